package com.amazing.magicage.uc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandinServers;

/**
 * The app's start (not a test): does the Unity game's part and no more. It starts the stand-in
 * servers, launches GhActivity under Robolectric and calls the bridge as a game would; the Unity
 * stand-in prints each message the game receives ([unity]) and the servers print each request
 * they answer ([server]). Run with: mvn -B test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void play() throws Exception {
		StandinServers.start();
		GhActivity game = Robolectric.buildActivity(GhActivity.class).setup().get();
		game.setSplusGameConfig(1001, "standin-gamekey-1001");
		game.splusInit();
		idleUntil("on_init_success");
		game.splusLogin();
		idleUntil("on_login_success");
		game.splusRecharge(6, "1", "Server 1", "r100", "Hero", "game-order-1", "60", "60 gems", "", "60 gems", "12");
		idleUntil("createorder");
		game.splusSendGameStatics("1", "Server 1", "r100", "Hero", "12", "3", "1700000000", "1700000100");
		idleUntil("/user/upLevel");
		game.splusExitGame();
		idleUntil("/statistics/onlineTime");
		System.out.println("game finished: " + game.isFinishing());
	}

	/** Idles the main looper until Unity or a stand-in server has seen the given text, 20 s at most. */
	private static void idleUntil(String text) throws InterruptedException {
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			synchronized (UnityPlayer.messages) {
				for (String[] m : UnityPlayer.messages) {
					if (m[1].equals(text)) {
						return;
					}
				}
			}
			synchronized (StandinServers.requests) {
				for (StandinServers.Request r : StandinServers.requests) {
					if (r.path.endsWith(text)) {
						return;
					}
				}
			}
			Thread.sleep(20);
		}
		System.out.println("no " + text + " within 20 s");
	}
}
