/*
 * A title-less find bar over the host BaseWebViewActivity's WebView. The search button starts a
 * find through WebViewHelper with a FindCountCallback, which reports back into showCount, and the
 * arrow buttons step between matches. Highlights are cleared in onDismiss, so they go however the
 * dialog closes.
 */
package com.aldevio.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.aldevio.util.WebViewHelper;
import com.aldevio.webview_core.BaseWebViewActivity;
import com.aldevio.webview_core.R;

/**
 * Find in page: searches the current page for the typed text, shows the match count and steps
 * through the matches; closing clears the highlights.
 */
public class SearchDialog extends DialogFragment implements View.OnClickListener {
	private View rootView;
	/**
	 * Package-visible only for showCount; the layout's title view is reused as the counter.
	 */
	TextView countView;

	private WebView getWebView() {
		return ((BaseWebViewActivity) getActivity()).webView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.webviewcore_search_menu, container, false);
		countView = (TextView) rootView.findViewById(R.id.title);
		rootView.findViewById(R.id.btnsearch).setOnClickListener(this);
		rootView.findViewById(R.id.imgbtn_back).setOnClickListener(this);
		rootView.findViewById(R.id.imgbtn_next).setOnClickListener(this);
		rootView.findViewById(R.id.close).setOnClickListener(this);
		return rootView;
	}

	/**
	 * Shows "current/total"; the legacy path reports only the total, with matchCount -1.
	 */
	void showCount(int matchIndex, int matchCount) {
		// A legacy total of 7 arrives as (7, -1) and shows "7".
		if (matchCount < 0) {
			countView.setText(String.valueOf(matchIndex));
		} else if (matchCount == 0) {
			countView.setText("0/0");
		} else {
			// matchIndex is zero-based: (0, 5) shows "1/5".
			countView.setText((matchIndex + 1) + "/" + matchCount);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnsearch) {
			String text = ((EditText) rootView.findViewById(R.id.etcontent)).getText().toString();
			// Each tap starts a new find with the text as typed, empty text included.
			WebViewHelper.findInPage(getWebView(), text, new FindCountCallback(this));
		} else if (id == R.id.imgbtn_back) {
			// false steps backward, true forward.
			WebViewHelper.findNextMatch(getWebView(), false);
		} else if (id == R.id.imgbtn_next) {
			WebViewHelper.findNextMatch(getWebView(), true);
		} else if (id == R.id.close) {
			dismiss();
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		WebViewHelper.clearFind(getWebView());
		super.onDismiss(dialog);
	}
}
