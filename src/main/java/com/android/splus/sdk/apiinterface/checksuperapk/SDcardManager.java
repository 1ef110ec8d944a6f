package com.android.splus.sdk.apiinterface.checksuperapk;

import android.os.Environment;

import com.android.splus.sdk.apiinterface.SDKLog;

import java.io.File;
import java.io.FileWriter;

/**
 * The SDK trace file on external storage. Lines are written only after createNewFile made it
 * (partners 0 and 105), so for every other partner saveDatas does nothing.
 */
public class SDcardManager {

	private static final String TAG = "SDcardManager";
	private static final String FILE_NAME = "splus_sdk_trace.txt";

	private static File getFile() {
		return new File(Environment.getExternalStorageDirectory(), FILE_NAME);
	}

	/**
	 * 创建记录文件
	 */
	public static void createNewFile() {
		try {
			File file = getFile();
			if (!file.exists()) {
				file.createNewFile();
			}
		} catch (Exception e) {
			SDKLog.d(TAG, "createNewFile: " + e);
		}
	}

	/**
	 * Appends one line when the trace file exists. Never throws.
	 */
	public static void saveDatas(String data) {
		try {
			File file = getFile();
			if (!file.exists()) {
				return;
			}
			FileWriter writer = new FileWriter(file, true);
			try {
				writer.write(data + "\n");
			} finally {
				writer.close();
			}
		} catch (Exception e) {
			SDKLog.d(TAG, "saveDatas: " + e);
		}
	}
}
