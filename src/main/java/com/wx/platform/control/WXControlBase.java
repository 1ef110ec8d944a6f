package com.wx.platform.control;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.wx.appserver.WXInfoListener;
import com.wx.appserver.WXTokenInfo;
import com.wx.appserver.WX_Create_Order;
import com.wx.appserver.WX_Pay_OraderInfo;
import com.wx.platform.WXCallBackListener;
import com.wx.platform.model.SubmitData;
import com.wx.platform.model.WXPayInfo;
import com.wx.platform.model.WXSetting;
import com.wx.platform.utils.WXHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Base of a channel's control center. What the channel has no view of its own for is answered
 * through the listener here.
 */
public abstract class WXControlBase {

	private static final String TAG = "WXControlBase";

	protected WXSetting wxInfo;
	protected Activity context;
	protected WXCallBackListener listener;
	/** Set by the channel's initSDK; message 12 with a map of "PayInfo" and "pric" starts the payment. */
	protected Handler handler;
	protected WXTokenInfo mTokenInfo;

	/**
	 * 初始化
	 */
	public void initSDK(Activity context, WXSetting wxInfo, WXCallBackListener listener) {
		this.context = context;
		this.wxInfo = wxInfo;
		this.listener = listener;
	}

	public abstract void showLoginView(Activity ctx, String extra);

	public abstract void showChargePage(Activity ctx, WXPayInfo payInfo, int price);

	public abstract void onSubmitUserInfo(Activity ctx, SubmitData data);

	/**
	 * 退出游戏: without an exit view of the channel the game shows its own.
	 */
	public void onExit(Activity ctx) {
		listener.OnNoExitViewListener();
	}

	/**
	 * 切换帐号
	 */
	public void onSwitchingaccount(Activity ctx) {
		listener.OnSwitchingaccountListener(10, "切换帐号");
	}

	/**
	 * 注销
	 */
	public void onLogout(Activity ctx) {
		listener.OnLogoutListener(10, "注销成功");
	}

	/**
	 * 用户中心
	 */
	public void showDashboard(Activity ctx, int type) {
		listener.OnShowDashboardListener(0, "无用户中心");
	}

	/**
	 * 悬浮工具条: the channel has none.
	 */
	public void onCreateToolBar(Activity ctx, int type) {
		WXHelper.getInstance(ctx).e(TAG, "onCreateToolBar");
	}

	public void onToolRecycle(Activity ctx) {
		WXHelper.getInstance(ctx).e(TAG, "onToolRecycle");
	}

	/**
	 * 创建订单: posts the order to the play800 server; on its "ok" the handler gets message 12,
	 * otherwise the payment fails with status 13.
	 */
	protected void Create_Orader(final WXPayInfo payInfo, final int price, final Activity ctx, WXTokenInfo tokenInfo, String channel) {
		WX_Pay_OraderInfo info = new WX_Pay_OraderInfo();
		info.setOrderId(payInfo.getOrderId());
		info.setServerId(payInfo.getServerId());
		info.setExtraInfo(payInfo.getExtraInfo());
		info.setRoleId(payInfo.getRoleId());
		info.setRoleName(payInfo.getRoleName());
		info.setGrade(payInfo.getGrade());
		info.setAmount(String.valueOf(price));
		info.setUsername(tokenInfo.getName());
		info.setSubject(payInfo.getSubject());
		info.setDesc(payInfo.getDesc());
		info.setProductDesc(payInfo.getProductDesc());
		info.setProductName(payInfo.getProductName());
		info.setUid(tokenInfo.getId());

		new WX_Create_Order(ctx).CreateOrader(info, tokenInfo, new WXInfoListener() {

			@Override
			public void onGotOraderInfo(String result) {
				WXHelper.getInstance(ctx).e(TAG, "CreateOrader result:" + result);
				String msg = "下单失败";
				try {
					JSONObject json = new JSONObject(result);
					JSONObject data = new JSONObject(json.getString("data"));
					msg = data.getString("msg");
				} catch (Exception e) {
					e.printStackTrace();
				}
				if ("ok".equals(msg)) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("PayInfo", payInfo);
					map.put("pric", Integer.valueOf(price));
					Message message = handler.obtainMessage();
					message.what = 12;
					message.obj = map;
					handler.sendMessage(message);
				} else {
					listener.OnPayProcessListener(13, msg, payInfo.getOrderId(), payInfo.getServerId(), payInfo.getExtraInfo(), "");
				}
			}

			@Override
			public void onGotTokenInfo(WXTokenInfo tokenInfo) {
				// an order request answers through onGotOraderInfo only
			}
		}, channel);
	}

	/**
	 * 支付成功后的处理
	 */
	protected void PayHandler(Activity ctx, WXPayInfo payInfo) {
		WXHelper.getInstance(ctx).e(TAG, "PayHandler orderId:" + payInfo.getOrderId());
	}

	/** 生命周期 */
	public void onCreate(Activity ctx) {
	}

	public void onStart(Activity ctx) {
	}

	public void onRestart(Activity ctx) {
	}

	public void onResume(Activity ctx) {
	}

	public void onPause(Activity ctx) {
	}

	public void onStop(Activity ctx) {
	}

	public void onDestroy(Activity ctx) {
	}

	public void onNewIntent(Activity ctx, Intent intent) {
	}

	public void onActivityResult(Activity ctx, int requestCode, int resultCode, Intent data) {
	}
}
