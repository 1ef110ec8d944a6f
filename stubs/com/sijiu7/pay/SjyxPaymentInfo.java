package com.sijiu7.pay;

/**
 * Stand-in for the 49you SDK's SjyxPaymentInfo (outside code that can't be had here): what the
 * game hands to a payment.
 */
public class SjyxPaymentInfo {

	private int appId, multiple;
	private String appKey, agent, serverId, rolename, level, roleid, gameuid, productname, amount,
			billNo, extraInfo, uid, gameMoney;

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	public void setGameuid(String gameuid) {
		this.gameuid = gameuid;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setMultiple(int multiple) {
		this.multiple = multiple;
	}

	public void setGameMoney(String gameMoney) {
		this.gameMoney = gameMoney;
	}

	@Override
	public String toString() {
		return "billNo=" + billNo + " amount=" + amount + " productname=" + productname + " serverId=" + serverId
				+ " roleid=" + roleid + " rolename=" + rolename + " level=" + level + " multiple=" + multiple
				+ " appId=" + appId;
	}
}
