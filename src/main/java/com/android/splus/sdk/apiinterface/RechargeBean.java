/*
 * Holds the parameters of one recharge request as a mutable bean, along with the JSON callback,
 * InitBean and pay-way string that travel with it. Most setters store their argument as given,
 * while setServerId, setPext and setProductName apply defaults. pext and productName are linked: a
 * blank pext is filled from productName. So once a non-blank product name is set, pext is
 * non-blank whichever of the two setters runs first, unless an explicit pext was given.
 */
package com.android.splus.sdk.apiinterface;

import org.json.JSONObject;

/**
 * 充值的简单信息
 */
public class RechargeBean {
    /**
     * 角色所在的服的id
     */
    private Integer serverId = 1;

    /**
     * 角色所在的服的名称
     */
    private String serverName;

    /**
     * 角色id,如果没有就传“”(空字符串)
     */
    private String roleId;

    /**
     * 角色名称,如果没有就传“”(空字符串)
     */
    private String roleName;

    /**
     * 游戏的订单号  （此参数不能为空）
     */
    private String outOrderid;

    /**
     * 透传的参数，可为空，为空时取 productName
     */
    private String pext;

    /**
     * 总的面额，如100元，就传100
     */
    private Float money;

    /**
     * Callback typed on JSONObject that is only stored and handed back here; nothing in this bean
     * invokes it.
     */
    private NetHttpUtil.DataCallback<JSONObject> mRechargeDataCallBack;
    private InitBean initBean;
    private String mPayway;

    private String productName; //商品名称

    private Integer productId; //商品id

    private String gameName; //游戏名称

    private String productDetail;

    private String levelRole; //调用支付接口时，RoleLevel参数值

    @Override
    public String toString() {
        return "serverId = " + serverId + " serverName=" + serverName + " roleId=" + roleId + " roleName=" + roleName + " outOrderid=" + outOrderid + " pext=" + pext + " money=" + money + " productName=" + productName + "  productId=" + productId;
    }

    public Integer getServerId() {
        return serverId;
    }

    public void setServerId(Integer serverId) {
        // Echoes the raw argument, including null, to standard output before any defaulting.
        System.out.println("serverId = " + serverId);
        // A null argument falls back to 1, the same value the field starts with; any other
        // Integer, including 0 or negatives, is stored unchanged.
        if (serverId == null || serverId.equals("")) {
            this.serverId = 1;
        } else {
            this.serverId = serverId;
        }
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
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

    public String getOutOrderid() {
        return outOrderid;
    }

    public void setOutOrderid(String outOrderid) {
        this.outOrderid = outOrderid;
    }

    public String getPext() {
        return pext;
    }

    public void setPext(String pext) {
        // Blank means null, empty or the literal text "null", and in that case the current
        // productName is copied, so pext stays null if no product name is set yet. Example: with
        // productName "Gold", setPext("null") gives pext "Gold".
        if (null == pext || pext.equals("") || "null".equals(pext)) {
            this.pext = productName;
        } else {
            this.pext = pext;
        }
    }

    public Float getMoney() {
        return money;
    }

    public void setMoney(Float money) {
        this.money = money;
    }

    public NetHttpUtil.DataCallback<JSONObject> getmRechargeDataCallBack() {
        return mRechargeDataCallBack;
    }

    public void setmRechargeDataCallBack(NetHttpUtil.DataCallback<JSONObject> mRechargeDataCallBack) {
        this.mRechargeDataCallBack = mRechargeDataCallBack;
    }

    public InitBean getInitBean() {
        return initBean;
    }

    public void setInitBean(InitBean initBean) {
        this.initBean = initBean;
    }

    public String getmPayway() {
        return mPayway;
    }

    public void setmPayway(String mPayway) {
        this.mPayway = mPayway;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
        // Only backfills pext while it is still blank, so an explicit pext set earlier wins;
        // setPext then copies the name just stored, e.g. setProductName("Gold") with pext unset
        // gives pext "Gold".
        if (null == pext || pext.equals("") || "null".equals(pext)) {
            setPext(productName);
        }
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public String getLevelRole() {
        return levelRole;
    }

    public void setLevelRole(String levelRole) {
        this.levelRole = levelRole;
    }
}
