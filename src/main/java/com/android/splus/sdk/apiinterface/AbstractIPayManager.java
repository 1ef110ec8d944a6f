/*
 * Signs and posts the platform server's login, order and statistics requests, and keeps the
 * logged-in account in fields that the rest of the class reads. After a channel login,
 * loginSuccessSplus builds a signed parameter map and posts it. mLogindataCallback then copies the
 * reply into mUid, mPassport and the other session fields and hands them out through an anonymous
 * UserAccount, either to the login callback or to the switch-account callback. getSplusRecharge
 * signs an order request with the same uid and passport, and parseSplusJson turns the reply into
 * an order id for the caller. onCreate must run first, because it sets mySharedPreferences, which
 * gameOnLineTime and sendGameStatics read. loginSuccessSplus must run before the dialogs, logs and
 * online-time reports, because they use the activity it stores.
 */
package com.android.splus.sdk.apiinterface;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.splus.sdk.apiinterface.bugly.TXBugly;
import com.android.splus.sdk.apiinterface.checksuperapk.AndroidManifestTools;
import com.android.splus.sdk.apiinterface.checksuperapk.SDcardManager;
import com.android.splus.sdk.apiinterface.config.SplusLanguage;
import com.android.splus.sdk.apiinterface.log.SplusCrashHandler;
import com.android.splus.sdk.apiinterface.log.SplusLogToServer;
import com.reyun.sdk.ReYunTrack;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AbstractIPayManager implements IPayManager {
    public static final String TAG = "AbstractIPayManager";
    
    /**
     * Assigned only in loginSuccessSplus. closeProgressDialog, the failure dialog, the server
     * logs, gameOnLineTime and onBackPressed all use it, so they depend on a login having been
     * started.
     */
    Activity activity;
    protected ProgressDialog mProgressDialog;
    protected UserAccount mUserModel = null;
    /**
     * Session values filled in by a successful login reply. mUid also gates and signs the
     * online-time and statistics reports, and getSplusRecharge overwrites mUid and mPassport from
     * mUserModel when one is set.
     */
    protected String mUid = "",mPassport = "",mSessionid = "",mTimestamp = "",mSign = "";
    protected String mPartner_Uid = "";
    protected String mChanelId = "";
    protected String mChanelLable = "";
    protected String mChanelName = "";
    protected String partnerUserName = "";
    protected String isNewUser = "";
    /**
     * Stays "" until the first successful login after a switch callback is registered, then
     * becomes "1". From then on, further logins are routed to switchAccountSuccess instead of
     * loginSuccess. onDestroy clears it.
     */
    protected String isSwitchAccount = "";
    /**
     * Becomes "1" once setSwitchAccount is called and is cleared by onDestroy. While it is "",
     * every successful login goes to loginSuccess.
     */
    protected String isHaveSwitchAcoount = "";
    protected LoginCallBack mLoginCallBack = null;
    protected SwitchAccountCallBack switchCallBack = null;
    protected TestCallBack mTestCallBack = null;
    private FuctionManager fuctionManager = null;
    private LoginExtCallBack mLoginExtCallBack = null;
    /**
     * When true, the success handler skips mLoginCallBack.loginSuccess, but the ext object still
     * reaches mLoginExtCallBack.
     */
    private boolean isLoginCallback = false;
    /**
     * Merged last into the login map, so a key here replaces a built-in key of the same name. Each
     * value is passed through String.valueOf, so a null value is sent as the text "null".
     */
    private Map<String,String> loginExParams = null;
    private Map<String,String> rechargeParams = null;
    LoginFailrCallBack loginFailrCallBack = null;
    /**
     * Added to the order request only when it is neither null nor empty.
     */
    private String goodsID = "";
    SharedPreferences mySharedPreferences;
    
	@Override
	public void setInitBean(InitBean initBean) {
		
	}
    
    /**
     * 设置商品ID
     * 
     * @param goodsId
     */
    public void setgoodsID(String goodsId){
    	this.goodsID = goodsId;
    }
    
    public void loginSetParams(Map<String,String> extraParams){
    	loginExParams = extraParams;
    }

    public void rechargeSetParams(Map<String,String> extraParams){
    	rechargeParams = extraParams;
    }
    
    /**
     * 存放puid
     */
    protected boolean isTestSavePuid = false ;

    /**
     * onWindowFocusChanged reports a cancelled login only while this is false, so the default true
     * turns cancel detection off.
     */
    protected boolean  isSdkLoginCanle = true;

    /**
     * Start of the current online span, taken from DateUtil.getUnixTime. While it is 0,
     * gameOnLineTime sends nothing.
     */
    long startTime = 0;
    
    /**
     * When null, the matching APIConstants URL is used. A non-null pay URL also makes
     * parseSplusJson return the whole reply instead of the order id.
     */
    private String mPexLogin_Url = null;
    private String mPexPay_Url = null;
    RechargeOriderCallBack mOriderCallBack = null;
    /**
     * The last order id accepted by parseSplusJson. It is cleared at the start of each
     * getSplusRecharge and replayed by oriderCallback.
     */
    String mOride = "";
    /**
     * Holds the last login request map. The retry dialog resends exactly this map, so a retry
     * carries the original time and sign.
     */
    HashMap<String, Object> params = new HashMap<String, Object>();
    
    public void setPexLogin_Url(String login_Url) {
		this.mPexLogin_Url = login_Url;
	}
    
    public void setPexPayUrl(String pay_Url) {
    	this.mPexPay_Url = pay_Url;
    }
    
    /**
     * Marks a channel login as started but not yet answered by the server. onWindowFocusChanged
     * reads this pair to detect a cancelled login.
     */
    public void setLoginCallBack(LoginCallBack mLoginCallBack) {
		this.mLoginCallBack = mLoginCallBack;
		
		isStartSdkLogined = true;
		isSplusLoginBack = false;
		
	}
	
    
    /**
     * 免登游戏切换帐号回调
     * @param switchAccountCallBack
     */
    public void setSwitchAccount(SwitchAccountCallBack switchAccountCallBack){
    	isHaveSwitchAcoount = "1";
    	switchCallBack = switchAccountCallBack;
    }
    
    @Deprecated
    public void setLoginFailrCallBack(LoginFailrCallBack failrCallBack){
    	loginFailrCallBack = failrCallBack;
    }
    
    
    public void setLoginExtCallBack(LoginExtCallBack mLoginExtCallBack, boolean isLoginCallback) {
		this.mLoginExtCallBack = mLoginExtCallBack;
		this.isLoginCallback = isLoginCallback;
	}
    
    
    @Deprecated
    public void setmUserModel(UserAccount mUserModel) {
		this.mUserModel = mUserModel;
	}
    
    /**
     * Static, so the last server id passed to sendGameStatics is visible from any instance.
     */
    public static String mserverId = "";
    
    
    
    /**
     * Does nothing, and calls no callback, when rechargeBean or its InitBean is null. Otherwise it
     * posts a signed order request; the reply goes through parseSplusJson, and a non-empty order
     * id is handed to oriderCallBack.
     */
    public void getSplusRecharge(Activity mActivity, RechargeBean rechargeBean, RechargeCallBack callBack,
    		RechargeOriderCallBack oriderCallBack){
    	mOriderCallBack = oriderCallBack;
    	mOride = "";
    	if(rechargeBean != null){
	    	final RechargeCallBack rechargeCallBack = callBack;
	    	InitBean mInitBean = rechargeBean.getInitBean();
	    	final HashMap<String, Object> params = new HashMap<String, Object>();
	    	if(mInitBean != null){
	    		Integer gameid = mInitBean.getGameid();
	    		String partner =  mInitBean.getPartner();
	    		String referer = mInitBean.getReferer();
	    		long time = DateUtil.getUnixTime();
	    		String deviceno = mInitBean.getDeviceNo();
	    		String serverName = rechargeBean.getServerName();//服务器名称
	    		final Float money = rechargeBean.getMoney();//你订单价格
	    		final String mPayway = rechargeBean.getmPayway();//支付方式
	    		Integer serverId = rechargeBean.getServerId();//服务器Id
	    		String roleId = rechargeBean.getRoleId();//角色ID
	    		String roleName = rechargeBean.getRoleName();//角色名称
	    		String pext = rechargeBean.getPext();//扩展字段
	    		String productId =  String.valueOf(rechargeBean.getProductId());//渠道内部的产品号根据beaid
	    		String outOrderid = rechargeBean.getOutOrderid();//游戏内订单号
	    		String productDetail = rechargeBean.getProductDetail();		//产品详情
	    		String productName = rechargeBean.getProductName();
	    		if(productName == null){
	    			productName = "";
	    		}
	    		if(productDetail == null){
	    			productDetail = "";
	    		}
	    		String levelRole = rechargeBean.getLevelRole();//游戏角色等级
	    		// With no mUserModel, the uid and passport are whatever the login callback last
	    		// stored, or "" before any login.
	    		if(mUserModel != null){
	    			mUid  = mUserModel.getUserUid();
	    		}
	    		if(mUserModel != null){
	    			mPassport = mUserModel.getUserName();
	    		}
	    		// The sign is the lowercase MD5 of plain concatenation. For example, gameid 10,
	    		// deviceno "d", partner "p", uid "u", money 6.0, time 100 and key "k" give
	    		// "10dpu6.0100k"; the Float is printed as "6.0".
	    		String signStr = gameid + deviceno + partner + mUid + money + time + mInitBean.getAppKey();
	    		String sign = MD5Util.getMd5toLowerCase(signStr);
	    		params.put("deviceno", deviceno);
	    		params.put("gameid", gameid);
	    		params.put("partner", partner);
	    		params.put("referer", referer);
	    		params.put("time", time);
	    		params.put("sign", sign);
	    		params.put("uid", mUid);
	    		params.put("productId", productId);
	    		params.put("passport", mPassport);
	    		params.put("serverId", serverId);
	    		params.put("serverName", serverName);
	    		params.put("roleId", roleId);
	    		params.put("roleName", roleName);
	    		params.put("roleLevel", levelRole);
	    		params.put("money", money);
	    		params.put("pext", pext);
	    		params.put("payway", mPayway);
	    		params.put("productDetail", productDetail);
	    		params.put("productName", productName);
	    		params.put("mode", Phoneuitl.MODE);
	    		params.put("os", "android");
	    		params.put("osver", Phoneuitl.OSVER);
	    		params.put("sdkver",AppSdkInfoUtil.getSDKVersion(mActivity, partner));
	    		params.put("gamever", AppSdkInfoUtil.getGameVersion(mActivity));
	    		params.put("mac", Phoneuitl.getLocalMacAddress(mActivity));
	    		params.put("bundleName", AppSdkInfoUtil.getBundleId(mActivity));
	    		
	    		// The type is 1 only for a positive amount, so a money of 0.0 is sent as type 0.
	    		int type = 0;
	    		if(money > 0){
	    			type = 1;
	    		}
	    		params.put("type", type);
	    		params.put("debug", 1);
	    		params.put("gameOrderid", outOrderid);
	    		params.put("account", mPassport);
	    		
	    		if(goodsID != null && !"".equals(goodsID)){
	    			params.put("goodsID", goodsID);
	    		}
	    		
	    		// Extra recharge parameters are applied last, so they override any built-in key of
	    		// the same name.
	    		if(rechargeParams != null && rechargeParams.size() > 0){
		    		Set<String> keyset = rechargeParams.keySet();
		    		for(String key : keyset){
		    			params.put(key, String.valueOf(rechargeParams.get(key)));
		    		}
	    		}
	    		
	    		// The URL string is built only for logging and for logRequestUrl, which
	    		// sdkRechargeLog attaches to its report. The request itself posts the same map to
	    		// the same URL.
	    		String PAY_URL_LOG = NetHttpUtil.hashMapTOgetParams(params, 
	    				(this.mPexPay_Url == null ? APIConstants.PAY_URL : this.mPexPay_Url));
	    		System.out.println(PAY_URL_LOG);
	    		logRequestUrl = PAY_URL_LOG;
	    		SDKLog.d(TAG, "PAY_URL paras: " + PAY_URL_LOG);
	    		NetHttpUtil.getDataFromServerPOST(mActivity, new RequestModel((this.mPexPay_Url == null ? APIConstants.PAY_URL : this.mPexPay_Url),
	    				params, new LoginParser()), new NetHttpUtil.DataCallback<JSONObject>() {
	    					@Override
							public void callbackSuccess(JSONObject response) {
	    						final String orider = parseSplusJson(response, rechargeCallBack);
	    						// An empty result covers every failed parse: no order id, a non-1
	    						// code, or an exception. parseSplusJson has already reported it.
	    						if(orider == null || "".equals(orider)){
	    							sdkRechargeLog("服务器返回null");
	    							return;
	    						}
	    						
	    						SDKLog.d(TAG, "oriderCallBack.callBack(orider)");
	    						// 充值开始 setPaymentStart
	    						Thread thread = new Thread(new Runnable() {
	    						    @Override
	    						    public void run() {
	    						    	// 充值订单编号,充值方式, 充值币种 ,充值金额
	    						    	ReYunTrack.setPaymentStart(orider, mPayway, "CNY", money);
	    						    }
	    						});
	    						thread.start();
	    						
	    						// This is the callback passed into this call. The field
	    						// mOriderCallBack is only used by oriderCallback.
	    						oriderCallBack.callBack(orider);
	    						
	    						
							}

							@Override
							public void callbackError(String status) {
								// A transport failure is reported as 1003 with the status text,
								// and the status text is also sent to the server log.
								rechargeCallBack.rechargeFaile(1003, status);
								sdkRechargeLog(status);
								return;
							}
	    				});
	    	}
    	}
    }
    
    
    @Override
    public void oriderCallback() {
		SDKLog.d(TAG, "oriderCallback() mOriderCallBack.callBack(mOride)");
		if (mOriderCallBack != null) mOriderCallBack.callBack(mOride);
	}
    
    
    
    /**
     * Returns the order id when code is 1. With a custom pay URL it returns the whole response as
     * JSON text. Otherwise it returns "". Failures are reported to rechargeCallBack here, with
     * 1002 for a non-1 code and -1 for a null body, a missing order id or a parse exception.
     */
    public String parseSplusJson(JSONObject splusJson, RechargeCallBack rechargeCallBack){
    	String orderId = "";
    	try{
			if(splusJson != null){
				// A missing code reads as 0 and takes the failure branch.
				int code = splusJson.optInt("code");
				if(1 == code){
				orderId = splusJson.optString("orderid");
				String submit_time = splusJson.optString("submit_time");
				if (submit_time != null) {
					UserLifeModel.getInstance().mSubmit_time = submit_time;
				} else {
					UserLifeModel.getInstance().mSubmit_time = "";
				}
				String sign = splusJson.optString("sign");
				if (submit_time != null) {
					UserLifeModel.getInstance().mSign = sign;
				} else {
					UserLifeModel.getInstance().mSign = "";
				}

				JSONObject dataSource = null;
				// The order-id callback gets a JSON object with code "1011" and the order id. The
				// reply's partner is copied as channelId and partnerCode as channelLable, when
				// present. For example, data {"productId":"a","partner":"3"} gives
				// {"code":"1011","orderid":…,"productId":"a","channelId":"3"}.
				if (splusJson.has("data")) {
					dataSource = splusJson.getJSONObject("data");
					/* 交易单回调内容 */
					JSONObject obj = new JSONObject();

					String productName = dataSource.optString("productName");
					if (productName != null) {
						UserLifeModel.getInstance().productName = productName;
					} else {
						UserLifeModel.getInstance().productName = "";
					}

					obj.put("code", "1011");
					obj.put("orderid", orderId);
					if (dataSource.has("productId")) {
						obj.put("productId",dataSource.getString("productId"));
					}
					if (dataSource.has("partner")) {
						obj.put("channelId",dataSource.getString("partner"));
					}
					if (dataSource.has("partnerCode")) {
						obj.put("channelLable",dataSource.getString("partnerCode"));
					}

					SDKLog.v(TAG, "回调订单号:" + obj);
					rechargeCallBack.rechargeOrderId(String.valueOf(obj));
					
					// mOride is set only on this path, so a code-1 reply without data leaves it
					// "".
					mOride = orderId;
				}
				
				//自定义充值地址时返回完整的json
				if(mPexPay_Url != null){
					orderId = String.valueOf(splusJson);
				}
				// A code-1 reply with no orderid, sent to the default URL, is reported as -1 with
				// an empty message.
				if ("".equals(orderId)) {
					rechargeCallBack.rechargeFaile(-1, "");
				}
			}else{
				// 充值失败
				sdkRechargeLog(splusJson.toString());
				// A failing reply that still carries data first sends {"code":"1012"} to
				// rechargeOrderId, and then reports 1002 with the server's msg.
				if (splusJson.has("data")) {
					JSONObject obj = new JSONObject();
					obj.put("code", "1012");
					rechargeCallBack.rechargeOrderId(String.valueOf(obj));
				}
				rechargeCallBack.rechargeFaile(1002, splusJson.optString("msg"));
			}
			}else{
				sdkRechargeLog("获取订单失败，服务器返回null");
				// 充值失败
				rechargeCallBack.rechargeFaile(-1, "获取订单失败");
				
			}
		} catch (Exception e) {
			// Reached by a JSONException from getJSONObject, getString or put. When data is
			// present, the listener gets code "1012" with the keys orderId, productId, chanelId
			// and chanelLable all empty, followed by rechargeFaile(-1).
			if (splusJson.has("data")) {
				JSONObject obj = new JSONObject();
				try {
					obj.put("code", "1012");
					obj.put("orderId", "");
					obj.put("productId", "");
					obj.put("chanelId", "");
					obj.put("chanelLable", "");
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				rechargeCallBack.rechargeOrderId(String.valueOf(obj));
			}
			orderId = "";
			rechargeCallBack.rechargeFaile(-1, e.getMessage());
			// 充值客户端解析失败
			sdkRechargeLog("充值客户端解析异常" + e.getMessage());
		}
    	return orderId;
    }
    
    /**
     * Set to true just before the server login is posted, and again on any reply.
     * onWindowFocusChanged then sees the channel step as finished.
     */
    protected boolean isSplusLoginBack = false;
    /**
     * Counts retries started from the failure dialog. When a reply fails with this at 5, the
     * handler gives up and resets it to 0.
     */
    private int failNum = 0;
    /**
     * The last request URL built by login, recharge, online-time or statistics code. Both log
     * methods attach it, whichever request produced it.
     */
    private String logRequestUrl = "";
    /**
     * Called after the channel login succeeds. It turns the channel's credentials into a signed
     * server login whose reply goes to mLogindataCallback.
     */
    public void loginSuccessSplus(Activity mActivity, InitBean mInitBean,
    		String mAppid,String _userId,
	        String _userSessionId,
	        String _token,
	        String _userName,
	        String _nickname){
    	this.activity = mActivity;
    	
    	// 记录渠道登录结束
		UserLife.getInstance().step4channelend();
		
    	HashMap<String, Object> params = new HashMap<String, Object>();
    	Integer gameid = mInitBean.getGameid();
    	String partner =  mInitBean.getPartner();
    	String referer = mInitBean.getReferer();
    	long time = DateUtil.getUnixTime();
    	String deviceno = mInitBean.getDeviceNo();
    	// The sign is the lowercase MD5 of deviceno, gameid, partner, referer, time and appKey
    	// joined with no separator. For example, "d", 10, "p", "r", 100 and "k" give "d10pr100k".
    	String  signStr = deviceno + gameid + partner + referer + time + mInitBean.getAppKey();
    	
    	String sign = MD5Util.getMd5toLowerCase(signStr);
    	params.put("deviceno", deviceno);
    	params.put("gameid", gameid);
    	params.put("partner", partner);
    	params.put("referer", referer);
    	params.put("time", time);
    	params.put("sign", sign);
    	params.put("mode", Phoneuitl.MODE);
		params.put("os", "android");
		params.put("osver", Phoneuitl.OSVER);
		params.put("sdkver",AppSdkInfoUtil.getSDKVersion(mActivity, partner));
		params.put("gamever", AppSdkInfoUtil.getGameVersion(mActivity));
		params.put("mac", Phoneuitl.getLocalMacAddress(mActivity));
		params.put("bundleName", AppSdkInfoUtil.getBundleId(mActivity));
		// Null or empty channel values are sent as "", so these keys are always present.
		// partner_username and partner_appid are sent exactly as given.
		if(_userSessionId != null && !"".equals(_userSessionId)){
			params.put("partner_sessionid", _userSessionId);
		}else{
			params.put("partner_sessionid", "");
		}
		
		if(_userId != null && !"".equals(_userId)){
			params.put("partner_uid", _userId);
		}else{
			params.put("partner_uid", "");
		}
		if(_token != null && !"".equals(_token)){
			params.put("partner_token", _token);
		}else{
			params.put("partner_token", "");
		}
		
		if(_nickname != null && !"".equals(_nickname)){
			params.put("partner_nickname", _nickname);
		}else{
			params.put("partner_nickname", "");
		}
		params.put("partner_username", _userName);
		params.put("partner_appid", mAppid);
		
		
    	if(loginExParams != null && loginExParams.size() > 0){
    		Set<String> keyset = loginExParams.keySet();
    		for(String key : keyset){
    			params.put(key, String.valueOf(loginExParams.get(key)));
    		}
    	}
		
    	String LOGIN_URL_LOG = NetHttpUtil.hashMapTOgetParams(params, (this.mPexLogin_Url == null ? APIConstants.LOGIN_URL : this.mPexLogin_Url));
    	logRequestUrl = LOGIN_URL_LOG;
    	Log.d(TAG, "LOGIN_URL paras: " + LOGIN_URL_LOG);
		// Kept so that the retry button in showFailrAlertDialog can resend the same map.
		this.params = params;
		
		// Set before posting, so focus coming back while the request is in flight is not treated
		// as a cancel.
		isSplusLoginBack = true;
		
    	NetHttpUtil.getDataFromServerPOST(mActivity, new RequestModel((this.mPexLogin_Url == null ? APIConstants.LOGIN_URL : this.mPexLogin_Url),
    			params, new LoginParser()),
    			mLogindataCallback);
    }

    /**
     * Shared handler for the first login request and every retry from the failure dialog. Success
     * resets failNum. A failure shows the retry dialog until failNum reaches 5, and then it
     * reports loginFaile(8002); without a LoginFailrCallBack it reports that at once.
     */
    private NetHttpUtil.DataCallback<JSONObject> mLogindataCallback = new NetHttpUtil.DataCallback<JSONObject>() {
		
		@Override
		public void callbackSuccess(JSONObject response) {
			// closeProgressDialog uses the activity field, which loginSuccessSplus has already
			// set.
			closeProgressDialog();
			isSplusLoginBack = true;
			Log.d(TAG, "splus 登陆后回调:"+response);
			try {
				// The success path needs code 1. Any other code, including a missing one, goes to
				// the failure branch.
				if (response != null && (response.optInt("code")) == 1) {
					failNum = 0;
					JSONObject data = response.optJSONObject("data");
					// A code-1 reply without a data object throws here and lands in the catch,
					// which runs the same failure handling.
					JSONObject ext = data.optJSONObject("ext");
					
					if(ext != null){
						if(mLoginExtCallBack != null){
							mLoginExtCallBack.callBackExt(ext);
						}
					}
					
						mUid = data.optString("uid");
						
						// A non-empty uid starts the online span that gameOnLineTime later
						// reports.
						if (mUid != null && !"".equals(mUid)) {
							startTime = DateUtil.getUnixTime();
							SDKLog.d(TAG, "login startTime="+startTime);
						}
						
						mPassport = data.optString("username");
						mSessionid = data.optString("sessionID");
						mTimestamp = data.optString("timestamp");
						mSign = data.optString("sign");
						mPartner_Uid = data.optString("partner_uid");
						// The fallbacks are "0" for the channel id, "test" for the label and name,
						// and "" for partnerUserName and isNewUser. optInt turns a numeric string
						// such as "12" into "12", and a non-numeric one into "0".
						if (data.has("partner")) {
							mChanelId = String.valueOf(data.optInt("partner"));
							
						}else {
							mChanelId = "0";
						}

						if (data.has("partnerCode")) {
							mChanelLable = data.optString("partnerCode");
							
						}else {
							mChanelLable = "test";
						}
						
						if (data.has("partnerName")) {
							mChanelName = data.optString("partnerName");
							
						}else {
							mChanelName = "test";
						}

						if (data.has("partnerUserName")) {
							partnerUserName = data.optString("partnerUserName");
						}else{
							partnerUserName = "";
						}
						
						if (data.has("isNewUser")) {
							isNewUser = data.optString("isNewUser");
						}else{
							isNewUser = "";
						}
				
				// The getters read the fields at call time, so this object reflects whatever a
				// later login writes into them.
				mUserModel = new UserAccount() {
					
					@Override
					public String getUserUid() {
						return mUid;
					}
					
					@Override
					public String getUserName() {
						return mPassport;
					}
					
					@Override
					public String getSession() {
						return mSessionid;
					}
					
					@Override
					public String getPartner_Uid() {
						return mPartner_Uid;
					}
					
					@Override
					public String getTimestamp() {
						return mTimestamp;
					}
					
					@Override
					public String getSign() {
						return mSign;
					}
					
					@Override
					public String getChannelId() {
						return mChanelId;
					}
					
					@Override
					public String getChannelLable() {
						return mChanelLable;
					}
					
					@Override
					public String getChannelName() {
						return mChanelName;
					}
					
					@Override
					public String getPartnerUserName() {
						return partnerUserName;
					}
					
					@Override
					public String getIsNewUser() {
						return isNewUser;
					}
				};
					
			
					// Saves the partner uid under "puid" in the "splustest" preferences, only when
					// that flag is on.
					if (isTestSavePuid) {
						Map<String, Object> datamap = new HashMap<String, Object>();
						datamap.put("puid", mPartner_Uid);
						SDKLog.d(TAG, "mPartner_Uid:"+mPartner_Uid);
						AppSdkInfoUtil.saveSharedPreferences(activity,
									"splustest", datamap);
					}
				
				Log.d(TAG, "Splus login ---->登陆成功跳转页面");
					
					// 上报注册或登录成功
					Thread thread = new Thread(new Runnable() {  
						@Override  
						public void run() {  
							if (mUserModel.getIsNewUser().equals("1")) {
								// 新用户注册
								ReYunTrack.setRegisterWithAccountID(mUserModel.getUserUid());
							}else {
								// 老用户登录
								ReYunTrack.setLoginSuccessBusiness(mUserModel.getUserUid());
							}
						}
					});
					
					thread.start();
					
		
				/**
				 * 设置玩家登陆成功时间
				 */
				UserLife.getInstance().step5yunqiStart();
				
					// With no switch callback, each success goes to loginSuccess. With one, only
					// the first success does, and later ones go to switchAccountSuccess.
					// isSwitchAccount still becomes "1" when isLoginCallback suppresses that first
					// loginSuccess.
					if (isHaveSwitchAcoount.equals("")) {
						if (mLoginCallBack != null && !isLoginCallback) {
							mLoginCallBack.loginSuccess(mUserModel);
						}
					} else {
						if (isSwitchAccount.equals("")) {
							isSwitchAccount = "1";
							Log.d(TAG, "第一次登录进游戏");

							if (mLoginCallBack != null && !isLoginCallback) {
								mLoginCallBack.loginSuccess(mUserModel);
							}

						} else {
							Log.d(TAG, "切换账号进游戏");
							if (switchCallBack != null){
								switchCallBack.switchAccountSuccess(mUserModel);
							}
						}
					}
					
			}else{
				Log.d(TAG, "Splus login ---->登陆失败回调");
				
				// When a failure dialog is available, the count runs as follows. The first failure
				// shows the dialog at 0, and each press raises the count and resends, up to 5. A
				// failure at 5 reports loginFaile(8002). That is six requests in all: the first
				// and five retries.
				if (failNum == 5) {
					failNum = 0;
					if(mLoginCallBack != null){
						mLoginCallBack.loginFaile(8002, "code: "+response.optInt("code"));
					}
					sdkLoginLog(response.toString());
				} else {
					SDKLog.d(TAG, "faile ---------------");
					sdkLoginLog(response.toString());
					showFailrAlertDialog(activity,response.optString("msg"));
				}
			}
			} catch (Exception e) {
				// A parse exception is treated exactly like a failing code: a retry dialog, or a
				// final 8002 once failNum is 5.
				if (failNum == 5) {
					failNum = 0;
					if(mLoginCallBack != null){
						mLoginCallBack.loginFaile(8002, "code: "+response.optInt("code"));
					}
					sdkLoginLog(response.toString());
				} else {
					SDKLog.d(TAG, "faile ---------------");
					
					showFailrAlertDialog(activity,response.optString("msg"));
					sdkLoginLog(response.toString());
				}
			}
		}
		
		@Override
		public void callbackError(String error) {
			// Network errors share the retry counter with server failures, so a mix of both still
			// gives up at the same count.
			isSplusLoginBack = true;
			closeProgressDialog();
			SDKLog.d(TAG, "callbackError(String error):" + error);
			
			if (failNum == 5) {
				failNum = 0;
				sdkLoginLog(error);
				if(mLoginCallBack != null){
					mLoginCallBack.loginFaile(8002, "code: "+error);
				}
			} else {
				SDKLog.d(TAG, "faile ---------------");
				sdkLoginLog(error);
				showFailrAlertDialog(activity,error);
			}
			
		}
	};
	/**
	 * Created once, with the first activity shown a failure, and reused by every later failure
	 * dialog.
	 */
	AlertDialog.Builder builder = null;
    
    /**
     * Sends the failure text and the last request URL to the server log under type "202".
     * sdkRechargeLog below uses type "203".
     */
    public void sdkLoginLog(String error){
    	SplusLogToServer logToServer = new SplusLogToServer();
    	logToServer.logRequestToServer(activity, "202", logRequestUrl, error);
    }
    
    public void sdkRechargeLog(String error){
    	SplusLogToServer logToServer = new SplusLogToServer();
    	logToServer.logRequestToServer(activity, "203", logRequestUrl, error);
    }
    
    
    /**
     * Set by onStop and cleared by onResume, so the online span restarts only when the app comes
     * back from a stop.
     */
    boolean endAfter = false;
    protected boolean isStartSdkLogined = false;
    
    
    	
    /**
     * Without a LoginFailrCallBack no dialog is shown and no retry happens: the login callback
     * gets loginFaile(8002) at once. One builder is reused for every failure dialog.
     */
    public void showFailrAlertDialog(final Activity mActivity,final String msg) {
    	// The message is cut at the first "=splsu=". For example, "Bad token=splsu=42" shows "Bad
    	// token". The dialog cannot be cancelled, so its single button always starts a retry.
    	if(loginFailrCallBack != null){
    		mActivity.runOnUiThread(new Runnable() {
    			@Override
    			public void run() {
    			if(builder == null){
    				builder = new AlertDialog.Builder(mActivity);
    			}
    			String message = msg;
    			if(msg.contains("=splsu=")){
    				String[] parts = msg.split("=splsu=");
    				message = parts[0];
    			}
    			
    			builder.setTitle("提示");
    			builder.setMessage(message);
    			builder.setCancelable(false);
    			builder.setNegativeButton("确定",
    					new DialogInterface.OnClickListener() {
    						@Override
    						public void onClick(DialogInterface dialog, int which) {
    							// 重新发起登录请求
    							failNum ++;
    							NetHttpUtil.getDataFromServerPOST(mActivity, new RequestModel((mPexLogin_Url == null ? APIConstants.LOGIN_URL : mPexLogin_Url),
    									params, new LoginParser()),
    									mLogindataCallback);
    						}
    					});
    			
    			builder.show();
    			SDKLog.d(TAG, "AlertDialog.Builder : " + message);
    			}
    		});
    	} else if (mLoginCallBack != null) {
    		mLoginCallBack.loginFaile(8002, msg);
    	}
    }

	/**
	 * 显示ProgressDialog
	 */
    protected void showProgressDialog(final Activity mActivity) {
		
    	if(!mActivity.isFinishing()){
    		
    		mActivity.runOnUiThread(new Runnable() {
    			@Override
    			public void run() {
    				try {
    					if (mProgressDialog != null) {
    						mProgressDialog.dismiss();
    						mProgressDialog = null;
    					}
    					mProgressDialog = new ProgressDialog(mActivity);
    					mProgressDialog
    					.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    					mProgressDialog.setTitle(SplusLanguage.splusLoginTips);
    					mProgressDialog.setMessage(SplusLanguage.splusLoginProing);
    					mProgressDialog.setIndeterminate(false);
    					mProgressDialog.setCancelable(false);
    					mProgressDialog.setCanceledOnTouchOutside(false);
    					mProgressDialog.show();
    					Log.d(TAG, "----------this.mProgressDialog.show()");
    				} catch (Exception e) {
    					e.printStackTrace();
    				}
    				
    			}
    		});
    	}
  	}
    
    protected void closeProgressDialog() {
        
    	// Depends on the activity field set by loginSuccessSplus, not on the activity that showed
    	// the dialog.
    	if(!activity.isFinishing()){
    		activity.runOnUiThread(new Runnable() {
    			@Override
    			public void run() {
    				if (mProgressDialog != null && mProgressDialog.isShowing()) {
    					mProgressDialog.dismiss();
    				}
    				Log.d(TAG, "----------this.mProgressDialog.dismiss()");
    			}
    		});
    	}
    }
  /**
   * Setting one enables the retry dialog in showFailrAlertDialog; this class never calls its
   * callBack.
   */
  public interface LoginFailrCallBack{
    	void callBack();
    }
    
	@Override
	public void init(Activity mActivity, Integer gameid, String appkey,
			InitCallBack initCallBack, boolean debug, Integer pOrientation) {
		// Like many lifecycle and interface methods here, it only records a marker line through
		// SDcardManager.saveDatas.
		SDcardManager.saveDatas("init(初始化)顺利运行");
	}

	@Override
	public void login(Activity mActivity, LoginCallBack loginCallBack) {
		SDcardManager.saveDatas("login(登录)顺利运行");
	}

	@Override
	public void exitSDK() {
		/**
		 * 游戏在线时长接口
		 */
		 gameOnLineTime();
		 
		 SDcardManager.saveDatas("exitSDK(退出SDK)顺利运行");
		if(!FuctionManager.getFuctionManager().isExitGame()){
			System.out.println("迅乐退出");
			onBackPressed();
			System.out.println("迅乐退出成功");
		}
		
	}

	@Override
	public void logout(Activity mActivity,LogoutCallBack callBack) {
	}

	@Override
	public void setDBUG(boolean logDbug) {
	}

	@Override
	public void enterUserCenter(Activity mActivity,
			LogoutCallBack switchAccountCallBack) {
		SDcardManager.saveDatas("enterUserCenter(进入用户中心)顺利运行");
	}

	@Override
	public void sendGameStatics(Activity mActivity, String id, String name,
			String pId, String pName, String pLevel) {

		SDcardManager.saveDatas("sendGameStatics(发送游戏状态)顺利运行");
	}
	
	

	@Override
	public void enterBBS(Activity mActivity) {
		SDcardManager.saveDatas("enterBBS(进入BBS)顺利运行");
	}

	@Override
	public void creatFloatButton(Activity mActibity,boolean removeLastXXMenu,int viewGravity,float x_percentageScreen) {
		SDcardManager.saveDatas("creatFloatButton(创建悬浮框)顺利运行");
	}

	@Override
	public void onResume(Activity mActivity) {
		SDKLog.d(TAG, "onResume ");
		// The span restarts only when onStop ran since the last resume and a user is logged in.
		// Otherwise startTime keeps its value.
		if (endAfter&&mUid != null && !"".equals(mUid)) {
			startTime = DateUtil.getUnixTime();
			SDKLog.d(TAG, "onResume time="+startTime);
		}
		endAfter = false;
		SDcardManager.saveDatas("onResume顺利运行");
	}

	@Override
	public void onPause(Activity mActivity) {
		SDcardManager.saveDatas("onPause顺利运行");
	}

	@Override
	public void onRestart(Activity mActivity) {
		SDcardManager.saveDatas("onRestart顺利运行");

	}

	@Override
	public void onStart(Activity mActivity) {
		SDcardManager.saveDatas("onStart顺利运行");
	}

	@Override
	public void onStop(Activity mActivity) {

		SDKLog.d(TAG, "onStop ");
			
		// gameOnLineTime here reports the span up to the stop and moves startTime forward.
		// onResume then restarts it.
		endAfter = true;

		UserLife.getInstance().userTrack(mActivity);
		gameOnLineTime();
		SDcardManager.saveDatas("onStop顺利运行");
	}

	@Override
	public void onDestroy(Activity mActivity) {
		SDKLog.d(TAG, "onDestroy ");
		// Clearing both flags means the first login of the next session goes to loginSuccess
		// again.
		isSwitchAccount = "";
		isHaveSwitchAcoount = "";
			
		
		SDcardManager.saveDatas("onDestroy顺利运行");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		SDcardManager.saveDatas("onActivityResult顺利运行");
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		SDcardManager.saveDatas("onRequestPermissionsResult顺利运行");
	}

	@Override
	public void recharge(Activity mActivity, RechargeBean rechargeBean,
			RechargeCallBack callBack) {
	}

	@Override
	public void rechargeByQuota(final Activity mActivity,
			RechargeBean rechargeBean, RechargeCallBack callBack) {
		SDcardManager.saveDatas("rechargeByQuota(充值)顺利运行");
	}

	@Override
	public void switchAccount(Activity mActivity,LoginCallBack callBack) {
		SDcardManager.saveDatas("switchAccount(切换帐号)顺利运行");
	}

    @Override
    public void dissmissFloatButton(Activity mActivity) {
    }

	@Override
	public FuctionManager getFuctionManager() {
		return FuctionManager.getFuctionManager();
	}

	
	@Override
	public void onCreate(final Activity mActivity) {
		
		SDKLog.d("onCreate", "onCreate=" + InitBean.initBean);
		
		/// 初始化bugly
		TXBugly bugly = new TXBugly();
		bugly.initTXBugly(mActivity);
		  
		/// 当前版本sdk版本参数
		String tSDK = AppSdkInfoUtil.getSDKVersion(mActivity, "1");
		SDKLog.d(TAG, "sdkVersion :"+tSDK);
		
		System.out.println("进入闪屏");
		
		DialogLogo.showDialogLogo(mActivity);
		
		if(SplusLogToServer.isDebug){
			SplusCrashHandler crashHandler = SplusCrashHandler.getInstance();
			crashHandler.init(mActivity);
		}
		
		// The manifest check and the marker file run only for the two partner values
		// APIConstants.SPLUS_TEST and APIConstants.SPLUS.
		if(Integer.parseInt(InitBean.initBean.getPartner())==APIConstants.SPLUS_TEST||Integer.parseInt(InitBean.initBean.getPartner())==APIConstants.SPLUS){
			SDcardManager.createNewFile();
			AndroidManifestTools.check(mActivity);
			SDcardManager.saveDatas("onCreate顺利运行");
		}
		
		// 初始化热云sdk
		ReYunTrack.initWithKeyAndChannelId(mActivity, "YOUR_REYUN_APP_KEY", "unknown");
		
		// The "upLevel" preferences hold the role and server that sendGameStatics writes and
		// gameOnLineTime reads back.
		mySharedPreferences = mActivity.getSharedPreferences("upLevel",
				Context.MODE_PRIVATE);
	}
	@Override
	public void AdjustGameLevelData(String level) {
		
	}
	
	@Deprecated
	@Override
	public void sendEnterGameStatics(Activity mActivity, String id, String name,
			String pId, String pName, String pLevel) {
	}
	/**
	 * 上报游戏在线时长
	 */
	public void gameOnLineTime() {
		if (mUid == null || "".equals(mUid)) {
			return;
		}
		long endTime = DateUtil.getUnixTime();

		if (startTime > 0) {
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("uid", mUid);
			InitBean tinitBean = InitBean.initBean;
			
			// Role and server come from the last sendGameStatics call, and default to "" when none
			// was saved.
			String roleId = mySharedPreferences.getString("roleId", "");
			if (null == roleId) {
				roleId = "";
			}
			String roleName = mySharedPreferences.getString("roleName", "");
			if (roleName == null) {
				roleName = "";
			}
			String serverId = mySharedPreferences.getString("serverId", "");
			if (serverId == null) {
				serverId = "";
			}
			String serverName = mySharedPreferences.getString("serverName", "");
			if (serverName == null) {
				serverName = "";
			}
			String gameid = "";
			if (tinitBean != null) {
				gameid = String.valueOf(tinitBean.getGameid());
			}
			String partner = "";
			if (tinitBean != null) {
				partner = String.valueOf(tinitBean.getPartner());
			}
			String gamekey = "";
			if (tinitBean != null) {
				gamekey = String.valueOf(tinitBean.getAppKey());
			}
			String referer = "";
			if (tinitBean != null) {
				referer = String.valueOf(tinitBean.getReferer());
			}
			String deviceno = "";
			if (tinitBean != null) {
				deviceno = String.valueOf(tinitBean.getDeviceNo());
				
			}
			params.put("loginTime", String.valueOf(startTime));
			params.put("logoutTime", String.valueOf(endTime));
			SDKLog.d(TAG, "exitSDK loginTime="+startTime+"  logoutTime = "+endTime);
			params.put("referer", referer);
			params.put("mode", Phoneuitl.MODE);
			params.put("roleId", Phoneuitl.MODE);
			params.put("gameid", gameid);
			params.put("osver", Phoneuitl.OSVER);
			long time = DateUtil.getUnixTime();
			params.put("partner", partner);
			params.put("time", time);
			params.put("deviceno", deviceno);
			params.put("roleId", roleId);
			params.put("roleName", roleName);
			params.put("serverId", serverId);
			params.put("serverName", serverName);
			// The sign is the lowercase MD5 of gameid, referer, partner, time and gamekey,
			// concatenated.
			String signStr = gameid + referer + partner + time + gamekey ;
			String sign = MD5Util.getMd5toLowerCase(signStr);
			params.put("sign", sign);
			
			String  GAMESTATICSONLINETIME_URLLOG = NetHttpUtil.hashMapTOgetParams(params,
					APIConstants.GAMESTATICS_online_URL);
			logRequestUrl = GAMESTATICSONLINETIME_URLLOG;
			SDKLog.d(TAG,
					"gameOnLineTime-----gameOnLineTime_URL paras: "+ GAMESTATICSONLINETIME_URLLOG);
			// Posted with no callback, so the result of the report is not checked.
			NetHttpUtil.getDataFromServerPOST(activity, new RequestModel(APIConstants.GAMESTATICS_online_URL, params,
					new LoginParser()));
			// The next report starts where this one ends.
			startTime = endTime;
		}
	}
	
	
	/**
	 * *游戏角色统计接口
	 * @param mActivity
	 * @param pId
	 * @param pName
	 * @param id
	 * @param name
	 * @param typeSt
	 * @param pLevel
	 */
	public void splusGameStatics(final Activity mActivity,final String pId, final String pName,
			final String id, final String name ,final String typeSt,final String pLevel) {
    	HashMap<String, Object> params = new HashMap<String, Object>();
    	
    	params.put("uid", mUid);
    	params.put("partner_uid", mPartner_Uid);
		InitBean tinitBean = InitBean.initBean;
		String gameid = "";
		if(tinitBean != null){
			gameid = String.valueOf(tinitBean.getGameid());
		}
		String partner = "";
		if(tinitBean != null){
			partner = String.valueOf(tinitBean.getPartner());
		}
		String gamekey = "";
		if(tinitBean != null){
			gamekey = String.valueOf(tinitBean.getAppKey());
		}
		String referer = "";
		if(tinitBean != null){
			referer = String.valueOf(tinitBean.getReferer());
		}
		String deviceno = "";
		if(tinitBean != null){
			deviceno = String.valueOf(tinitBean.getDeviceNo());
		}
		tinitBean.getReferer();
		params.put("gameid", gameid);
		params.put("partner", partner);
		params.put("referer", referer);
		params.put("roleId", pId);
		params.put("roleName", pName);
		params.put("serverId", id);
		params.put("serverName", name);
		params.put("do", typeSt);
		params.put("deviceno", deviceno);
		params.put("roleLevel", pLevel);
		long time = DateUtil.getUnixTime();
		params.put("time", time);
		params.put("mode", Phoneuitl.MODE);
		params.put("os", "android");
		params.put("osver", Phoneuitl.OSVER);
		
		// The sign is the lowercase MD5 of uid, partner uid, role id, server id, time and game
		// key, concatenated, with the same order for both requests.
		String signStr =  mUid + mPartner_Uid + pId+id + time +gamekey ;
		String sign = MD5Util.getMd5toLowerCase(signStr);
		params.put("sign", sign);
		String GAMESTATICS_URLLOG = NetHttpUtil.hashMapTOgetParams(params,
				APIConstants.GAMESTATICS_URL);
		logRequestUrl = GAMESTATICS_URLLOG;
		SDKLog.d(TAG,
				"splusGameStatics_URL paras: "+ GAMESTATICS_URLLOG);
    	// 进入游戏状态
		UserLife.getInstance().step6yunqiEnd();
		UserLife.getInstance().userTrack(activity);
		NetHttpUtil.getDataFromServerPOST(mActivity, new RequestModel(APIConstants.GAMESTATICS_URL, params, new LoginParser()));
		
		// 角色升级时再上报升级接口
		if(typeSt.equals("3")){
	    	
	    	// The level report reuses the statistics map, so keys set only above, such as do and
	    	// os, are sent again. time and sign are recomputed.
	    	params.put("uid", mUid);
	    	params.put("partner_uid", mPartner_Uid);
			tinitBean = InitBean.initBean;
			gameid = "";
			if(tinitBean != null){
				gameid = String.valueOf(tinitBean.getGameid());
			}
			partner = "";
			if(tinitBean != null){
				partner = String.valueOf(tinitBean.getPartner());
			}
			gamekey = "";
			if(tinitBean != null){
				gamekey = String.valueOf(tinitBean.getAppKey());
			}
			referer = "";
			if(tinitBean != null){
				referer = String.valueOf(tinitBean.getReferer());
			}
			deviceno = "";
			if(tinitBean != null){
				deviceno = String.valueOf(tinitBean.getDeviceNo());
			}
			String URLLOG = "";
			tinitBean.getReferer();
			params.put("gameid", gameid);
			params.put("partner", partner);
			params.put("referer", referer);
			params.put("roleId", pId);
			params.put("roleName", pName);
			params.put("serverId", id);
			params.put("serverName", name);
			params.put("deviceno", deviceno);
			params.put("roleLevel", pLevel);
			time = DateUtil.getUnixTime();
			params.put("time", time);
			params.put("mode", Phoneuitl.MODE);
			params.put("osver", Phoneuitl.OSVER);
			
			signStr =  mUid + mPartner_Uid + pId+id + time + gamekey ;
			sign = MD5Util.getMd5toLowerCase(signStr);
			params.put("sign", sign);
			URLLOG = NetHttpUtil.hashMapTOgetParams(params,
					APIConstants.GAMESTATICSLevel_URL);
			logRequestUrl = URLLOG;
			SDKLog.d(TAG,
					"用户角色升级接口_URL paras: " + URLLOG);

			NetHttpUtil.getDataFromServerPOST(mActivity, new RequestModel(APIConstants.GAMESTATICSLevel_URL, params, new LoginParser()));
		}
	}
	
	
	@Override
	public void sendGameStatics(Activity mActivity, String id, String name,
			String pId, String pName, String pLevel,String type,String roleCTime,String roleLevelMTime) {

		// Saves role and server before reporting, so the next gameOnLineTime can include them.
		SharedPreferences.Editor mEditor = mySharedPreferences.edit();

		mEditor.putString("roleId", pId);
		mEditor.putString("roleName", pName);
		mEditor.putString("serverId", id);
		mEditor.putString("serverName", name);
		mEditor.commit();
		mserverId = id;
		splusGameStatics(mActivity, pId, pName, id, name, type, pLevel);

		SDcardManager.saveDatas("sendGameStatics(发送游戏状态)顺利运行");
	}
	
	@Override
	public void bindUser() {
	}

	@Override
	public boolean isBindUser() {
		return false;
	}

	@Override
	public void cSCenter(Activity mActivity, String gameID) {
	}

	@Deprecated
	@Override
	public void doSdkShare(Activity mActivity, String title, String desc,
			String picture, String icon, String uibg,
			boolean isLandScape,
			final ShareSdkCallBack shareSdkCallBack,
			String exthend1, String exthend2) {
		
	}

	@Override
	public void myCardRecharge(Activity mActivity,
			RechargeBean rechargeBean, RechargeCallBack callBack) {
	}

	@Deprecated
	@Override
	public void level(String newLevel, String strengthLevel, String levelId,
			String oldLv, String spareGem) {

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		System.out.println(hasFocus+"  isStartSdkLogined:"+isStartSdkLogined+"  isSplusLoginBack:"+isSplusLoginBack);
		// A cancel is reported only when focus returns, a channel login was started, no server
		// login was sent, and detection is enabled. Clearing isStartSdkLogined limits this to one
		// 8003 per setLoginCallBack.
		if (hasFocus&&isStartSdkLogined&&!isSplusLoginBack&&!isSdkLoginCanle) {
			SDKLog.d(TAG, "SPLUS_LOGIN_CANLE");
			if(mLoginCallBack != null){
				mLoginCallBack.loginFaile(8003, "login canle");
			}
			isStartSdkLogined = false;
		}
	}

	  @Override
	    public boolean isMusicEnabled() {

	        return false;
	    }

	    @Override
	    public boolean unlockAchievements(Activity mActivity,String achievementid) {
	        return false;
	    }

	    @Override
	    public void showAchievements(Activity mActivity) {
	    }

	    @Override
	    public void LeaderboardsSubmitScore(Activity mActivity,String idNum, long score) {

	    }

	    @Override
	    public void LeaderboardsShow(Activity mActivity,String pIdlr) {

	    }

	@Override
	public void selectEfunfunUser(Activity mActivity, final XMSelectEfunfunServerCallBack xmSelectServerCallBack) {

	}

	@Override
	public XMEfunfunServerInfo getXmEfunfunServerInfo() {
		return null;
	}

	@Override
	public void setLoginType(String logintype) { }

	@Override
	public String getLoginType() { return null; }

	/**
     * 弹出退出确认对话框
     */
    public void onBackPressed() {
        // Built on the activity stored at login. Confirming finishes that activity, and the back
        // button closes the dialog with no other effect.
        new AlertDialog.Builder(activity)
                .setTitle("确认退出吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 点击“确认”后的操作
                        activity.finish();
					}
                }).setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    @Override
					public void onClick(DialogInterface dialog, int which) {
                        // 点击“返回”后的操作,这里不设置没有任何操作
					}
                }).show();
    }



	@Override
	public void onNewIntent(Intent intent) {
		SDcardManager.saveDatas("onNewIntent顺利运行");
	}


}
