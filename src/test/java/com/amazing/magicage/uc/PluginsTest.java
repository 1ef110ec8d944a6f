/*
 * Exercises the plug-ins Unity calls, inside the started game and under Robolectric shadows.
 * NativeNotificator's scheduled and immediate notifications are checked on the shadow alarm and
 * notification managers, GhFunc's login type through PayManager, its device description against
 * Build, and DialogLogo's choice dialog through ShadowDialog. notifications and posted read what
 * the NotificationManager of UnityPlayer.currentActivity holds, so a notification is found by its
 * title rather than by its id. The login-type test swaps a private field of the PayManager
 * singleton and puts the shipped value back in a finally block.
 */
package com.amazing.magicage.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import com.android.splus.sdk._r2._R2;
import com.android.splus.sdk.apiinterface.DialogLogo;
import com.android.splus.sdk.apiinterface.PayManager;
import com.brarivo.unityplugins.NativeNotificator;
import com.pelrivex.ghpluslib.GhFunc;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerProxyActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** The Unity plug-ins NativeNotificator, GhFunc and DialogLogo. */
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {

	@Test
	public void scheduledNotificationFiresThroughTheReceiverAndOpensTheGame() throws Exception {
		GhActivity game = GameHost.startGame();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE));
		// Taken before the call, so the exact trigger time can be checked: a delay of 60 gives now
		// + 60000, which means the delay is in seconds.
		long now = SystemClock.elapsedRealtime();

		NativeNotificator.ShowNotification("Magic Age", "Energy full", "Come back", 60, false, 7);

		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertNotNull("no alarm", alarm);
		// An elapsed-realtime alarm, so the trigger time is counted from boot time, not from the
		// wall clock.
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
		assertEquals(now + 60000, alarm.triggerAtTime);
		// With the fifth argument false, the alarm does not repeat; compare the daily call below,
		// where true gives a 24 h interval.
		assertEquals(0, alarm.interval);
		assertTrue(shadowOf(alarm.operation).isBroadcast());
		// Sending the broadcast PendingIntent by hand plays the part of the alarm firing; the idle
		// after it lets the receiver post the notification.
		alarm.operation.send();
		GameHost.idleFor(100);

		Notification n = posted("Energy full");
		assertEquals("Come back", n.extras.getString(Notification.EXTRA_TEXT));
		// Tapping the scheduled notification opens GhActivity itself.
		assertEquals(new ComponentName(game, GhActivity.class),
				shadowOf(n.contentIntent).getSavedIntent().getComponent());

		// the daily loop repeats every 24 h; a negative delay is refused
		NativeNotificator.ShowNotification("Magic Age", "Daily", "Gift", 0, true, 8);
		// 24 * 60 * 60 * 1000 = 86400000 ms, one day.
		assertEquals(24 * 60 * 60 * 1000L, alarms.getNextScheduledAlarm().interval);
		try {
			NativeNotificator.ShowNotification("Magic Age", "Late", "x", -1, false, 9);
			fail("negative delay accepted");
		} catch (IllegalArgumentException expected) {
		}
		// getNextScheduledAlarm removed both earlier alarms, so null here shows that the refused
		// call scheduled nothing.
		assertEquals(null, alarms.peekNextScheduledAlarm());
	}

	@Test
	public void notifyPostsAtOnceAndClearRemovesAll() {
		GameHost.startGame();

		NativeNotificator.Notify("Magic Age", "Server open", "New server");

		Notification n = posted("Server open");
		assertEquals("New server", n.extras.getString(Notification.EXTRA_TEXT));
		// Notify's content intent targets UnityPlayerProxyActivity, unlike the scheduled
		// notification, which opens GhActivity.
		assertEquals(UnityPlayerProxyActivity.class.getName(),
				shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

		// each gets a new id, so the first one stays
		NativeNotificator.Notify("Magic Age", "Second", "Again");
		assertEquals(2, notifications().size());
		// ClearNotification removes both notifications, not only the latest.
		NativeNotificator.ClearNotification();
		assertEquals(0, notifications().size());
	}

	@Test
	public void loginTypeSetThroughPayManagerIsReadBackFromR2() throws Exception {
		GameHost.startGame();
		// A partner-50 build loads _R2 as PayManager's channel; the shipped config names 234,
		// so the test puts _R2 in its place.
		Field channel = PayManager.class.getDeclaredField("mIPayManager");
		channel.setAccessible(true);
		Object shipped = channel.get(PayManager.getInstance());
		channel.set(PayManager.getInstance(), _R2.getInstance());
		try {
			// The login type is set as a string and read back as an int: "1" gives 1.
			GhFunc.setLoginType("1");
			assertEquals(1, GhFunc.getLoginType());
			GhFunc.setLoginType("0");
			assertEquals(0, GhFunc.getLoginType());
		} finally {
			// Restored even when an assertion fails, so later tests in the same process see the
			// shipped channel.
			channel.set(PayManager.getInstance(), shipped);
		}
	}

	@Test
	public void deviceDescriptionNamesMakerModelVersionAndScreen() {
		// The shadowed maker and model are set before the game starts, so the description must
		// contain these known strings.
		ShadowBuild.setManufacturer("Acme");
		ShadowBuild.setModel("Rocket 9");
		GhActivity game = GameHost.startGame();

		String desc = GhFunc.getDeviceDesc();

		DisplayMetrics dm = game.getResources().getDisplayMetrics();
		assertTrue(desc, desc.contains(Build.MANUFACTURER));
		assertTrue(desc, desc.contains(Build.MODEL));
		assertTrue(desc, desc.contains(Build.VERSION.RELEASE));
		// The screen part is width "x" height in pixels, for example 480x800.
		assertTrue(desc, desc.contains(dm.widthPixels + "x" + dm.heightPixels));
	}

	@Test
	public void choiceDialogShowsTheCallersLayoutAndCanBeMadeCancelableAndClosed() {
		GhActivity game = GameHost.startGame();
		// startGame leaves a splash dialog showing; it is captured before the choice dialog
		// becomes the latest dialog.
		Dialog splash = ShadowDialog.getLatestDialog();

		View view = DialogLogo.showDialogchoice(game, android.R.style.Theme_Dialog,
				android.R.layout.simple_list_item_1);

		Dialog dialog = ShadowDialog.getLatestDialog();
		// the splash time (2 s) runs out: only the splash closes
		shadowOf(game.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertFalse(splash.isShowing());
		assertTrue(dialog.isShowing());
		assertSame(view, DialogLogo.getLogoView());
		// The returned view is the layout's text1 view, found inside the dialog that is showing.
		assertSame(view, dialog.findViewById(android.R.id.text1));
		DialogLogo.setDialogCancel(false);
		assertFalse(shadowOf(dialog).isCancelable());
		DialogLogo.setDialogCancel(true);
		assertTrue(shadowOf(dialog).isCancelable());

		DialogLogo.closeDialog();
		assertFalse(dialog.isShowing());
	}

	private static java.util.List<Notification> notifications() {
		NotificationManager nm = (NotificationManager) UnityPlayer.currentActivity
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Lists every notification the shadow manager holds, including ones that were posted
		// earlier.
		return shadowOf(nm).getAllNotifications();
	}

	private static Notification posted(String title) {
		for (Notification n : notifications()) {
			// Matched on EXTRA_TITLE; the first notification with that title is returned.
			if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
				return n;
			}
		}
		fail("no notification " + title + " among " + notifications().size());
		// Not reached, because fail throws; the return statement only satisfies the compiler.
		return null;
	}
}
