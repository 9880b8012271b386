/*
 * Static helpers: one shows a single-choice list dialog that reports the picked string to a
 * ChoiceCallback, and the other launches the platform speech recognizer for a result.
 */
package com.aldevio.panel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.DialogFragment;
import android.widget.Toast;

import com.aldevio.webview_core.R;

import java.util.List;

public class DialogUtils extends DialogFragment {

	public static void showSingleChoice(final Context context,
			List<String> items, final ChoiceCallback callback) {
		try {
			// The first item starts checked. Any exception while building or showing is swallowed,
			// so no dialog appears and the callback never fires.
			new AlertDialog.Builder(context)
					.setTitle(context.getString(R.string.common_selected))
					.setIcon(android.R.drawable.ic_dialog_info)
					.setSingleChoiceItems(
							items.toArray(new String[items.size()]), 0,
							new SingleChoiceListener(callback, items))
					.setNegativeButton(android.R.string.cancel, null).show();
		} catch (Exception e) {
		}
	}

	public static void startSpeechRecognition(FragmentActivity activity, int voiceRequestCode) {
		try {
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

			// Specify free form input
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
					RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speech recognition demo");

			// The result returns through the activity's onActivityResult with voiceRequestCode. If
			// starting fails, the exception message is shown as a toast.
			activity.startActivityForResult(intent, voiceRequestCode);
		} catch (Exception e) {
			if (activity != null) {
				Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	
}
