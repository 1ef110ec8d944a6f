package com.android.splus.sdk.apiinterface.log;

import android.app.Activity;
import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Uncaught-exception handler: reports the crash through SplusLogToServer, then hands it to the
 * handler that was installed before.
 */
public class SplusCrashHandler implements Thread.UncaughtExceptionHandler {

	private static SplusCrashHandler mCrashHandler = null;

	private Thread.UncaughtExceptionHandler mDefaultHandler;
	private Context mContext;

	public static SplusCrashHandler getInstance() {
		if (mCrashHandler == null) {
			synchronized (SplusCrashHandler.class) {
				if (mCrashHandler == null) {
					mCrashHandler = new SplusCrashHandler();
				}
			}
		}
		return mCrashHandler;
	}

	/**
	 * Installs this as the default handler. A second call keeps the first earlier handler, so
	 * the crash is not handed back to this one.
	 */
	public void init(Context context) {
		mContext = context;
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		if (current != this) {
			mDefaultHandler = current;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		StringWriter trace = new StringWriter();
		ex.printStackTrace(new PrintWriter(trace));
		Activity activity = mContext instanceof Activity ? (Activity) mContext : null;
		new SplusLogToServer().logRequestToServer(activity, "201", thread.getName(), trace.toString());
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}
}
