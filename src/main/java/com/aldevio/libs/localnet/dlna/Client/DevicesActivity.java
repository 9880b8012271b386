/*
 * Screen for picking a DLNA device. It registers as DeviceController's DevicesListener, rebuilds a
 * filtered device list on each change or resume for DeviceListAdapter, toggles searching from one
 * button, and on a tap stores the device in the controller and closes. Leaving unsubscribes and
 * stops any search.
 */
package com.aldevio.libs.localnet.dlna.Client;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.aldevio.core.BaseActivity;
import com.aldevio.libs.localnet.R;
import com.aldevio.libs.localnet.dlna.util.UpnpUtils;

import java.util.ArrayList;
import java.util.List;

public class DevicesActivity extends BaseActivity implements DevicesListener {

	/**
	 * Filtered copy of the controller's devices that the adapter and item listener index into;
	 * null until setupViews runs.
	 */
	List<a.a.d.f> devices;
	private Button searchButton;
	private ListView deviceList;

	private DevicesActivity self = this;
	private DeviceListAdapter adapter;
	
	/**
	 * The controller keeps the selection after this screen finishes, for later URL sends.
	 */
	final void selectDevice(a.a.d.f device) {
		DeviceController.getInstance().setSelectedDevice(device);
		finish();
	}
	
	final void startSearch(){
		DeviceController.getInstance().startSearch();
	}

	final void stopSearch(){
		DeviceController.getInstance().stopSearch();
	}

	private void bindViews() {
		searchButton = (Button) findViewById(R.id.btn_main);
		deviceList = (ListView) findViewById(R.id.lv_main);
	}

	private View emptyView;
	
	private void setupViews(){
		devices = new ArrayList<a.a.d.f>();

		searchButton.setOnClickListener(new SearchClickListener(this));
		updateSearchButton();

		emptyView = View.inflate(this, R.layout.plugin_multiscreen_device_empty_view, null);
		// Added as full-size content so the list can show it while no device passes the filter.
		this.addContentView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		deviceList.setEmptyView(emptyView);

		adapter = new DeviceListAdapter(this);
		deviceList.setAdapter(adapter);
		deviceList.setOnItemClickListener(new DeviceItemClickListener(this));
		
		// Registered after the adapter exists; refreshDevices still checks the adapter itself.
		DeviceController.getInstance().setListener(this);
	}
	
	final void updateSearchButton(){
		if(DeviceController.getInstance().isSearching()){
			searchButton.setText(R.string.stop);
		} else {
			searchButton.setText(R.string.search);			
		}
	}
	
	/**
	 * Skips null devices, devices without the URL service and those UpnpUtils.isHostMatch accepts;
	 * for example three found devices, one lacking the service, give two rows.
	 */
	final void refreshDevices() {
		if (adapter != null) {

			devices.clear();

			for (a.a.d.f device : DeviceController.getInstance().getDevices()) {
				if (device == null) {
					continue;
				}
				if (!UpnpUtils.hasUrlService(device) || UpnpUtils.isHostMatch(device)) 
					continue;
				devices.add(device);
			}

			adapter.notifyDataSetChanged();
		}
	}


	@Override
	public void onDevicesChanged() {
		refreshDevices();
	}


	private static final String TAG = DevicesActivity.class.getSimpleName();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.plugin_multiscreen_activity_devices);

		bindViews();
		setupViews();
	}

	@Override
	protected void onDestroy() {
		// Cleared before stopping, so a refresh still posted finds no listener and does nothing.
		DeviceController.getInstance().setListener(null);
		stopSearch();
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		refreshDevices();
	}
}
