/*
 * Fragment that builds its catalog view only once. The first createView inflates the tree, wires
 * the adapter and child clicks, subscribes LocaleChangedListener to the locale event and starts
 * CatalogLoadTask. Later calls pass the kept root through ViewUtils.removeFromParent and return it
 * unchanged. The listeners hold this fragment and read its fields, loadingView among them, so
 * those fields are set before the subscription can fire. onDestroy drops the subscription.
 */
package com.aldevio.panel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.aldevio.adapter.CatalogTreeAdapter;
import com.aldevio.core.BaseFragment;
import com.aldevio.eventbus.EventBus;
import com.aldevio.ui.LoadingView;
import com.aldevio.util.ViewUtils;
import com.aldevio.voicebrowserbase.R;

/**
 * Start-page site catalog: the top sites and the current locale's catalogs in an expandable list.
 * The view is built once and reused on later createView calls; it reloads when the locale changes.
 */
public class CatalogHost extends BaseFragment {
    Context context;
    CatalogTreeAdapter adapter;
    ExpandableListView listView;
    LoadingView loadingView;
    // The locale whose sites are shown; set by SitesLoadTask.
    int localeId = 0;

    private View rootView = null;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        if (rootView != null) {
            // A view can have only one parent, so the kept root is taken off its old container
            // before it is returned again.
            ViewUtils.removeFromParent(rootView);
        } else {
            rootView = inflater.inflate(R.layout.fragment_treeview, null);
            listView = (ExpandableListView) rootView.findViewById(R.id.iphone_tree_view);
            loadingView = (LoadingView) rootView.findViewById(R.id.loadingView);
            adapter = new CatalogTreeAdapter(context, listView, loadingView);
            listView.setAdapter(adapter);
            listView.setOnChildClickListener(new CatalogChildClickListener(this));
            EventBus.getInstance().register(this, "weblocale chagned", new LocaleChangedListener(this));

            // Settles the locale, then loads its catalogs and sites.
            new CatalogLoadTask(this, loadingView).execute(0);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }
}
