/*
 * AsyncTask base that ties a LoadingView to the task's run. onPreExecute and onPostExecute run on
 * the main thread, so this class touches the view only there.
 */
package com.aldevio.ui;

import android.os.AsyncTask;

/**
 * Background load that shows the loading view from onPreExecute until onPostExecute. Subclasses
 * return a result code from doInBackground.
 */
public abstract class AsyncLoadTask extends AsyncTask<Integer, Void, Integer> {
    private final LoadingView loadingView;

    public AsyncLoadTask(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    protected void onPreExecute() {
        loadingView.show();
    }

    @Override
    protected void onPostExecute(Integer result) {
        loadingView.hide();
    }
}
