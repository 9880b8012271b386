/*
 * Runs a foreground service with an ongoing, low-importance notification whose tap reopens a
 * chosen activity. The handle's start stores the caller's context and puts the target class name
 * in the start intent. onStartCommand builds the notification from that name and enters the
 * foreground, and stop or onDestroy takes it down.
 */
package com.aldevio.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.aldevio.webview_core.R;

/**
 * Keeps the app running in the foreground while an activity reads in the background. ServiceProxy
 * holds one instance as a handle: start and stop start and stop the service the system runs, whose
 * notification leads back to the reading activity.
 */
public class ServiceWorker extends Service {
	static final String EXTRA_TARGET = "target";
	static final String CHANNEL_ID = "speech";
	static final int NOTIFICATION_ID = 1;
	/**
	 * Only start sets it, so calling stop on a handle that was never started, or calling stop
	 * twice, does nothing.
	 */
	private Context context;

	public void start(Context context, Class<?> targetClass) {
		this.context = context;
		Intent intent = new Intent(context, ServiceWorker.class);
		// Only the class name travels in the intent; onStartCommand resolves it again inside this
		// package.
		intent.putExtra(EXTRA_TARGET, targetClass.getName());
		context.startService(intent);
	}

	public void stop() {
		if (context != null) {
			context.stopService(new Intent(context, ServiceWorker.class));
			context = null;
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Intent open = new Intent();
		open.setClassName(this, intent.getStringExtra(EXTRA_TARGET));
		// SINGLE_TOP reuses the activity when it is already on top instead of stacking a copy.
		open.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		int piFlags = PendingIntent.FLAG_UPDATE_CURRENT;
		// FLAG_IMMUTABLE exists from API 23, so older releases get only UPDATE_CURRENT.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			piFlags |= PendingIntent.FLAG_IMMUTABLE;
		}
		PendingIntent pending = PendingIntent.getActivity(this, 0, open, piFlags);

		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Channels exist from API 26; creating the same id again on every start still leaves a
			// single channel.
			NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
					getString(R.string.speakwindow_title), NotificationManager.IMPORTANCE_LOW));
			builder = new Notification.Builder(this, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(this);
		}
		Notification notification = builder
				.setSmallIcon(android.R.drawable.ic_media_play)
				.setContentTitle(getString(R.string.app_name))
				.setContentText(getString(R.string.speakwindow_title))
				.setContentIntent(pending)
				.setOngoing(true)
				.build();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
		} else {
			startForeground(NOTIFICATION_ID, notification);
		}
		// Once the service is killed, the system does not restart it; a new start call brings it
		// back.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		stopForeground(true);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
