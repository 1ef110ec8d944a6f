package com.amazing.magicage.uc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import standin.StandinServers;

/**
 * The tests' Unity side: starts the game against the stand-in servers and waits, idling the main
 * looper, for what Unity and the servers receive.
 */
final class GameHost {

	static final int GAME_ID = 1001;
	static final String GAME_KEY = "standin-gamekey-1001";

	private GameHost() {
	}

	/** Starts the servers, forgets earlier messages and requests, and launches GhActivity. */
	static GhActivity startGame() {
		StandinServers.start();
		UnityPlayer.messages.clear();
		StandinServers.requests.clear();
		GhActivity game = Robolectric.buildActivity(GhActivity.class).setup().get();
		game.setSplusGameConfig(GAME_ID, GAME_KEY);
		return game;
	}

	/** Starts the game, then init and login as a game does, up to on_login_success. */
	static GhActivity startAndLogin() {
		GhActivity game = startGame();
		game.splusInit();
		awaitUnity("on_init_success");
		game.splusLogin();
		awaitUnity("on_login_success");
		return game;
	}

	/** The message of the first Unity call to method, waiting up to 20 s for it. */
	static String awaitUnity(String method) {
		for (int i = 0; i < 1000; i++) {
			String message = unity(method);
			if (message != null) {
				return message;
			}
			idle();
		}
		fail("Unity got no " + method + ": " + messages());
		return null;
	}

	/** The first request the servers answered on path, waiting up to 20 s for it. */
	static StandinServers.Request awaitRequest(String path) {
		for (int i = 0; i < 1000; i++) {
			StandinServers.Request request = request(path);
			if (request != null) {
				return request;
			}
			idle();
		}
		fail("no request to " + path);
		return null;
	}

	/** The message of the first Unity call to method so far, or null. */
	static String unity(String method) {
		synchronized (UnityPlayer.messages) {
			for (String[] m : UnityPlayer.messages) {
				if (m[1].equals(method)) {
					return m[2];
				}
			}
		}
		return null;
	}

	/** How many times Unity's method was called so far. */
	static int count(String method) {
		int n = 0;
		synchronized (UnityPlayer.messages) {
			for (String[] m : UnityPlayer.messages) {
				if (m[1].equals(method)) {
					n++;
				}
			}
		}
		return n;
	}

	static StandinServers.Request request(String path) {
		synchronized (StandinServers.requests) {
			for (StandinServers.Request r : StandinServers.requests) {
				if (r.path.equals(path)) {
					return r;
				}
			}
		}
		return null;
	}

	/** The requests the servers answered on path so far. */
	static List<StandinServers.Request> requests(String path) {
		List<StandinServers.Request> found = new ArrayList<StandinServers.Request>();
		synchronized (StandinServers.requests) {
			for (StandinServers.Request r : StandinServers.requests) {
				if (r.path.equals(path)) {
					found.add(r);
				}
			}
		}
		return found;
	}

	/** The requests on path, once there are at least n, waiting up to 20 s for them. */
	static List<StandinServers.Request> awaitRequests(String path, int n) {
		for (int i = 0; i < 1000 && requests(path).size() < n; i++) {
			idle();
		}
		List<StandinServers.Request> found = requests(path);
		if (found.size() < n) {
			fail("fewer than " + n + " requests to " + path);
		}
		return found;
	}

	/** Whether a log line of tag starts with start. */
	static boolean logged(String tag, String start) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(start)) {
				return true;
			}
		}
		return false;
	}

	/** Idles the main looper for about ms, so that late answers would have arrived. */
	static void idleFor(long ms) {
		for (long i = 0; i < ms / 20; i++) {
			idle();
		}
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
		try {
			Thread.sleep(20);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	private static String messages() {
		StringBuilder sb = new StringBuilder();
		synchronized (UnityPlayer.messages) {
			for (String[] m : UnityPlayer.messages) {
				sb.append(m[1]).append(' ');
			}
		}
		return sb.toString();
	}
}
