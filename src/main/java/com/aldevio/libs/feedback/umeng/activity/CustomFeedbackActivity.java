/*
 * Hosts the feedback conversation screen: a FeedbackPanel builds the view and drives it through
 * FeedbackCallbacks, which fills this activity's two fields, and conversation replies become
 * FeedbackMessage objects through toLocalReplies.
 */
package com.aldevio.libs.feedback.umeng.activity;

import android.os.Bundle;

import com.aldevio.core.BaseActivity;
import com.aldevio.feedback.model.FeedbackMessage;
import com.aldevio.feedback.status.SendStatus;
import com.aldevio.feedback.ui.FeedbackPanel;
import com.aldevio.libs.feedback.umeng.R;
import com.umeng.fb.f.m;

import java.util.ArrayList;
import java.util.List;

public final class CustomFeedbackActivity extends BaseActivity {
	
	/**
	 * Both stay null until FeedbackCallbacks.loadMessages assigns them, so sending or setting a
	 * message listener needs that call first.
	 */
	com.umeng.fb.a_2 umengFeedback;
	com.umeng.fb.f.a_2 conversation;
	
	/**
	 * Copies each reply field by field, keeping list order; a null input gives null rather than an
	 * empty list.
	 */
	static List<FeedbackMessage> toLocalReplies(List<m> replies){
		List<FeedbackMessage> localReplies;
		
		if(replies == null){
			localReplies = null;
		} else{
			localReplies = new ArrayList<FeedbackMessage>();

			FeedbackMessage rep;
			for(m reply : replies){
				rep = new FeedbackMessage();
				
				rep.setNickname(reply.b);
				rep.setSender(reply.c);
				rep.setContent(reply.a);
				rep.setText(reply.d);
				rep.setExtra(reply.e);
				rep.setProgress(reply.f);
				rep.setTimestamp(reply.g);

				// A status string other than these four leaves setStatus uncalled for that
				// message.
				if("not_sent".equals(reply.h)){
					rep.setStatus(SendStatus.NotSent);
				} else if("sending".equals(reply.h)){
					rep.setStatus(SendStatus.Sending);
				} else if("sent".equals(reply.h)){
					rep.setStatus(SendStatus.Sent);
				} else if("will_sent".equals(reply.h)){
					rep.setStatus(SendStatus.WillSend);
				}

				localReplies.add(rep);			
			}
		}
		
		return localReplies;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FeedbackCallbacks callbacks = new FeedbackCallbacks(this);
		setContentView(new FeedbackPanel().createView(this, callbacks, R.string.feedback));
	}
}
