package com.android.splus.sdk.apiinterface;

/**
 * 充值回调
 */
public interface RechargeCallBack {

	/**
	 * 充值成功
	 */
	void rechargeSuccess(UserAccount userAccount);

	/**
	 * 充值失败，1002 失败，1003 取消
	 */
	void rechargeFaile(int code, String msg);

	/**
	 * 订单信息（JSON 文本）
	 */
	void rechargeOrderId(String orderId);
}
