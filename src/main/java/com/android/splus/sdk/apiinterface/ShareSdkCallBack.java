package com.android.splus.sdk.apiinterface;

/**
 * 分享回调（IPayManager.doSdkShare 的参数类型）
 */
public interface ShareSdkCallBack {
}
