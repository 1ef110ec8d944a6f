/*
 * Drives WXLoginVerify.Login_Verification and WXTokenInfoTask.doRequest in the started game and
 * collects each callback result into a list. Each test then checks both what the callback received
 * and the request that StandinServers recorded. Results arrive asynchronously, so every test calls
 * await before asserting; await idles the game host until the list holds enough entries. listener
 * turns WXInfoListener callbacks into strings, so token results compare as a plain list.
 */
package com.amazing.magicage.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wx.appserver.WXInfoListener;
import com.wx.appserver.WXTokenInfo;
import com.wx.appserver.WXTokenInfoTask;
import com.wx.platform.WXLoginVerify;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandinServers;

/** WXLoginVerify and WXTokenInfoTask against the play800 server. */
@RunWith(RobolectricTestRunner.class)
public class PlatformCallsTest {

	/**
	 * Base URL given to doRequest; the resulting call is recorded under the path /sdk/token, as
	 * the second test reads it.
	 */
	private static final String TOKEN_URL = "https://client.sdk.platform.example/sdk/token?";

	@Test
	public void loginVerificationSucceedsForUidAndTokenOnlyAndFailsOtherwise() {
		GhActivity game = GameHost.startGame();
		List<Object> got = new ArrayList<Object>();
		// The callback is used as a functional interface: each result is appended to got, in the
		// order the results arrive.
		WXLoginVerify.onVerifyCallback callback = got::add;
		WXLoginVerify.getInstance().Login_Verification(game, "sjyou", "{\"uid\":\"u16\",\"token\":\"t16\"}", callback);
		await(got, 1);
		assertEquals(WXLoginVerify.onVerifyCallback.SUCCESS, got.get(0));
		// The verify request carries the channel name passed as the second argument, plus a fixed
		// site value.
		StandinServers.Request verify = GameHost.request("/sdk_callback/verifysession");
		assertEquals("sjyou", verify.params.get("channel"));
		assertEquals("wx1203", verify.params.get("site"));

		// A JSON without a token, then a string that is no JSON at all; both must fail.
		WXLoginVerify.getInstance().Login_Verification(game, "sjyou", "{\"uid\":\"u16\"}", callback);
		WXLoginVerify.getInstance().Login_Verification(game, "sjyou", "not json", callback);
		await(got, 3);
		// got.get(0) was already asserted to be SUCCESS, so this also pins SUCCESS to 1; both
		// malformed inputs give the same code, 2.
		assertEquals(Arrays.<Object>asList(1, 2, 2), got);
	}

	@Test
	public void tokenTaskPostsTheCodeSignedAndHandsOnTheAnswer() throws Exception {
		GhActivity game = GameHost.startGame();
		List<Object> got = new ArrayList<Object>();
		WXTokenInfoTask.newInstance().doRequest(game, "code-17", listener(got), null, TOKEN_URL);
		await(got, 1);

		StandinServers.Request token = GameHost.request("/sdk/token");
		assertEquals("code-17", token.params.get("code"));
		// The answer's data field is itself a JSON string, so it is parsed twice to reach uid; the
		// recorded "token <id>" must carry that uid.
		String uid = new JSONObject(new JSONObject(token.answer).getString("data")).getString("uid");
		assertEquals(Arrays.asList("token " + uid), got);
	}

	@Test
	public void tokenTaskAnswersNoTokenWhenRefusedOrCancelled() {
		GhActivity game = GameHost.startGame();
		List<Object> refused = new ArrayList<Object>();
		// a path the server does not serve: 404
		WXTokenInfoTask.newInstance().doRequest(game, "code-17", listener(refused), null,
				"https://client.sdk.platform.example/sdk/none?");
		await(refused, 1);
		// A refused request still calls onGotTokenInfo, with null, which listener records as
		// "token null".
		assertEquals(Arrays.asList("token null"), refused);

		List<Object> cancelled = new ArrayList<Object>();
		WXTokenInfoTask task = WXTokenInfoTask.newInstance();
		task.doRequest(game, "code-cancel", listener(cancelled), null, TOKEN_URL);
		// Cancelling right after doRequest succeeds while the request is still pending, and it
		// still ends in one null token callback.
		assertTrue(task.doCancel());
		await(cancelled, 1);
		// The extra 300 ms gives a late second callback time to show up; the list must still hold
		// only one entry.
		GameHost.idleFor(300);
		assertEquals(Arrays.asList("token null"), cancelled);
		// Once the task is done, a second cancel returns false.
		assertFalse(task.doCancel());
	}

	/** Records onGotOraderInfo as the answer text and onGotTokenInfo as "token " and its id. */
	private static WXInfoListener listener(final List<Object> got) {
		return new WXInfoListener() {
			public void onGotOraderInfo(String result) {
				got.add(result);
			}

			public void onGotTokenInfo(WXTokenInfo tokenInfo) {
				// A null token info is recorded as "token null", not skipped, so refusals and
				// cancels stay countable.
				got.add("token " + (tokenInfo == null ? null : tokenInfo.getId()));
			}
		};
	}

	private static void await(List<Object> got, int n) {
		// Up to 1000 rounds of idleFor(20), stopping as soon as n entries have arrived.
		for (int i = 0; i < 1000 && got.size() < n; i++) {
			GameHost.idleFor(20);
		}
		// The failure message lists what did arrive, which shows which callback is missing.
		assertTrue("got only " + got, got.size() >= n);
	}
}
