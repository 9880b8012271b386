/*
 * Takes a bitmap of the host activity's WebView as soon as the view is built and keeps it for the
 * dialog's lifetime. save writes that bitmap once and caches the File. share calls save itself, so
 * it sends the same file an earlier save created. Any exception from saving or sharing is shown as
 * a toast with its message instead of propagating.
 */
package com.aldevio.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.aldevio.webview_core.BaseWebViewActivity;
import com.aldevio.webview_core.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Captures the visible part of the current page, shows it, saves it as a PNG in the pictures
 * directory and shares the saved file.
 */
public class ScreenshotDialog extends DialogFragment implements View.OnClickListener {
	private Bitmap shot;
	private File savedFile;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, 0);
	}

	/**
	 * The page's WebView as drawn; while it is hidden (start page shown) the whole window instead.
	 */
	private Bitmap capture(WebView webView) {
		View view = webView;
		// A zero width or height would make createBitmap throw, so a WebView that is not laid out
		// falls back to the whole window.
		if (webView.getWidth() == 0 || webView.getHeight() == 0) {
			view = getActivity().getWindow().getDecorView();
		}
		// ARGB_8888 takes four bytes per pixel, so a 1080 by 1920 view needs about 8.3 million
		// bytes.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		shot = capture(((BaseWebViewActivity) getActivity()).webView);
		View rootView = inflater.inflate(R.layout.webviewcore_framgment_screenshot, container, false);
		((ImageView) rootView.findViewById(R.id.shotsImage)).setImageBitmap(shot);
		rootView.findViewById(R.id.saveShots).setOnClickListener(this);
		rootView.findViewById(R.id.shareShots).setOnClickListener(this);
		rootView.findViewById(R.id.backFromShots).setOnClickListener(this);
		return rootView;
	}

	/**
	 * Writes the shot once; later saves and shares reuse the same file.
	 */
	File save() throws Exception {
		if (savedFile == null) {
			File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			dir.mkdirs();
			// The millisecond timestamp keeps names distinct across dialogs; within one dialog
			// only one file is ever written.
			File file = new File(dir, "screenshot_" + System.currentTimeMillis() + ".png");
			FileOutputStream out = new FileOutputStream(file);
			try {
				// PNG is lossless, so the quality argument of 100 has no effect.
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				// Closed in finally so a failed compress does not leak the stream; savedFile then
				// stays null, and a later tap retries.
				out.close();
			}
			savedFile = file;
			// So galleries list it.
			MediaScannerConnection.scanFile(getActivity(), new String[]{file.getPath()}, new String[]{"image/png"}, null);
			Toast.makeText(getActivity(), getString(R.string.text_props_screenshot) + ": " + file.getPath(),
					Toast.LENGTH_LONG).show();
		}
		return savedFile;
	}

	private void share() throws Exception {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		// save may throw here, which aborts the share before any intent starts.
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(save()));
		startActivity(Intent.createChooser(intent, getString(R.string.menuitem_share)));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		try {
			if (id == R.id.saveShots) {
				save();
			} else if (id == R.id.shareShots) {
				share();
			} else if (id == R.id.backFromShots) {
				dismiss();
			}
		} catch (Exception e) {
			Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
