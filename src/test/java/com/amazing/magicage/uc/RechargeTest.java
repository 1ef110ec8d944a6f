/*
 * Follows GhActivity.splusRecharge end to end: the order at /pay/order, its creation at
 * /sdk/createorder under the same id, the payment check, and the message Unity finally gets.
 * Sjyx.paymentPaid decides whether the payment goes through. Each test starts a logged-in game,
 * calls recharge with the same fixed arguments, and then waits on the recorded requests and Unity
 * messages in the order the flow produces them. Failures are produced with a wrong game key or a
 * wrong play800_key meta-data value. parseSplusJson is tested directly with a RechargeCallBack
 * that logs each of its calls as a string.
 */
package com.amazing.magicage.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.android.splus.sdk._play800shuyou._Play800ShuYou;
import com.android.splus.sdk.apiinterface.RechargeCallBack;
import com.android.splus.sdk.apiinterface.UserAccount;
import com.sijiu7.common.Sjyx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandinServers;

/** splusRecharge to on_pay_success / on_pay_failed, splusContinuePay, parseSplusJson. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

	@Test
	public void paidRechargeEndsInPaySuccess() throws Exception {
		GhActivity game = GameHost.startAndLogin();
		// A static flag shared by the process, reset in finally so that later tests see an unpaid
		// default.
		Sjyx.paymentPaid = true;
		try {
			recharge(game);
			// The order id comes from the /pay/order answer; the later requests must carry this
			// same id.
			String orderId = splusOrderId();
			StandinServers.Request order = GameHost.awaitRequest("/sdk/createorder");
			assertEquals(orderId, order.params.get("orderId"));
			// money 6 in hundredths
			assertEquals("600", order.params.get("amount"));
			// The payment check names the same order, under the lowercase key orderid.
			assertEquals(orderId, GameHost.awaitRequest("/sdk/checkpaysuccess").params.get("orderid"));
			// Reads the code field from the JSON message that Unity received.
			assertEquals("1001", code(GameHost.awaitUnity("on_pay_success")));
		} finally {
			Sjyx.paymentPaid = false;
		}
	}

	@Test
	public void unpaidRechargeCreatesTheOrderButNoSuccess() throws Exception {
		GhActivity game = GameHost.startAndLogin();
		recharge(game);
		String orderId = splusOrderId();
		// The create-order answer carries its message as JSON escaped inside a string, hence the
		// backslashes in the match.
		assertTrue(GameHost.awaitRequest("/sdk/createorder").answer.contains("\\\"msg\\\":\\\"ok\\\""));
		// Waits until the payment for this order is logged, so the flow is past the payment step
		// before the checks below run.
		awaitPayment(orderId);
		// Gives a late payment check 1.5 s to appear; none may come while unpaid.
		GameHost.idleFor(1500);
		assertNull(GameHost.request("/sdk/checkpaysuccess"));
		assertEquals(0, GameHost.count("on_pay_success"));
	}

	@Test
	public void orderRefusedBySplusServerGivesPayFailed() throws Exception {
		GhActivity game = GameHost.startAndLogin();
		// Init runs again after the config change, now with the wrong key.
		game.setSplusGameConfig(GameHost.GAME_ID, "wrong-key");
		game.splusInit();
		recharge(game);
		assertEquals("1002", code(GameHost.awaitUnity("on_pay_failed")));
		// The order request is answered with code 0, so the flow stops there: Unity gets
		// on_pay_failed and no order is created.
		assertEquals(0, new JSONObject(GameHost.awaitRequest("/pay/order").answer).getInt("code"));
		GameHost.idleFor(1000);
		assertNull(GameHost.request("/sdk/createorder"));
		assertEquals(0, GameHost.count("on_pay_success"));
		assertEquals(1, GameHost.count("on_pay_failed"));
	}

	@Test
	public void orderRefusedByPlay800ServerGivesPayFailed() throws Exception {
		GhActivity game = GameHost.startAndLogin();
		String pkg = game.getPackageName();
		// The mutable package info's meta-data is the Bundle that getApplicationInfo returns, as
		// the next assertion confirms.
		Bundle meta = shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(pkg).applicationInfo.metaData;
		String key = meta.getString("play800_key");
		meta.putString("play800_key", "wrong");
		try {
			assertEquals("wrong", game.getPackageManager().getApplicationInfo(pkg, PackageManager.GET_META_DATA)
					.metaData.getString("play800_key"));
			recharge(game);
			splusOrderId();
			assertEquals("1002", code(GameHost.awaitUnity("on_pay_failed")));
			// The order is still created, but the answer lacks the ok message, and the flow ends
			// in on_pay_failed.
			assertFalse(GameHost.awaitRequest("/sdk/createorder").answer.contains("\\\"msg\\\":\\\"ok\\\""));
			assertEquals(0, GameHost.count("on_pay_success"));
		} finally {
			// Restores the real key so that later tests sign correctly.
			meta.putString("play800_key", key);
		}
	}

	@Test
	public void continuePayCreatesTheLastOrderAgain() throws Exception {
		GhActivity game = GameHost.startAndLogin();
		recharge(game);
		String orderId = splusOrderId();
		GameHost.awaitRequest("/sdk/createorder");
		// Continue-pay sends the last order again: a second createorder reuses the same orderId,
		// and /pay/order is not asked again.
		game.splusContinuePay();
		List<StandinServers.Request> orders = GameHost.awaitRequests("/sdk/createorder", 2);
		assertEquals(2, orders.size());
		assertEquals(orderId, orders.get(1).params.get("orderId"));
		assertEquals(1, GameHost.awaitRequests("/pay/order", 1).size());
	}

	@Test
	public void parseSplusJsonBranches() throws Exception {
		GameHost.startGame();
		_Play800ShuYou channel = _Play800ShuYou.getInstance();
		final List<String> calls = new ArrayList<String>();
		RechargeCallBack callBack = new RechargeCallBack() {
			@Override
			public void rechargeSuccess(UserAccount userAccount) {
				calls.add("success");
			}

			@Override
			public void rechargeFaile(int code, String msg) {
				calls.add(code + " " + msg);
			}

			@Override
			public void rechargeOrderId(String orderId) {
				calls.add(orderId);
			}
		};

		// code 1 with an object in data: the order id is returned, and rechargeOrderId gets a JSON
		// with code "1011" and that id.
		assertEquals("SP1", channel.parseSplusJson(
				new JSONObject("{\"code\":1,\"orderid\":\"SP1\",\"data\":{\"productName\":\"gems\"}}"), callBack));
		assertEquals(Arrays.asList("{\"code\":\"1011\",\"orderid\":\"SP1\"}"), calls);

		// data that is no object, and no order id: no order, each reported once
		calls.clear();
		// data that is an array: "" is returned, rechargeOrderId gets a "1012" JSON, then
		// rechargeFaile gets -1 with an empty message.
		assertEquals("", channel.parseSplusJson(new JSONObject("{\"code\":1,\"orderid\":\"SP2\",\"data\":[]}"), callBack));
		assertEquals(2, calls.size());
		assertTrue(calls.get(0).startsWith("{\"code\":\"1012\""));
		assertTrue(calls.get(1).startsWith("-1 "));
		calls.clear();
		// code 1 with no data and no orderid: only rechargeFaile -1 with an empty message; no
		// order JSON is sent.
		assertEquals("", channel.parseSplusJson(new JSONObject("{\"code\":1}"), callBack));
		assertEquals(Arrays.asList("-1 "), calls);

		calls.clear();
		// code 0 with an object in data: a "1012" order JSON, then rechargeFaile 1002 carrying the
		// server's msg.
		assertEquals("", channel.parseSplusJson(new JSONObject("{\"code\":0,\"msg\":\"bad sign\",\"data\":{}}"), callBack));
		assertEquals(Arrays.asList("{\"code\":\"1012\"}", "1002 bad sign"), calls);

		calls.clear();
		// code 0 without data: only rechargeFaile 1002; the order-id callback is skipped.
		assertEquals("", channel.parseSplusJson(new JSONObject("{\"code\":0,\"msg\":\"refused\"}"), callBack));
		assertEquals(Arrays.asList("1002 refused"), calls);

		calls.clear();
		// A null answer gives a single -1 failure, with no exception.
		assertEquals("", channel.parseSplusJson(null, callBack));
		assertEquals(1, calls.size());
		assertTrue(calls.get(0).startsWith("-1 "));
		// each failure is reported to the log server (lets those posts land within this test)
		for (StandinServers.Request log : GameHost.awaitRequests("/log/client", 3)) {
			// Every failure log carries code 203.
			assertEquals("203", log.params.get("code"));
		}
	}

	private static void recharge(GhActivity game) {
		// Money 6 is sent on to createorder as amount "600", in hundredths.
		game.splusRecharge(6, "1", "Server 1", "r100", "Hero", "game-order-1", "60", "60 gems", "", "60 gems", "12");
	}

	/** The order id the Splus server gave for the recharge. */
	private static String splusOrderId() throws Exception {
		return new JSONObject(GameHost.awaitRequest("/pay/order").answer).getString("orderid");
	}

	private static String code(String unityMessage) throws Exception {
		return new JSONObject(unityMessage).getString("code");
	}

	/** Waits until the 49you billing got a payment for the order. */
	private static void awaitPayment(String orderId) {
		// Up to 1000 rounds of idleFor(20); the trailing space in the pattern keeps a longer id
		// with the same prefix from matching.
		for (int i = 0; i < 1000; i++) {
			if (GameHost.logged("Sjyx", "payment billNo=" + orderId + " ")) {
				return;
			}
			GameHost.idleFor(20);
		}
		throw new AssertionError("no payment for " + orderId);
	}
}
