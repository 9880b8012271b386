/*
 * Shows a list of locale entries. The first createView inflates the layout, creates the shared
 * items list and starts a NewsLoadTask that fills it; later calls return the same root view. Item
 * clicks go to NewsItemClickListener, which reads items and refreshListener from this fragment.
 */
package com.aldevio.panel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.adapter.ListItemAdapter;
import com.aldevio.core.BaseFragment;
import com.aldevio.listener.RefreshListener;
import com.aldevio.model.LocaleEntry;
import com.aldevio.ui.LoadingView;
import com.aldevio.util.ViewUtils;
import com.aldevio.view.CustomListView;
import com.aldevio.voicebrowserbase.R;

import java.util.LinkedList;
import java.util.List;

public class NewsFragment extends BaseFragment {
	private Context context;
	private CustomListView listView;
	private LoadingView loadingView;
	
	private View rootView = null;
	ListItemAdapter adapter;
	List<LocaleEntry> items;

	private void bindViews() {
		listView = (CustomListView) rootView.findViewById(R.id.lv_news);
		loadingView = (LoadingView) rootView.findViewById(R.id.loading);
	}

	private void setupList() {
		adapter = new ListItemAdapter(context, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new NewsItemClickListener(this));
		// Refresh and load-more are both off, so the list is filled only by the single load below.
		listView.setCanRefresh(false);
		listView.setCanLoadMore(false);

		// The argument 0 is not read by NewsLoadTask.doInBackground.
		new NewsLoadTask(this, loadingView).execute(0);
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		context = getActivity();
		if (rootView != null) {
			ViewUtils.removeFromParent(rootView);
		} else {
			rootView = inflater.inflate(R.layout.fragment_listview, null);

			items = new LinkedList<LocaleEntry>();
			bindViews();
			setupList();
		}

		return rootView;
	}
	

    RefreshListener refreshListener = null;
    public void setRefreshListener(RefreshListener listener) {
    		refreshListener = listener;
    }
}
