/*
 * Forwards each find result from WebViewHelper to SearchDialog.showCount. isDone is ignored, so
 * intermediate counts are shown too.
 */
package com.aldevio.dialog;

import com.aldevio.util.FindCallback;

class FindCountCallback implements FindCallback {
	final SearchDialog dialog;
	FindCountCallback(SearchDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onFindResult(int matchIndex, int matchCount, boolean isDone) {
		dialog.showCount(matchIndex, matchCount);
	}
}
