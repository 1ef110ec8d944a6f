/*
 * Checks under Robolectric that the app starts through WXApplication and that GameHost.startGame
 * sets up the channel. The first test needs no activity: the application class alone must have
 * logged applicationInit under tag Sjyx. The second test reads what startup left in static state
 * and in the latest dialog.
 */
package com.amazing.magicage.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.android.splus.sdk.apiinterface.DialogLayout;
import com.android.splus.sdk.apiinterface.InitBean;
import com.unity3d.player.UnityPlayer;
import com.wx.platform.WXApplication;
import com.wx.platform.common.WXConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app starts through WXApplication and GhActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void applicationReachesThe49youSdk() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof WXApplication);
		assertTrue(GameHost.logged("Sjyx", "applicationInit"));
	}

	@Test
	public void gameStartSetsUpTheConfiguredChannelAndShowsTheSplash() {
		GhActivity game = GameHost.startGame();

		assertEquals(game, UnityPlayer.currentActivity);
		assertEquals("234", InitBean.initBean.getPartner());
		// _Play800ShuYou.onCreate read the platform settings of the manifest
		assertEquals("sjyou", WXConfig.getChannelID());
		// getLatestDialog returns the most recently created dialog, so the splash has to be the
		// last dialog built during startup.
		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash.isShowing());
		assertTrue(splash.findViewById(android.R.id.content) != null
				&& ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0) instanceof DialogLayout);
	}
}
