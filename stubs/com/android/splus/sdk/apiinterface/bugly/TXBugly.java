package com.android.splus.sdk.apiinterface.bugly;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Tencent Bugly crash reporting, in the package the code names (outside code that
 * can't be had here): setting it up only logs.
 */
public class TXBugly {

	public void initTXBugly(Context context) {
		Log.d("TXBugly", "initTXBugly " + context.getPackageName());
	}
}
