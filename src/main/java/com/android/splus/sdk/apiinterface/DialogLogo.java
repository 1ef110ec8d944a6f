/*
 * Shows a full-screen splash dialog whose display, duration and background colour come from a
 * key=value asset file, and opens layout dialogs on request. showDialogLogo reads
 * splusSplash/logoconfig.txt, builds the splash from the logo image and schedules its main-thread
 * dismissal. Every method shares the static logoDialog, logoView and mIsCancelable fields, so
 * closeDialog and setDialogCancel act on the most recently created dialog.
 */
package com.android.splus.sdk.apiinterface;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DialogLogo {
	private static Dialog logoDialog  ;
	private static View logoView = null;
	private static boolean mIsCancelable = false;//是否可以点击返回键关闭dialog，默认是false不能关闭
	private static final String TAG = "DialogLogo";

	public static void showDialogLogo(final Activity activity) {
		try {
			// The message carries the splash dialog, so a dialog opened later by showDialogchoice
			// stays.
			Handler mHandler = new Handler(Looper.getMainLooper()) {// 更新UI
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					switch (msg.what) {
					case 0:
						Dialog splash = (Dialog) msg.obj;
						if(splash!=null&&splash.isShowing())
						splash.dismiss();
						SDKLog.d(TAG, "logoDialog.dismiss()");
						break;
					}
				}
			};
			SDKLog.d(TAG, "showDialogLogo00000");
			AssetManager am = activity.getResources().getAssets();
			InputStream in = am.open("splusSplash/logoconfig.txt");
			String islogo = "0";
			int showTime = 0;
			String backcolor = "#000000";
			SDKLog.d(TAG, "islogo" + islogo);
			if (in != null) {
				BufferedReader br = new BufferedReader(new InputStreamReader(in));
				String line;
			
				while ((line = br.readLine()) != null) {
					// trim() 方法返回由此 String 对象表示的值，并删除了前导和尾随空白。
					if (line.trim().startsWith("islogo")) {
						
						islogo = retuenStr(line);
					} else if (line.trim().startsWith("showtime")) {
						// showtime is a delay in milliseconds for sendMessageDelayed, so
						// "showtime=2000" closes the splash two seconds after scheduling. The
						// default 0 closes it on the next pass of the main loop.
						showTime = Integer.parseInt(retuenStr(line));
					}
					if (line.trim().startsWith("backcolor")) {
						
						backcolor = retuenStr(line);
					}
					SDKLog.d(TAG, "showtime" + backcolor);
				}
				br.close();
				
				SDKLog.d(TAG, "islogo" + islogo);
				// Only the exact string "1" shows the splash. Any other value, or a missing islogo
				// key, leaves the default "0" and nothing is displayed.
				if ("1".equals(islogo)) {
					SDKLog.d(TAG, "islogo123456" + islogo);
					InputStream binputStream = am.open("splusSplash/splus_splash_logo.png");
					SDKLog.d(TAG, "islogo1234567" + binputStream);
					if (binputStream != null) {
						SDKLog.d(TAG, "islogo12345678" + binputStream);
						Bitmap bitmap = BitmapFactory.decodeStream(binputStream);
						binputStream.close();
						SDKLog.d(TAG, "islogo123456789" + bitmap+"-------------"+activity);
						logoView = new DialogLayout(activity, bitmap, backcolor);
						SDKLog.d(TAG, "islogo12345678910" +logoView);
						logoDialog = new Dialog(activity);
						SDKLog.d(TAG, "islogo12345678910" +logoDialog+"-------------"+activity);

						logoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉dialog的标题，需要放在setcontentView之前
						SDKLog.d(TAG, "islogo12345678911" +logoDialog+"-------------"+logoDialog);
						// This is scheduled before show(), so the delay counts from here.
						mHandler.sendMessageDelayed(mHandler.obtainMessage(0, logoDialog), showTime);
						SDKLog.d(TAG, "islogo12345678912" +logoDialog+"-------------"+showTime);
						logoDialog.show();// 需要显示对话框，不然布局里面的控件无法显示
						SDKLog.d(TAG, "showDialogLogo222222");
						logoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
								WindowManager.LayoutParams.MATCH_PARENT);// 手动设置layout大小，全屏
						logoDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);// 设置显示内容与窗体四边界填充距离为0
						// 一定要先show，再给dialog设置内容，否则显示不了内容
						logoDialog.setContentView(logoView);
						SDKLog.d(TAG, "showDialogLogo333333");
					}
				}
			}
		} catch (Exception e) {
			// A missing asset, a config line lacking "=", or a non-numeric showtime lands here.
			// The error is only logged, and no splash appears if the failure comes before show().
			System.out.println(e.getMessage());
			SDKLog.d(TAG, "e" + e.getMessage());
		}
	}
	
	/**
	 * Returns the text after the first "=", up to any second "=", untrimmed, so "islogo=1" gives
	 * "1". For "islogo" or "islogo=", split returns a single element and index 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String retuenStr(String lineStr){
		return lineStr.split("=")[1];
		
	}
	
	/**
	 * Inflates layoutId into a dialog themed with style and applies the stored mIsCancelable flag.
	 * It returns the view so the caller can reach its widgets. This overwrites the shared fields,
	 * so any earlier dialog is left showing but closeDialog can no longer reach it.
	 */
	public static View showDialogchoice(Activity activity,int style,int layoutId) {
			System.out.println("showDialogchoice");
			logoView = LayoutInflater.from(activity).inflate(layoutId, null); 
			logoDialog = new Dialog(activity, style);
	        logoDialog.setContentView(logoView);  //调用Dialog中的setContentView方法  
	        logoDialog.setCancelable(mIsCancelable);
	        logoDialog.setCanceledOnTouchOutside(false); //调用这个方法时，按对话框以外的地方不起作用
			logoDialog.show();
			System.out.println("showDialogchoice");
			return logoView;
	}
	
	/**
	 * Returns the view built by whichever method ran last, or null if neither has run.
	 */
	public static View getLogoView() {
		return logoView;
	}

	/**
	 * 设置是否可以按back键关闭dialog
	 * @param v true是可以关闭，false是不能关闭
	 */
	public static void setDialogCancel(boolean v) {
		// With no dialog yet, the flag is still stored for a later showDialogchoice.
		mIsCancelable = v;
		if (logoDialog != null) {
			logoDialog.setCancelable(mIsCancelable);
		}
	}
	
	/**
	 * 关闭弹框
	 */
	public static void closeDialog() {
		// Only the dialog created last is closed here. A replaced splash is still closed by its
		// own scheduled message.
		if (logoDialog != null && logoDialog.isShowing()) {
			logoDialog.dismiss();
		}
	}
}
