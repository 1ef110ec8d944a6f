/*
 * Sets up _SplusSdk by hand as partner 218 and calls its init, login, rechargeByQuota, exitSDK and
 * account functions directly. Each test checks the callbacks on a recording Calls object and the
 * requests the servers recorded. start must run first in every test: it starts the game, publishes
 * an InitBean, hands that bean to the channel and runs onCreate, then clears the log so that log
 * checks see only the test's own calls. Calls keeps callbacks as strings in arrival order, and
 * next waits for the oldest one and removes it, so a test reads callbacks one at a time.
 */
package com.amazing.magicage.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.android.splus.sdk._splussdk._SplusSdk;
import com.android.splus.sdk.apiinterface.AppSdkInfoUtil;
import com.android.splus.sdk.apiinterface.ClassConstants;
import com.android.splus.sdk.apiinterface.InitBean;
import com.android.splus.sdk.apiinterface.InitCallBack;
import com.android.splus.sdk.apiinterface.LoginCallBack;
import com.android.splus.sdk.apiinterface.LogoutCallBack;
import com.android.splus.sdk.apiinterface.RechargeBean;
import com.android.splus.sdk.apiinterface.RechargeCallBack;
import com.android.splus.sdk.apiinterface.UserAccount;
import com.peltarex.sdk.manager.SplusApiManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import standin.StandinServers;

/** The second channel, _SplusSdk (partner 218), set up and called as PayManager does. */
@RunWith(RobolectricTestRunner.class)
public class SplusSdkChannelTest {

	/**
	 * Set by start for each test; null until start has run.
	 */
	private GhActivity game;
	private _SplusSdk sdk;

	@Test
	public void initActivatesPartner218ThenAnswers6001() {
		start();
		Calls calls = new Calls();
		sdk.init(game, GameHost.GAME_ID, GameHost.GAME_KEY, calls, false, 0);

		// Init answers with code 6001 once activation is done.
		assertEquals("initSuccess 6001", calls.next());
		StandinServers.Request active = GameHost.request("/active");
		assertEquals("218", active.params.get("partner"));
		// The activation answer carries code 1.
		assertTrue(active.answer.contains("\"code\":1"));
	}

	@Test
	public void loginAnswersTheUidOfTheSplusServer() throws Exception {
		start();
		Calls calls = new Calls();
		sdk.login(game, calls);

		String success = calls.next();
		StandinServers.Request login = GameHost.request("/login");
		assertEquals("218", login.params.get("partner"));
		// The uid given to loginSuccess is the data.uid of the server's login answer.
		assertEquals("loginSuccess " + new JSONObject(login.answer).getJSONObject("data").getString("uid"), success);
	}

	@Test
	public void rechargeOrdersThenFailsUnpaidAndSucceedsPaid() throws Exception {
		start();
		// Log in first, so that the order carries a uid.
		String uid = login();
		Calls unpaid = new Calls();
		sdk.rechargeByQuota(game, order(), unpaid);

		// An unpaid recharge gives two callbacks in order: the order JSON with code "1011", then
		// rechargeFaile 1002.
		assertTrue(unpaid.next().startsWith("rechargeOrderId {\"code\":\"1011\""));
		assertEquals("rechargeFaile 1002", unpaid.next());
		StandinServers.Request order = GameHost.request("/pay/order");
		assertEquals(uid, order.params.get("uid"));
		// The float money 6f reaches the server as "6.0".
		assertEquals("6.0", order.params.get("money"));
		// the server's order id is the one the Splus SDK is asked to pay
		assertTrue(GameHost.logged("SplusApiManager",
				"recharge " + new JSONObject(order.answer).getString("orderid") + " "));

		// A static flag, reset in finally so that later tests see an unpaid default.
		SplusApiManager.paymentPaid = true;
		try {
			Calls paid = new Calls();
			sdk.rechargeByQuota(game, order(), paid);
			// Skips the order-id callback that comes before the result.
			paid.next();
			assertEquals("rechargeSuccess " + uid, paid.next());
		} finally {
			SplusApiManager.paymentPaid = false;
		}
	}

