/*
 * Builds and runs the feedback chat view around a FeedbackSender. createView inflates the layout
 * and sets the title. When a sender is given, it also creates the handler, starts loading, wires
 * the listeners and binds the message list to a ReplyAdapter. Loaded lists come back through
 * PanelMessageListener into setMessages, which posts to the handler so the adapter redraws on the
 * thread that called createView.
 */
package com.aldevio.feedback.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aldevio.feedback.adapter.ReplyAdapter;
import com.aldevio.feedback.callback.FeedbackSender;
import com.aldevio.feedback.callback.MessageListener;
import com.aldevio.feedback.callback.ReplyCallback;
import com.aldevio.feedback.model.FeedbackMessage;
import com.aldevio.pkcore.R;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackPanel {
	ReplyAdapter adapter;
	EditText inputField;
	Button sendButton;
	SwipeRefreshLayout refreshLayout;

	private ListView listView;
	/**
	 * Once created, this stays the same list object; createView and setMessages clear and refill
	 * it in place.
	 */
	protected List<FeedbackMessage> messages;
	private MessageListener messageListener = new PanelMessageListener(this);
	Handler handler;
	FeedbackSender sender;
	private ReplyCallback callback;

	void refreshList(){
		sender.setMessageListener(messageListener);
		adapter.notifyDataSetChanged();
	}

	private void bindViews(View root) {
		listView = (ListView) root.findViewById(R.id.fb_reply_list);
		sendButton = (Button) root.findViewById(R.id.fb_send_btn);
		inputField = (EditText) root.findViewById(R.id.fb_send_content);
		inputField.setOnKeyListener(new EnterKeyListener(this));
		refreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.fb_reply_refresh);
		sendButton.setOnClickListener(new SendClickListener(this));

		if (sender.isRefreshable()) {
			refreshLayout.setOnRefreshListener(new RefreshListener(this));
		} else {
			refreshLayout.setOnRefreshListener(new StopRefreshListener(this));
		}
	}

	public View createView(Context context, FeedbackSender sender, int title_res_id) {
		this.sender = sender;
		LayoutInflater inflater = LayoutInflater.from(context);
		View root = inflater.inflate(R.layout.chat_activity_custom, null);
		{
			TextView tv = (TextView) root.findViewById(R.id.fb_reply_top_title);
			tv.setText(title_res_id);
		}

		// With a null sender only the title is shown: no handler, listeners, list or adapter are
		// set up.
		if (sender != null) {
			handler = new PanelHandler(this);
			// Loading starts here, but this panel's listener is attached only by refreshList at
			// the end, after the list and adapter exist.
			sender.loadMessages();
			bindViews(root);
			if (messages == null) {
				messages = new ArrayList<FeedbackMessage>();
			} else {
				messages.clear();
			}
			adapter = new ReplyAdapter(context, this.messages, sender.getTitle());
			adapter.setCallback(this.callback);
			listView.setAdapter(adapter);
			refreshList();
		}
		return root;
	}

	public void setMessages(List<FeedbackMessage> messages) {
		// A null or empty list is ignored, so the previous messages stay on screen. The method
		// needs createView to have run with a sender, because it uses handler and messages.
		if (messages != null && messages.size() >= 1) {
			this.messages.clear();
			for (FeedbackMessage m : messages) {
				this.messages.add(m);
			}
			// PanelHandler ignores the message contents and only redraws, so this call is safe
			// from a non-UI thread.
			handler.sendMessage(new Message());
		}
	}

}
