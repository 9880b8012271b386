/*
 * Binds FeedbackMessage items to conversation rows, choosing one of two row layouts per message
 * and, for the user's own messages, showing the sending spinner or the failed mark.
 * getItemViewType decides which layout is inflated and whether the status views are touched. The
 * list keeps a separate pool of recycled rows for each type, so a reused row always holds the
 * views its type needs.
 */
package com.aldevio.feedback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldevio.feedback.callback.ReplyCallback;
import com.aldevio.feedback.model.FeedbackMessage;
import com.aldevio.feedback.status.SendStatus;
import com.aldevio.pkcore.R;

import java.util.List;

/**
 * Rows of the conversation: messages whose sender is devSender use chat_custom_dev_reply, all
 * others chat_custom_user_reply with their send state.
 */
public final class ReplyAdapter extends BaseAdapter {
	private static final int TYPE_USER = 0;
	private static final int TYPE_DEV = 1;

	private final LayoutInflater inflater;
	private final List<FeedbackMessage> messages;
	private final String devSender;
	ReplyCallback callback;

	public ReplyAdapter(Context context, List<FeedbackMessage> messages, String devSender) {
		this.inflater = LayoutInflater.from(context);
		this.messages = messages;
		this.devSender = devSender;
	}

	public void setCallback(ReplyCallback callback) {
		this.callback = callback;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids follow list order rather than the message itself.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// A message counts as the developer's only when its sender equals devSender exactly; a
		// null sender counts as the user's, since equals(null) is false.
		return devSender.equals(messages.get(position).getSender()) ? TYPE_DEV : TYPE_USER;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		// Only new rows are inflated; a recycled convertView already has this type's layout,
		// because getViewTypeCount reports two pools.
		if (convertView == null) {
			convertView = inflater.inflate(type == TYPE_DEV ? R.layout.chat_custom_dev_reply : R.layout.chat_custom_user_reply, parent, false);
		}
		FeedbackMessage message = messages.get(position);
		((TextView) convertView.findViewById(R.id.fb_reply_content)).setText(message.getContent());
		((TextView) convertView.findViewById(R.id.fb_reply_date)).setText(message.formatTime());

		if (type == TYPE_USER) {
			SendStatus status = message.getStatus();
			View progress = convertView.findViewById(R.id.fb_reply_progressBar);
			View failed = convertView.findViewById(R.id.fb_reply_state_failed);
			// WillSend and Sending both show the spinner and NotSent shows the failed mark. Any
			// other status hides both, so a recycled row never keeps the marks of its previous
			// message.
			progress.setVisibility(status == SendStatus.Sending || status == SendStatus.WillSend ? View.VISIBLE : View.GONE);
			failed.setVisibility(status == SendStatus.NotSent ? View.VISIBLE : View.GONE);
			// A tap on the failed mark goes to the callback, when one is set.
			failed.setOnClickListener(callback == null ? null : new FailedMarkClickListener(this));
		}
		return convertView;
	}
}