	@Test
	public void exitReportsOnlineTimeShowsTheConfirmAndFinishes() {
		start();
		String uid = login();
		sdk.exitSDK();

		// Exit reports the online time for the logged-in uid under partner 218.
		StandinServers.Request online = GameHost.awaitRequest("/statistics/onlineTime");
		assertEquals(uid, online.params.get("uid"));
		assertEquals("218", online.params.get("partner"));
		// 218 has its own exit (the activity finishes), yet its isExitGame flag is false, so the
		// confirm dialog is shown as well
		assertTrue(game.isFinishing());
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(confirm != null && confirm.isShowing());
	}

	@Test
	public void shippedServerLeavesLogoutUserCenterAndSwitchAccountOff() {
		start();
		// ClassConstants turned logout and user center on for 218; onCreate turns them off again
		// for a server that is not a test server
		Calls calls = new Calls();
		sdk.logout(game, calls);
		sdk.enterUserCenter(game, calls);
		sdk.switchAccount(game, calls);
		// The idle leaves time for any late callback or request; none may come.
		GameHost.idleFor(500);

		assertTrue(calls.got.isEmpty());
		// switchAccount sent no new login request.
		assertNull(GameHost.request("/login"));
		assertFalse(GameHost.logged("SplusApiManager", "userCenter"));
	}

	/** Starts the game, then sets up _SplusSdk for partner 218 in PayManager.onCreate's order. */
	private void start() {
		game = GameHost.startGame();
		// The website comes from AppSdkInfoUtil for this game; the game id and key are set on the
		// bean afterwards.
		InitBean bean = new InitBean("218", "standin", "standin-device-218", AppSdkInfoUtil.getSplusSdkWebsite(game));
		bean.setGameid(GameHost.GAME_ID);
		bean.setAppKey(GameHost.GAME_KEY);
		// Published before setInitBean and onCreate, so that code reading the shared bean finds
		// this one.
		InitBean.initBean = bean;
		// ClassConstants must map 218 to _SplusSdk, the class this test sets up.
		assertEquals(_SplusSdk.class.getName(), ClassConstants.getClassPackName(218));
		sdk = _SplusSdk.getInstance();
		sdk.setInitBean(bean);
		sdk.onCreate(game);
		// Clears setup logs, so that logged checks later see only the calls made by the test.
		ShadowLog.clear();
	}

	/** Logs in through the channel; returns the Splus uid. */
	private String login() {
		Calls calls = new Calls();
		sdk.login(game, calls);
		String success = calls.next();
		assertTrue(success, success.startsWith("loginSuccess "));
		// The uid is whatever follows the "loginSuccess " prefix.
		return success.substring("loginSuccess ".length());
	}

	private static RechargeBean order() {
		RechargeBean bean = new RechargeBean();
		bean.setServerName("s1");
		bean.setRoleId("r1");
		bean.setRoleName("hero");
		bean.setOutOrderid("game-order-1");
		bean.setProductId(7);
		bean.setProductName("gems");
		bean.setMoney(6f);
		return bean;
	}

	/** Records each callback of the channel as "method code-or-uid". */
	private static final class Calls implements InitCallBack, LoginCallBack, RechargeCallBack, LogoutCallBack {
		final List<String> got = new ArrayList<String>();

		/** The first callback not yet taken, waiting up to 20 s for it. */
		String next() {
			// Up to 1000 rounds of idleFor(20), stopping as soon as a callback is present.
			for (int i = 0; i < 1000 && got.isEmpty(); i++) {
				GameHost.idleFor(20);
			}
			assertFalse("no callback", got.isEmpty());
			// Removes the oldest entry, so the next call returns the callback that followed it.
			return got.remove(0);
		}

		public void initSuccess(int code, JSONObject apkverJson) {
			got.add("initSuccess " + code);
		}

		public void initFaile(int code, String msg) {
			got.add("initFaile " + code);
		}

		public void loginSuccess(UserAccount user) {
			got.add("loginSuccess " + user.getUserUid());
		}

		public void loginFaile(int code, String error) {
			got.add("loginFaile " + code);
		}

		public void rechargeSuccess(UserAccount user) {
			// A null user is recorded as "null" rather than throwing.
			got.add("rechargeSuccess " + (user == null ? null : user.getUserUid()));
		}

		public void rechargeFaile(int code, String msg) {
			got.add("rechargeFaile " + code);
		}

		public void rechargeOrderId(String orderId) {
			got.add("rechargeOrderId " + orderId);
		}

		public void logoutCallBack() {
			got.add("logoutCallBack");
		}
	}
}
