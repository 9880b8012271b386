/*
 * On each "SeetingFragment_Create" event, inflates the multi-screen settings block into the
 * settings screen's container and attaches the server and client click listeners to its two
 * buttons. The argument must be a ViewGroup holding a view with the container id.
 */
package com.aldevio.libs.localnet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.eventbus.EventSubscriber;

final class MultiScreenSettingHook implements EventSubscriber {
	@Override
	public void handle(Object eventArg) {
		ViewGroup rootView = (ViewGroup)eventArg;
		ViewGroup rootViewGroup = (ViewGroup)rootView.findViewById(R.id.container);
		
		LayoutInflater inflater = LayoutInflater.from(rootViewGroup.getContext());
		View multiScreenLayout = inflater.inflate(R.layout.plugin_multiscreen_framgment_setting, null);
		rootViewGroup.addView(multiScreenLayout);
		
		View mulscreenSettingServerButton = multiScreenLayout.findViewById(R.id.plugin_mulscreen_setting_server);
		mulscreenSettingServerButton.setOnClickListener(new ServerClickListener(this));
		
		View mulscreenSettingClientButton = multiScreenLayout.findViewById(R.id.plugin_mulscreen_setting_client);
		mulscreenSettingClientButton.setOnClickListener(new ClientClickListener(this));
    }
}
