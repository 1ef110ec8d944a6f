/*
 * Drives GhActivity's Unity bridge for partner 234 and checks both sides of each call. One side is
 * the requests StandinServers recorded; the other is UnityPlayer.messages, where each entry is a
 * string array holding the Unity method at index 1 and its message at index 2. Most tests start
 * through GameHost and then call forget, which clears both recordings, so the assertions count
 * only what the call under test produced. launchFirstEntryAndLogin builds the activity with an
 * ActivityController instead, so that lifecycle steps can be driven one at a time. The helpers
 * read the recordings back: the n-th call of a Unity method, the order of methods, the six
 * function flags, a Sjyx log line and the expected request signature.
 */
package com.amazing.magicage.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.android.splus.sdk.apiinterface.APIConstants;
import com.android.splus.sdk.apiinterface.ClassConstants;
import com.android.splus.sdk.apiinterface.UserLife;
import com.unity3d.player.UnityPlayer;
import com.wx.platform.WXCallBackListener;
import com.wx.platform.control.SjYouControlCenter;
import com.wx.platform.control.WXControlBase;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import standin.StandinServers;
import standin.StandinServers.Request;

/** The Unity bridge with partner 234 (init, login, role reports, logout, switch account, user
 * center, exit, function flags, lifecycle), and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class UnityBridgeTest {

	@Test
	public void initActivatesAtTheSplusServerThenTellsUnity() throws Exception {
		GhActivity game = GameHost.startGame();
		game.splusInit();
		GameHost.awaitUnity("on_init_success");

		Map<String, String> p = GameHost.request("/active").params;
		assertEquals("1001", p.get("gameid"));
		assertEquals("234", p.get("partner"));
		// The sign is the MD5 hex of deviceno, gameid, partner, referer, time and the game key
		// joined in that order; "1001234" is gameid 1001 followed by partner 234, as asserted just
		// above.
		assertEquals(md5(p.get("deviceno") + "1001234" + p.get("referer") + p.get("time") + GameHost.GAME_KEY),
				p.get("sign"));
		// on_init_sdk reaches Unity before on_init_success.
		assertEquals("[on_init_sdk, on_init_success]", methods());
	}

	@Test
	public void loginSendsTheSplusAccountToUnity() throws Exception {
		GhActivity game = GameHost.startAndLogin();
		// Clears the startup login, so the lookups below find this login's request and message.
		forget();
		// the same guest again, so the account is unchanged whatever earlier tests signed in
		game.splusLogin();
		JSONObject got = new JSONObject(GameHost.awaitUnity("on_login_success"));

		Request login = GameHost.request("/login");
		JSONObject data = new JSONObject(login.answer).getJSONObject("data");
		assertEquals(data.getString("uid"), got.getString("uid"));
		assertTrue(got.getString("p_uid").length() > 0);
		// p_uid must be non-empty and equal to the partner_uid that the login request sent.
		assertEquals(login.params.get("partner_uid"), got.getString("p_uid"));
		assertEquals(data.getString("sign"), got.getString("sign"));
		assertEquals(data.getString("timestamp"), got.getString("timestamp"));
		assertEquals("234", got.getString("channelId"));
		assertEquals("p234", got.getString("channelLable"));
		// A first login, not a switch, reports ischangeAccount as the string "false".
		assertEquals("false", got.getString("ischangeAccount"));
		assertTrue(APIConstants.LOGIN_URL.startsWith("https://"));
	}

	@Test
	public void loginBeforeInitSucceededRerunsInit() {
		GhActivity game = GameHost.startGame();
		game.splusInit();
		// handled right after _splusInit reset isInitSDK, before the activation answers
		game.splusLogin();
		// The first init answers, and after the 500 ms idle a second on_init_success arrives from
		// the rerun init.
		GameHost.awaitUnity("on_init_success");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		awaitUnity("on_init_success", 2);

		// Two activations were sent, and the login request itself never went out.
		assertEquals(2, GameHost.requests("/active").size());
		GameHost.idleFor(300);
		assertNull(GameHost.request("/login"));
		assertNull(GameHost.unity("on_login_success"));
	}

	@Test
	public void roleReportSendsUpLevelOnlyForType3() {
		GhActivity game = GameHost.startAndLogin();
		forget();
		// Sixth argument "1": only a role report is sent, and Sjyx gets an enterServer entry.
		game.splusSendGameStatics("7", "Server 7", "r7", "Hero", "12", "1", "1700000000", "1700000100");
		GameHost.awaitRequest("/user/role");
		GameHost.idleFor(300);
		assertNull(GameHost.request("/user/upLevel"));
		assertTrue(GameHost.logged("Sjyx", "setExtData enterServer role=r7/Hero level=12"));

		// Sixth argument "3" with level 13: an upLevel request, plus a second role report.
		game.splusSendGameStatics("7", "Server 7", "r7", "Hero", "13", "3", "1700000000", "1700000200");
		Request up = GameHost.awaitRequest("/user/upLevel");
		List<Request> roles = GameHost.awaitRequests("/user/role", 2);
		assertEquals(2, roles.size());
		Request role = roles.get(1);
		// The role report and the upLevel request carry the same role fields.
		for (Request r : new Request[] { role, up }) {
			assertEquals("r7", r.params.get("roleId"));
			assertEquals("Hero", r.params.get("roleName"));
			assertEquals("7", r.params.get("serverId"));
			assertEquals("13", r.params.get("roleLevel"));
		}
		assertTrue(GameHost.logged("Sjyx", "setExtData levelUp role=r7/Hero level=13"));
	}

	@Test
	public void logoutTellsUnityAndShowsTheChannelLoginAgain() {
		GhActivity game = GameHost.startAndLogin();
		forget();
		game.splusLogout();
		GameHost.awaitUnity("on_logout");
		// WXControlBase.onLogout -> OnLogoutListener -> the 49you login again
		GameHost.awaitRequest("/login");
		GameHost.awaitUnity("on_login_success");
		// The second login comes from the channel's logout listener, not from a new call by the
		// test.
		assertEquals("[on_logout, on_login_success]", methods());
	}

	@Test
	public void switchToAnotherGuestReportsTheChangedAccount() throws Exception {
		GhActivity game = GameHost.startAndLogin();
		// The uid of the startup login is kept for comparison after the switch.
		String first = new JSONObject(GameHost.unity("on_login_success")).getString("uid");
		forget();
		// A new ANDROID_ID makes the switch's guest login a different account, so the uid must
		// change.
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "another-device");
		game.splusSwitchAccount();
		JSONObject got = new JSONObject(GameHost.awaitUnity("on_login_success"));

		assertEquals("true", got.getString("ischangeAccount"));
		assertEquals(new JSONObject(GameHost.request("/login").answer).getJSONObject("data").getString("uid"),
				got.getString("uid"));
		assertNotEquals(first, got.getString("uid"));
	}

	@Test
	public void enterUserReachesTheChannelUserCenter() {
		GhActivity game = GameHost.startGame();
		game.splusInit();
		GameHost.awaitUnity("on_init_success");
		// the only trace: WXControlBase.showDashboard answers OnShowDashboardListener, which prints
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures System.out, restored in finally so that later tests print normally.
		System.setOut(new PrintStream(printed, true));
		try {
			game.splusEnterUser();
			GameHost.idleFor(100);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("1111111111111"));
	}

	@Test
	public void exitReportsOnlineTimeAndFinishes() throws Exception {
		GhActivity game = GameHost.startAndLogin();
		String uid = new JSONObject(GameHost.unity("on_login_success")).getString("uid");
		game.splusExitGame();
		// The online-time report carries the logged-in uid, and the activity then finishes.
		assertEquals(uid, GameHost.awaitRequest("/statistics/onlineTime").params.get("uid"));
		GameHost.idleFor(100);
		assertTrue(game.isFinishing());
	}

	@Test
	public void functionFlagsAreThoseThePartnerSets() throws Exception {
		GhActivity game = GameHost.startGame();
		game.splusFunction();
		// With partner 234, all six flags are true.
		assertEquals("TTTTTT", flags(GameHost.unity("on_init_sdk")));
		try {
			assertEquals("com.android.splus.sdk._splussdk._SplusSdk", ClassConstants.getClassPackName(218));
			game.splusFunction();
			// After the lookup for 218, a second on_init_sdk carries TFFTFT: user center true, BBS
			// false, exit false, logout true, switch false, share true.
			assertEquals("TFFTFT", flags(awaitUnity("on_init_sdk", 2)));
		} finally {
			// Ends on the lookup for 234, as the test began.
			ClassConstants.getClassPackName(234);
		}
	}

	@Test
	public void lifecycleReachesUnityTheChannelAndTheServers() throws Exception {
		ActivityController<GhActivity> app = launchFirstEntryAndLogin();
		app.pause();
		// Pause sends on_pause and reaches the Sjyx onPause; losing focus sends a second on_pause.
		GameHost.awaitUnity("on_pause");
		assertTrue(sjyx("onPause"));
		app.windowFocusChanged(false);
		awaitUnity("on_pause", 2);
		// onResume itself tells Unity nothing; on_resume comes with the focus that follows
		app.resume().windowFocusChanged(true);
		GameHost.awaitUnity("on_resume");
		assertTrue(sjyx("onResume"));
		assertEquals("[on_pause, on_pause, on_resume]", methods());

		// Stopping reports both the online time and the user life.
		app.pause().stop();
		GameHost.awaitRequest("/statistics/onlineTime");
		GameHost.awaitRequest("/user/life");
		app.destroy();
		assertTrue(sjyx("onDestroy"));
		// Destroy reaches both onDestroy and applicationDestroy.
		assertTrue(sjyx("applicationDestroy"));
	}

	@Test
	public void loginRefusedByTheServerOrMalformedByTheChannelFails() throws Exception {
		GhActivity game = GameHost.startGame();
		game.setSplusGameConfig(GameHost.GAME_ID, "wrong-key");
		// Init runs again with the wrong key; the login below is then refused.
		game.splusInit();
		GameHost.awaitUnity("on_init_success");
		game.splusLogin();

		// The refused login reaches Unity as on_login_failed with code 8002.
		assertEquals("8002", new JSONObject(GameHost.awaitUnity("on_login_failed")).getString("code"));
		Request log = GameHost.awaitRequest("/log/client");
		assertEquals("202", log.params.get("code"));
		// A client log with code 202 names the login URL that failed.
		assertTrue(log.params.get("url").contains("/login"));
		assertTrue(GameHost.request("/login").answer.startsWith("{\"code\":0"));
		GameHost.idleFor(300);
		assertNull(GameHost.unity("on_login_success"));

		// the 49you answer of a login without a token
		forget();
		// Reads the private listener field of WXControlBase on SjYouControlCenter, to feed it a
		// login answer directly.
		Field field = WXControlBase.class.getDeclaredField("listener");
		field.setAccessible(true);
		WXCallBackListener channel = (WXCallBackListener) field.get(SjYouControlCenter.getInstance());
		// The data field holds a uid but no token, so no server login may follow.
		channel.OnLoginListener(7, "ok", "{\"data\":\"{\\\"uid\\\":\\\"u5\\\"}\"}", "", "", "");
		assertEquals("8002", new JSONObject(GameHost.awaitUnity("on_login_failed")).getString("code"));
		assertNull(GameHost.request("/login"));
	}

	@Test
	public void firstEntryIsTrackedOnce() throws Exception {
		ActivityController<GhActivity> app = launchFirstEntryAndLogin();
		app.pause().stop();
		// The first stop sends /user/life, which marks the first entry.
		GameHost.awaitRequest("/user/life");

		app.restart();
		app.resume();
		app.get().splusInit();
		GameHost.awaitUnity("on_init_success");
		app.pause().stop();
		// The second session sends its own online-time report, but the user-life count below stays
		// at 1.
		assertEquals(2, GameHost.awaitRequests("/statistics/onlineTime", 2).size());
		GameHost.idleFor(300);
		assertEquals(1, GameHost.requests("/user/life").size());
	}

	/**
	 * A fresh install, then init and login. UserLife, a process-wide singleton, keeps the
	 * preferences of the test that first ran init; dropping it lets init read this test's (empty).
	 */
	private static ActivityController<GhActivity> launchFirstEntryAndLogin() throws Exception {
		Field life = UserLife.class.getDeclaredField("mUserLife");
		life.setAccessible(true);
		// Nulls the static mUserLife, so the next init builds a new one from this test's
		// preferences.
		life.set(null, null);
		StandinServers.start();
		// setup runs the activity through create, start and resume.
		ActivityController<GhActivity> app = Robolectric.buildActivity(GhActivity.class).setup();
		GhActivity game = app.get();
		game.setSplusGameConfig(GameHost.GAME_ID, GameHost.GAME_KEY);
		forget();
		game.splusInit();
		GameHost.awaitUnity("on_init_success");
		game.splusLogin();
		GameHost.awaitUnity("on_login_success");
		// Clears the launch traffic, so that lifecycle tests count only their own requests and
		// messages.
		forget();
		ShadowLog.clear();
		return app;
	}

	private static void forget() {
		UnityPlayer.messages.clear();
		StandinServers.requests.clear();
	}

	/** The message of the n-th Unity call to method, waiting up to 20 s. */
	private static String awaitUnity(String method, int n) {
		// Up to 1000 rounds of idleFor(20), until the method has been called n times.
		for (int i = 0; i < 1000 && GameHost.count(method) < n; i++) {
			GameHost.idleFor(20);
		}
		int k = 0;
		// Locks the shared list while walking it, the same lock that methods takes.
		synchronized (UnityPlayer.messages) {
			for (String[] m : UnityPlayer.messages) {
				// k counts only entries for this method, so n = 2 returns the second such message.
				if (m[1].equals(method) && ++k == n) {
					return m[2];
				}
			}
		}
		fail("Unity got no " + method + " #" + n + ": " + methods());
		// Not reached, because fail throws.
		return null;
	}

	private static String methods() {
		List<String> names = new ArrayList<String>();
		synchronized (UnityPlayer.messages) {
			for (String[] m : UnityPlayer.messages) {
				names.add(m[1]);
			}
		}
		return names.toString();
	}

	/** The six flags of on_init_sdk as T/F, in the order setValue takes them. */
	private static String flags(String json) throws Exception {
		JSONObject o = new JSONObject(json);
		StringBuilder sb = new StringBuilder();
		for (String k : new String[] { "isEnterUserCenter", "isEnterBBS", "isExitGame", "isLogout",
				"isSwitchAccount", "isShareSdk" }) {
			sb.append(o.getBoolean(k) ? 'T' : 'F');
		}
		return sb.toString();
	}

	/** Whether the 49you SDK stand-in logged msg, i.e. the channel reached it. */
	private static boolean sjyx(String msg) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Sjyx")) {
			if (item.msg.equals(msg)) {
				return true;
			}
		}
		return false;
	}

	private static String md5(String s) throws Exception {
		byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
		// BigInteger(1, d) reads the digest as positive, and %032x pads it to 32 hex digits so
		// that leading zeros are kept.
		return String.format("%032x", new BigInteger(1, d));
	}
}
