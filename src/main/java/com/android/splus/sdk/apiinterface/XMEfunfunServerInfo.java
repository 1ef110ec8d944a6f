package com.android.splus.sdk.apiinterface;

/**
 * 选服信息（IPayManager.getXmEfunfunServerInfo 的返回类型）
 */
public class XMEfunfunServerInfo {
}
