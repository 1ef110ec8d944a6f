/*
 * Posts local notifications for a Unity app: ShowNotification sets an AlarmManager alarm whose
 * broadcast, carrying app name, title, content and requestCode, reaches onReceive, which builds
 * and posts a notification that opens a named activity. Notify posts one at once, and
 * ClearNotification removes the posted ones. The static m_nLastID counter is shared by all three
 * as the next notification id, and ClearNotification resets it to 0.
 */
package com.brarivo.unityplugins;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class NativeNotificator extends BroadcastReceiver
{
	/**
	 * Next notification id; it lives only as long as the process, so after a restart ids start
	 * again at 0 and can replace a notification still showing.
	 */
	static private int m_nLastID = 0;

	static public void ShowNotification(String pAppName, String pTitle, String pContent, int pDelaySecond, boolean pIsDailyLoop, int requestCode) throws IllegalArgumentException
	{
		Log.e("KOR", "ShowNotificationp Title:" + pTitle + " Content:" + pContent + " DelaySecond:" + pDelaySecond);
		if (pDelaySecond < 0)
			throw new IllegalArgumentException("The param: pDelaySecond < 0");

		Activity curActivity = UnityPlayer.currentActivity;

		Intent intent = new Intent("UNITY_NOTIFICATOR");
		intent.putExtra("appname", pAppName);
		intent.putExtra("title", pTitle);
		intent.putExtra("content", pContent);
		intent.putExtra("requestCode", requestCode);

		// requestCode keys the PendingIntent: scheduling again with the same code updates its
		// extras and replaces that alarm, so each code holds one pending notification.
		PendingIntent pi = PendingIntent.getBroadcast(curActivity, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) curActivity.getSystemService(Context.ALARM_SERVICE);

		// Uses an elapsed-realtime base, so wall-clock changes do not move the alarm; a delay of
		// 60 fires 60000 ms after now, and a daily loop then repeats every 86400000 ms.
		long alarmTime = SystemClock.elapsedRealtime() + pDelaySecond * 1000;

		// the repeat interval is in milliseconds
		if (pIsDailyLoop)
			am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarmTime,  24*60*60*1000L, pi);
		else
			am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,  alarmTime, pi);
	}

	static public void ClearNotification()
	{
		Log.e("KOR", "--- ClearNotification ---");
		NotificationManager nManager = (NotificationManager)UnityPlayer.currentActivity.getSystemService(Context.NOTIFICATION_SERVICE);  

		// Cancels ids from m_nLastID down to 0, covering every id handed out since the last reset,
		// then calls cancelAll; scheduled alarms are left in place and will still post later.
		for (int i = m_nLastID; i >= 0; --i)
			nManager.cancel(i);

		nManager.cancelAll();
		m_nLastID = 0;
	}

	@Override
	public void onReceive(Context pContext, Intent pIntent)
	{
		Log.e("KOR", "----------------------onReceive------------------------");
		Class<?> unityActivity;
		try {
			// If this activity class cannot be loaded, no notification is posted.
			unityActivity = pContext.getClassLoader().loadClass("com.amazing.magicage.uc.GhActivity");
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}

		PackageManager pm = pContext.getPackageManager();
		ApplicationInfo applicationInfo;
		try {
			applicationInfo = pm.getApplicationInfo(pContext.getPackageName(), PackageManager.GET_META_DATA);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}

		Bundle bundle = pIntent.getExtras();
		Intent i = new Intent(pContext, unityActivity);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Shares the alarm's requestCode, so notifications from the same code reuse one content
		// PendingIntent, and FLAG_UPDATE_CURRENT keeps its intent current.
		PendingIntent contentIntent = PendingIntent.getActivity(pContext, bundle.getInt("requestCode"), i, PendingIntent.FLAG_UPDATE_CURRENT);

		Notification.Builder mBuilder = new Notification.Builder(pContext);
		mBuilder.setTicker((String)bundle.get("appname"));
		mBuilder.setSmallIcon(applicationInfo.icon);
		mBuilder.setContentTitle((String)bundle.get("title"));
		mBuilder.setContentText((String)bundle.get("content"));
		mBuilder.setAutoCancel(true);
		mBuilder.setWhen(System.currentTimeMillis());
		mBuilder.setContentIntent(contentIntent);

		final int NOTIFICATION_DEFAULTS = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
		mBuilder.setDefaults(NOTIFICATION_DEFAULTS);

		// Equals the value of Notification.PRIORITY_HIGH.
		final int PRIORITY_HIGH = 1;
		mBuilder.setPriority(PRIORITY_HIGH);
		mBuilder.setNumber(m_nLastID);

		NotificationManager nm = (NotificationManager)pContext.getSystemService(Context.NOTIFICATION_SERVICE);
		// Post-increment: the first notification gets id 0 and leaves the counter at 1, which the
		// next setNumber shows.
		nm.notify(m_nLastID++, mBuilder.build());
	}
	
	
	static public void Notify(String appname, String title, String content)
	{
		Log.e("KOR", "---------------------- Notify ------------------------");

		Activity curActivity = UnityPlayer.currentActivity;

		Class<?> unityActivity;
		try {
			unityActivity = curActivity.getClassLoader().loadClass("com.unity3d.player.UnityPlayerProxyActivity");
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}

		PackageManager pm = curActivity.getPackageManager();
		ApplicationInfo applicationInfo;
		try {
			applicationInfo = pm.getApplicationInfo(curActivity.getPackageName(), PackageManager.GET_META_DATA);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}

		// With flags 0, an existing PendingIntent with the same id key is reused unchanged; this
		// path adds no vibrate or lights defaults.
		PendingIntent contentIntent = PendingIntent.getActivity(curActivity, m_nLastID, new Intent(curActivity, unityActivity), 0);

		Notification.Builder mBuilder = new Notification.Builder(curActivity);
		mBuilder.setTicker(appname);
		mBuilder.setSmallIcon(applicationInfo.icon);
		mBuilder.setContentTitle(title);
		mBuilder.setContentText(content);
		mBuilder.setAutoCancel(true);
		mBuilder.setWhen(System.currentTimeMillis());
		mBuilder.setContentIntent(contentIntent);

		NotificationManager nm = (NotificationManager)curActivity.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(m_nLastID++, mBuilder.build());
	}
}
