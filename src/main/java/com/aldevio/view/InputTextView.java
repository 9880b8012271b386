/*
 * Builds the URL entry bar from a layout and wires its controls to helper listener classes that
 * call back into this view. Typed text turns the go and clear buttons on or off through
 * updateButtons. submitUrl reads the text, hides the keyboard and hands the URL to both UrlLoader
 * and TabManager. Voice input starts speech recognition with request code 1234, and the hosting
 * activity must forward its result to handleActivityResult. That method stores the matches and
 * posts VoiceResultRunnable to offer them as choices; a chosen one is submitted through
 * UrlResultListener. While attached, the view also takes Url_UserInput events that replace the
 * text.
 */
package com.aldevio.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.eventbus.EventBus;
import com.aldevio.util.InputUtils;
import com.aldevio.panel.ChoiceCallback;
import com.aldevio.panel.DialogUtils;
import com.aldevio.webview_core.R;
import com.aldevio.webview_core.UrlLoader;
import com.pelrevan.TabManager;

import java.util.ArrayList;

@SuppressWarnings({ "WeakerAccess", "unused" })
public class InputTextView extends RelativeLayout {

    // Lets the helper classes reach this view's children through their owner reference.
    InputTextView selfView = this;

    @SuppressWarnings("FieldCanBeLocal")
    ChoiceCallback urlListener = new UrlResultListener(this);

    // Matches from the last recognition, held until VoiceResultRunnable shows them and clears this
    // field.
    ArrayList<String> voiceResults = null;

    Handler handler;

    @SuppressWarnings("FieldCanBeLocal")
    Runnable voiceResultRunnable = new VoiceResultRunnable(this);

    Context context;


    public InputTextView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    @SuppressWarnings("unused")
    public InputTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }


    final void updateButtons(CharSequence s) {
        // Null counts as empty, which is how initViews disables both buttons at start.
        Boolean empty = s == null || s.length() == 0;
        View goButton = findViewById(R.id.webview_child_inputurl_btngo);
        if (goButton != null) {
            goButton.setEnabled(!empty);
        }
        View clearButton = findViewById(R.id.webview_child_inputurl_btnclear);
        if (clearButton != null) {
            clearButton.setEnabled(!empty);
        }
    }


    private void initViews() {
        // The layout is inflated into this view itself, so the findViewById calls below search its
        // children.
        LayoutInflater.from(this.context).inflate(R.layout.webview_child_inputurl, this);

        View clearButton = findViewById(R.id.webview_child_inputurl_btnclear);
        if(clearButton != null) {
            clearButton.setOnClickListener(new ClearClickListener(this));
        }

        TextView et = ((TextView) findViewById(R.id.webview_child_inputurl_text));
        if(et != null) {
            et.addTextChangedListener(new InputTextWatcher(this));
            et.setOnKeyListener(new InputKeyListener(this));
        }

        View goButton = findViewById(R.id.webview_child_inputurl_btngo);
        if(goButton != null) {
            goButton.setOnClickListener(new GoClickListener(this));
        }

        View voiceButton = findViewById(R.id.webview_child_inputurl_voice);
        if(voiceButton != null) {
            voiceButton.setOnClickListener(new VoiceClickListener(this));
        }


        // handleActivityResult posts through this handler, so it must exist before any recognition
        // result arrives.
        handler = new UrlHandler(this);

        updateButtons(null);
    }


    private void launchVoiceRecognition() {
        if(context instanceof FragmentActivity) {
            // Only a FragmentActivity context can launch recognition; with any other context the
            // voice button does nothing.
            DialogUtils.startSpeechRecognition((FragmentActivity) context, 1234);
        }
    }


    void submitUrl() {
        String url = ((EditText) findViewById(R.id.webview_child_inputurl_text)).getText().toString();

        InputUtils.hideKeyboard(this);

        UrlLoader.getInstance().loadUrl(url, "");
        TabManager.getInstance().loadUrl(url, "");
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        boolean ret = false;

        // Any other request code, or a result that is not OK, returns false so the caller can
        // handle it.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            ret = true;

            if(context instanceof FragmentActivity) {
                voiceResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Posting queues the choice dialog instead of showing it within this call.
                handler.post(voiceResultRunnable);
            }
        }

        return ret;
    }

    void onVoiceClick() {
        launchVoiceRecognition();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to window attachment and undone in onDetachedFromWindow, so events
        // reach the view only while it is attached.
        EventBus.getInstance().register(this, "Url_UserInput", new InputUrlListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        EventBus.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }
}
