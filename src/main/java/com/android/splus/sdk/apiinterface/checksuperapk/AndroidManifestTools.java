/*
 * Compares a fixed list of five permissions against the permissions the app's manifest requests,
 * and records each one that is absent as a line in the SDK trace file.
 */
package com.android.splus.sdk.apiinterface.checksuperapk;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.splus.sdk.apiinterface.SDKLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Checks the app's manifest for the permissions the SDK uses.
 */
public class AndroidManifestTools {

	private static final String TAG = "AndroidManifestTools";

	/**
	 * The order of this array sets the order of the trace lines; adding an entry is enough for it
	 * to be checked.
	 */
	private static final String[] PERMISSIONS = {
			"android.permission.INTERNET",
			"android.permission.ACCESS_NETWORK_STATE",
			"android.permission.READ_PHONE_STATE",
			"android.permission.ACCESS_WIFI_STATE",
			"android.permission.WRITE_EXTERNAL_STORAGE" };

	/**
	 * Writes each missing permission to the trace file (SDcardManager.saveDatas).
	 */
	public static void check(Activity activity) {
		try {
			PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
					PackageManager.GET_PERMISSIONS);
			// requestedPermissions can be null, so the empty list makes every entry count as
			// missing instead of throwing.
			List<String> requested = info.requestedPermissions == null ? Collections.<String>emptyList()
					: Arrays.asList(info.requestedPermissions);
			for (String permission : PERMISSIONS) {
				if (!requested.contains(permission)) {
					SDcardManager.saveDatas("AndroidManifest缺少权限: " + permission);
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			// When the lookup fails, only a log line is written and nothing reaches the trace
			// file.
			SDKLog.d(TAG, "check: " + e);
		}
	}
}
