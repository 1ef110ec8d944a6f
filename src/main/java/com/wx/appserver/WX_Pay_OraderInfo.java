/*
 * Carries the fields of one order to the create-order request. WXControlBase.Create_Orader fills
 * it: most values are copied from the game's WXPayInfo, amount is the price argument as text, and
 * username and uid come from the token info's name and id. Every field is a plain string with a
 * getter and setter, and nothing here checks them, so an unset field stays null.
 */
package com.wx.appserver;

/**
 * The fields of the create-order form (WX_Create_Order).
 */
public class WX_Pay_OraderInfo {

	private String orderId;
	private String serverId;
	private String extraInfo;
	private String roleId;
	private String roleName;
	private String grade;
	/**
	 * Holds the decimal text of an int price: price 600 is set as "600", with no unit or scaling
	 * applied in this class.
	 */
	private String amount;
	private String username;
	private String subject;
	private String desc;
	private String productDesc;
	private String productName;
	/**
	 * Filled from WXTokenInfo.getId, while username comes from getName.
	 */
	private String uid;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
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

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
