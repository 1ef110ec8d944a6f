package com.android.splus.sdk.apiinterface;

/**
 * 选服回调（IPayManager.selectEfunfunUser 的参数类型）
 */
public interface XMSelectEfunfunServerCallBack {
}
