/*
 * Activity that reads the current page aloud. onCreate wires the buttons, seek bar, chunk reader
 * and engine panel, listens for call state and asks the page for its text. PageTextCallback parses
 * the result, and startReading loads it into the TextChunkReader. The reader reports each chunk to
 * speakChunk, which shows it and passes it to the panel, and it reports position changes to the
 * seek bar. While playing, the ticker polls the panel and asks the reader for the next chunk once
 * the state is STATE_READY. setPlaying is the only place that starts or stops the ticker and the
 * service binding.
 */
package com.aldevio.ui;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aldevio.core.BaseActivity;
import com.aldevio.core.BaseApplication;
import com.aldevio.service.ServiceConnector;
import com.aldevio.service.TtsSettingsPanel;
import com.aldevio.tts.AppHolder;
import com.aldevio.tts.engine.TtsEngine;
import com.aldevio.util.TextChunkListener;
import com.aldevio.util.TextChunkReader;
import com.aldevio.webview_core.AppSettings;
import com.aldevio.webview_core.R;
import com.pelrevan.TabManager;

import org.json.JSONTokener;

/**
 * Reads the current page aloud: its text goes to the current engine 256 characters at a time, the
 * seek bar shows and sets the position, and the engine bar picks locale, engine and voice.
 */
public class SpeakWindow extends BaseActivity {
	/** Script giving the page's visible text. */
	static final String PAGE_TEXT_SCRIPT = "(function(){return document.body ? document.body.innerText : '';})()";
	/** How often the engine is asked whether the chunk is done, in ms. */
	static final int TICK_MS = 200;

