/*
 * Checks whether network or GPS location is on and, when it is not, asks the user through a dialog
 * to turn it on. intentLocationService keeps the activity, registers a receiver for provider
 * changes on the context stored by HcBle and shows the dialog; when the receiver later sees
 * location enabled it unregisters itself and calls BleManagerHelper.enableBleAndScan with that
 * activity. Cancelling the dialog unregisters the receiver and forgets the activity. The dialog
 * message and an extra click listener can be set beforehand with setRequestLocationClickListener.
 */
package com.lanritix.blepen.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.lanritix.blepen.R;

public class LocationRequestManager {

	public final String TAG = LocationRequestManager.class.getSimpleName();

	/**
	 * 静态内部类不被initialize 不会被加载
	 */
	public enum SingletonEnum {

		INSTANCE;

		public LocationRequestManager locationRequestManager;

		SingletonEnum() {
			locationRequestManager = new LocationRequestManager();
		}

		public LocationRequestManager getInstance() {
			return locationRequestManager;
		}
	}

	public static LocationRequestManager getInstance() {
		return SingletonEnum.INSTANCE.getInstance();
	}

	public final String ACTION_LOCATION_CHANGE = "android.location.PROVIDERS_CHANGED";

	private LocationRequestManager() {

	}

	/**
	 * Stays registered until location is enabled or the request is released; a provider change
	 * that leaves both providers off is ignored. After unregistering it starts scanning only if an
	 * activity is still held, then drops it so the scan starts once.
	 */
	public BroadcastReceiver locationChangeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().matches(ACTION_LOCATION_CHANGE)) {

				if (isLocationEnable(context)) {
					unregisterLocationChangeReceiver();
					// 使用用户开启GPS之后 直接开启搜索
					if (activity == null) {
						return;
					}
					BleManagerHelper.getInstance().enableBleAndScan(activity);
					activity = null;
				}
			}
		}
	};

	/**
	 * True only between a registerReceiver call and the matching unregister, so
	 * unregisterLocationChangeReceiver never unregisters a receiver Android does not hold, which
	 * would throw IllegalArgumentException.
	 */
	public boolean mRegisterTag = false;

	private void registerLocationChangeReceiver(Activity activity) {
		// Without HcBle.init there is no context; the receiver is then not registered and scanning
		// will not start on its own after location is turned on.
		if (HcBle.getInstance().getContext() == null) {
			Log.w(TAG, "please set HcBle init first.");
		} else {
			HcBle.getInstance().getContext().registerReceiver(locationChangeReceiver,
					new IntentFilter(ACTION_LOCATION_CHANGE));
			mRegisterTag = true;
		}
	}

	public Activity activity;

	public boolean checkLocationService(Activity activity) {
		return isLocationEnable(activity);
	}

	/**
	 * Registers before showing the dialog so a change made on the settings screen is caught. Both
	 * buttons pass the click on, with Android's BUTTON_NEGATIVE or BUTTON_POSITIVE id, to the
	 * listener given in setRequestLocationClickListener.
	 */
	public void intentLocationService(Activity activity) {
		this.activity = activity;

		registerLocationChangeReceiver(activity);

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(request_location_resId).setNegativeButton(R.string.str_request_cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// 取消开启定位
						Toast.makeText(activity, R.string.str_request_location_not_granted, Toast.LENGTH_SHORT).show();
						releaseRequest();
						if (onClickListener != null) {
							onClickListener.onClick(dialog, id);
						}
					}
				}).setPositiveButton(R.string.str_request_confirm, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// 确定开启定位
						Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// Request code 2 marks this launch in the activity's onActivityResult; the
						// scan itself is started by the receiver, not by the result.
						activity.startActivityForResult(intent, 2);
						if (onClickListener != null) {
							onClickListener.onClick(dialog, id);
						}
					}
				});
		// Dismissing the dialog without a button only releases the request; the extra click
		// listener is not told.
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				releaseRequest();
			}
		});
		builder.create().show();
	}

	private void releaseRequest() {
		unregisterLocationChangeReceiver();
		this.activity = null;
	}

	public boolean isLocationEnable(Context context) {
		// Uses whatever context is passed in, an activity or the receiver's context, to reach the
		// location service.
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		return networkEnabled || gpsEnabled;
	}

	/**
	 * Read each time a dialog is built, so a new value applies from the next dialog on.
	 */
	public int request_location_resId = R.string.str_request_location;

	public void setRequestLocationClickListener(int requestLocation, DialogInterface.OnClickListener l) {
		this.request_location_resId = requestLocation;
		this.onClickListener = l;
	}

	public DialogInterface.OnClickListener onClickListener;

	public void unregisterLocationChangeReceiver() {
		if (HcBle.getInstance().getContext() != null && locationChangeReceiver != null && mRegisterTag) {
			HcBle.getInstance().getContext().unregisterReceiver(locationChangeReceiver);
			mRegisterTag = false;
		}
	}

}
