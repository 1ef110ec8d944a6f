/*
 * Holds the role data a game reports through onSubmitUserInfo, which passes it unchanged to the
 * control center. typeId tells which event it is. The other fields are text values that nothing
 * here checks or converts.
 */
package com.wx.platform.model;

/**
 * Role data reported to the platform: type 0 enter server, 1 create role, 2 level up.
 */
public class SubmitData {

	/**
	 * An int, unlike the other fields, so an unset typeId reads as 0, the enter-server value, not
	 * as null.
	 */
	private int typeId;
	private String roleId;
	private String roleName;
	/**
	 * Level, balance and vip are kept as text even when they hold numbers.
	 */
	private String roleLevel;
	private String zoneId;
	private String zoneName;
	private String balance;
	private String vip;
	private String partyName;
	private String createRoleTime;

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getZoneId() {
		return zoneId;
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public void setCreateRoleTime(String createRoleTime) {
		this.createRoleTime = createRoleTime;
	}
}