	final TextChunkReader reader = new TextChunkReader();
	final TtsSettingsPanel panel = new TtsSettingsPanel();
	final Runnable ticker = new SpeakTicker(this);
	TextView content;
	SeekBar seekBar;
	ImageButton playButton;
	/**
	 * True between setPlaying(true) and setPlaying(false); onTick and togglePlay branch on it.
	 */
	boolean playing = false;
	private PhoneStateListener callListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speak_window);
		content = (TextView) findViewById(R.id.speakwindow_content);
		seekBar = (SeekBar) findViewById(R.id.speakwindow_seekbar);
		playButton = (ImageButton) findViewById(R.id.speakwindow_play);

		SpeakClickListener click = new SpeakClickListener(this);
		findViewById(R.id.speakwindow_closebtn).setOnClickListener(click);
		findViewById(R.id.speakwindow_btnspeakcurrent).setOnClickListener(click);
		playButton.setOnClickListener(click);
		seekBar.setOnSeekBarChangeListener(new SpeakSeekListener(this));
		reader.setListener(new SpeakChunkListener(this));
		panel.bindView(findViewById(R.id.speakwindow_container_enginebar));

		callListener = new CallStopListener(this);
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		try {
			tm.listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
		} catch (SecurityException e) {
			// Newer systems want READ_PHONE_STATE granted to report calls.
			BaseApplication.log("no call state: " + e.getMessage());
		}

		speakCurrentPage();
	}

	@Override
	protected void onStop() {
		// Without background mode, reading ends when the window leaves the screen.
		if (!AppSettings.getInstance().getBooleanSetting("supportbgmode", true)) {
			// The setting defaults to true, so reading goes on off-screen unless it was turned
			// off.
			stopSpeaking();
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		stopSpeaking();
		// Detaching the listener keeps late chunk or position reports away from this finished
		// window.
		reader.setListener(null);
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// LISTEN_NONE ends call reports to CallStopListener.
		tm.listen(callListener, PhoneStateListener.LISTEN_NONE);
		super.onDestroy();
	}

	/**
	 * Asks the current tab's WebView for its text; reading starts when it arrives.
	 */
	void speakCurrentPage() {
		WebView view = TabManager.getInstance().getCurrentTab().getWebView();
		if (view != null) {
			// The result arrives later, on the main thread, through PageTextCallback.
			view.evaluateJavascript(PAGE_TEXT_SCRIPT, new PageTextCallback(this));
		}
	}

	/**
	 * Reads the text from its start.
	 */
	void startReading(String text) {
		// Any current speech stops first and the bar goes back to 0; empty text clears the display
		// and leaves playing off.
		stopEngine();
		seekBar.setProgress(0);
		if (text.length() == 0) {
			content.setText("");
			setPlaying(false);
			return;
		}
		reader.loadText(text);
		setPlaying(true);
		reader.readNextChunk();
	}

	/**
	 * Reads from this share of the text, e.g. 50 from its middle.
	 */
	void seekTo(int percent) {
		stopEngine();
		setPlaying(true);
		if (!reader.seekToPercent(percent)) {
			setPlaying(false);
		}
	}

	void togglePlay() {
		if (playing) {
			stopSpeaking();
		} else if (reader.getText().length() > 0) {
			// The bar holds a share of the text from 0 to 100, as onPositionChanged sets it, so
			// play resumes near where reading stopped.
			seekTo(seekBar.getProgress());
		} else {
			speakCurrentPage();
		}
	}

	/**
	 * Stops the engine and the reading; the text stays, so play goes on from the seek bar.
	 */
	void stopSpeaking() {
		stopEngine();
		setPlaying(false);
	}

	void speakChunk(String chunk) {
		content.setText(chunk);
		// If the panel refuses the chunk, the error text replaces it and playing stops, which also
		// stops the ticker.
		if (!panel.speak(chunk)) {
			content.setText(R.string.error_not_found_tts_data);
			setPlaying(false);
		}
	}

	/**
	 * Called by the ticker: the next chunk goes out once the engine is done with the last one.
	 */
	void onTick() {
		if (playing && panel.getState() == TtsEngine.STATE_READY) {
			reader.readNextChunk();
		}
		// playing is read again after readNextChunk, so if reading ended during that call the
		// ticker is not posted again.
		if (playing) {
			BaseApplication.getHandler().postDelayed(ticker, TICK_MS);
		}
	}

	void onReadingFinished() {
		setPlaying(false);
	}

	private void stopEngine() {
		TtsEngine engine = AppHolder.getInstance().getEngine();
		if (engine != null) {
			engine.stop();
		}
	}

	/**
	 * While reading, the ticker runs and, with background mode, ServiceConnector keeps the
	 * background service for this window; stopping releases both.
	 */
	private void setPlaying(boolean play) {
		// Removing first keeps at most one ticker pending, even when setPlaying(true) runs twice
		// in a row.
		BaseApplication.getHandler().removeCallbacks(ticker);
		playing = play;
		playButton.setImageResource(play ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
		if (play) {
			BaseApplication.getHandler().postDelayed(ticker, TICK_MS);
			if (AppSettings.getInstance().getBooleanSetting("supportbgmode", true)) {
				ServiceConnector.getInstance().setContext(this);
				ServiceConnector.getInstance().ensureBound();
			}
		} else {
			// Passing null releases this window from ServiceConnector whether or not background
			// mode was on.
			ServiceConnector.getInstance().setContext(null);
		}
	}

	static class SpeakClickListener implements View.OnClickListener {
		final SpeakWindow owner;
		SpeakClickListener(final SpeakWindow owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(View v) {
			// One listener serves three buttons, told apart by view id; other ids are ignored.
			int id = v.getId();
			if (id == R.id.speakwindow_closebtn) {
				owner.finish();
			} else if (id == R.id.speakwindow_btnspeakcurrent) {
				owner.speakCurrentPage();
			} else if (id == R.id.speakwindow_play) {
				owner.togglePlay();
			}
		}
	}

	static class SpeakSeekListener implements SeekBar.OnSeekBarChangeListener {
		final SpeakWindow owner;
		SpeakSeekListener(final SpeakWindow owner) {
			this.owner = owner;
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// Only the end of a drag seeks, so sliding does not restart speech at every step.
			owner.seekTo(seekBar.getProgress());
		}
	}

	static class SpeakChunkListener implements TextChunkListener {
		final SpeakWindow owner;
		SpeakChunkListener(final SpeakWindow owner) {
			this.owner = owner;
		}

		@Override
		public void onFinished() {
			owner.onReadingFinished();
		}

		@Override
		public void onPositionChanged(int position) {
			// Maps a character position onto the 0 to 100 bar; e.g. 1024 of 4096 characters gives
			// 25, since integer division rounds down.
			owner.seekBar.setProgress(position * 100 / owner.reader.getText().length());
		}

		@Override
		public void onChunkRead(String chunk) {
			owner.speakChunk(chunk);
		}

		@Override
		public Boolean isChunkReportEnabled() {
			return Boolean.TRUE;
		}
	}

	static class SpeakTicker implements Runnable {
		final SpeakWindow owner;
		SpeakTicker(final SpeakWindow owner) {
			this.owner = owner;
		}

		@Override
		public void run() {
			owner.onTick();
		}
	}

	/**
	 * Gets the script's result, a JSON string, and reads its text.
	 */
	static class PageTextCallback implements ValueCallback<String> {
		final SpeakWindow owner;
		PageTextCallback(final SpeakWindow owner) {
			this.owner = owner;
		}

		@Override
		public void onReceiveValue(String value) {
			String text = "";
			try {
				// evaluateJavascript returns the value JSON-encoded, e.g. "\"Hello\"" for Hello. A
				// JSON null or any non-string value leaves the text empty, and a parse error is
				// logged and does the same.
				Object o = new JSONTokener(value).nextValue();
				if (o instanceof String) {
					text = (String) o;
				}
			} catch (Exception e) {
				BaseApplication.log("page text: " + e.getMessage());
			}
			// Reading always restarts, even with empty text, which startReading turns into a
			// cleared display.
			owner.startReading(text);
		}
	}

	static class CallStopListener extends PhoneStateListener {
		final SpeakWindow owner;
		CallStopListener(final SpeakWindow owner) {
			this.owner = owner;
		}

		@Override
		public void onCallStateChanged(int state, String phoneNumber) {
			// Both ringing and an active call are non-idle; clearing stopOnCalling lets reading go
			// on through calls.
			if (state != TelephonyManager.CALL_STATE_IDLE && TtsEngine.stopOnCalling) {
				owner.stopSpeaking();
			}
		}
	}
}
