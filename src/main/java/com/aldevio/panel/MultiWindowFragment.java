/*
 * Shows one row per browser tab from TabManager, plus a button that opens a new tab. Each row has
 * a title, a screenshot thumbnail that selects the tab, and a close button. The root view and rows
 * are built once and reused on later createView calls. tabViews maps each tab to its row so
 * closing can remove it, and a RefreshListener is told after a selection.
 */
package com.aldevio.panel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.core.BaseFragment;
import com.aldevio.listener.RefreshListener;
import com.aldevio.util.ViewUtils;
import com.aldevio.webview_core.R;
import com.pelrevan.TabManager;
import com.pelrevan.WebViewTab;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiWindowFragment extends BaseFragment implements View.OnClickListener {
	private View rootView = null;
	private Context context;

	private void addNewTab() {
		WebViewTab t = TabManager.getInstance().newTab();
		addTabView(t, false);
	}
	
	/**
	 * Refresh is notified even when t is null.
	 */
	private void selectTab(WebViewTab t) {
		if (t != null) {
			TabManager.getInstance().setCurrentTab(t);
		}
		notifyRefresh();
	}

	LinearLayout container;
	Map<WebViewTab, View> tabViews = new HashMap<WebViewTab, View>();

	private LayoutInflater inflater;

	/**
	 * Relies on inflater and container, which are set by createView and buildTabs. The current
	 * tab's close button is hidden, so it cannot be closed here. Other close buttons and all
	 * thumbnails carry their tab as the view tag for onClick.
	 */
	private void addTabView(WebViewTab t, Boolean isCurrent) {
		final View tabView = inflater.inflate(R.layout.webviewcore_fragment_mulwin_item, null);
		if (tabView != null) {
			TextView title = (TextView) tabView.findViewById(R.id.tv_title);
			title.setText(t.getTitle());
			View v = tabView.findViewById(R.id.btn_close);
			if (!isCurrent) {
				v.setOnClickListener(this);
				v.setTag(t);
			} else {
				v.setVisibility(View.GONE);
			}
			v = tabView.findViewById(R.id.iv_thumb);
			t.showScreenshot((ImageView) v);
			v.setOnClickListener(this);
			v.setTag(t);
			
			tabViews.put(t, tabView);
			container.addView(tabView, new android.view.ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = getActivity();
		this.inflater = inflater;
		// On later calls the existing root and rows are returned without calling buildTabs again.
		if (rootView != null) {
			ViewUtils.removeFromParent(rootView);
		} else {
			rootView = inflater.inflate(R.layout.webviewcore_fragment_mulwin, null);

			buildTabs();
		}
		return rootView;
	}

	void buildTabs() {
		ImageButton newtab = (ImageButton) rootView.findViewById(R.id.newtab);
		newtab.setOnClickListener(this);

		container = (LinearLayout) rootView.findViewById(R.id.container);

		List<WebViewTab> tabs = TabManager.getInstance().getTabs();
		if (null != tabs && tabs.size() != 0) {
			WebViewTab current = TabManager.getInstance().getCurrentTab();
			if (current != null) {
				// Runs before the loop, so the current tab's screenshot is taken before its row
				// shows it.
				current.captureScreenshot(context);
			}
			for (WebViewTab t : tabs) {
				addTabView(t, t == current);
			}
		}
	}

	private RefreshListener refreshListener = null;

	public void setRefreshListener(RefreshListener listener) {
		refreshListener = listener;
	}

	protected void notifyRefresh() {
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (R.id.newtab == id) {
			addNewTab();
		} else if (R.id.btn_close == id) {
			final WebViewTab t = (WebViewTab) v.getTag();
			// The tab is closed in TabManager first, then its row is removed if one was recorded.
			TabManager.getInstance().closeTab(t);
			if (tabViews.containsKey(t)) {
				container.removeView(tabViews.get(t));
			}
		} else if (R.id.iv_thumb == id) {
			selectTab((WebViewTab) v.getTag());
		}
	}
}
