package com.android.splus.sdk.apiinterface;

/**
 * 用户账户信息
 */
public interface UserAccount {

	/**
	 * @return 用户名
	 */
	public String getUserName();

	/**
	 * @return 用户id
	 */
	public String getUserUid();

	/**
	 * @return 渠道id
	 */
	public String getChannelId();

	/**
	 * @return Sign
	 */
	public String getSign();

	/**
	 * @return 渠道名称
	 */
	public String getChannelName();

	/**
	 * @return 渠道标识
	 */
	public String getChannelLable();

	/**
	 * @return sessionId
	 */
	public String getSession();

	/**
	 * @return 时间戳
	 */
	public String getTimestamp();
	
	/**
	 * @return 是否是新用户
	 */
	public String getIsNewUser();

	/**
	 * @return 第三方用户名
	 */
	public String getPartnerUserName();

	/**
	 * @return 第三方id
	 */
	public String getPartner_Uid();
}
