/*
 * Connects the shared login and payment interface to the WX platform library through one lazily
 * created instance. setInitBean stores the configuration, onCreate reads channel settings and the
 * platform setting, and init starts the platform only after the bean's own setup reports back. One
 * listener registered in init receives every platform event: login, payment, logout and exit. The
 * login, recharge and logout methods mostly store a callback and the current activity in fields,
 * then ask the platform to show a view, and the results come back later through that listener.
 * Calls must run in the order setInitBean, onCreate, init, because each one reads what the one
 * before it stored.
 */
package com.android.splus.sdk._play800shuyou;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.android.splus.sdk.apiinterface.AbstractIPayManager;
import com.android.splus.sdk.apiinterface.IPayManager;
import com.android.splus.sdk.apiinterface.InitBean;
import com.android.splus.sdk.apiinterface.InitCallBack;
import com.android.splus.sdk.apiinterface.LoginCallBack;
import com.android.splus.sdk.apiinterface.LogoutCallBack;
import com.android.splus.sdk.apiinterface.RechargeBean;
import com.android.splus.sdk.apiinterface.RechargeCallBack;
import com.android.splus.sdk.apiinterface.RechargeOriderCallBack;
import com.android.splus.sdk.apiinterface.SDKLog;
import com.wx.platform.WXCallBackListener;
import com.wx.platform.WXCommPlatform;
import com.wx.platform.model.SubmitData;
import com.wx.platform.model.WXPayInfo;
import com.wx.platform.model.WXSetting;
import com.wx.platform.utils.WXHelper;

import java.util.HashMap;
import java.util.Properties;

import org.json.JSONObject;

/**
 * _play800 实现类
 */
public class _Play800ShuYou extends AbstractIPayManager implements IPayManager {
	
	private static final String TAG = "_Play800ShuYou"; // 标签
	private static _Play800ShuYou _mPlay800; // 单例

	private Activity mActivity; // 上下文
	private Properties mProperties; // 配置参数
	private String mGameName;
	private String mUrl;
	private String mExchangeRatio;
	private String mDesc;
	private InitBean mInitBean;
	private InitCallBack mInitCallBack;
	private LoginCallBack mLoginCallBack; // 登录回调
	private LogoutCallBack mLogoutCallBack; // 注销回调
	private String mPayway = "_Play800ShuYou";
	/**
	 * Set by _playRecharge and read by the payment listener, so it is null until the first charge
	 * page has been opened.
	 */
	RechargeCallBack mRechargeCallBack;


	/**
	 * 初始化_play800对象
	 * 
	 * @return
	 */
	public static _Play800ShuYou getInstance() {
		// Checks once without the lock and again inside it, so that concurrent first calls create
		// only one instance.
		if(null == _mPlay800){
			synchronized (_Play800ShuYou.class) {
				if(null == _mPlay800){
					_mPlay800 = new _Play800ShuYou();
				}
			}
		}
		return _mPlay800;
	}
	
	/**
	 * 初始化参数
	 */
	@Override
	public void setInitBean(InitBean initBean) {
		mInitBean = initBean;
		// onCreate reads these properties, so this must run before it; init also dereferences
		// mInitBean.
		mProperties = mInitBean.getProperties();
	}

	/**
	 * oncreate 初始化数据
	 * @see com.android.splus.sdk.apiinterface.AbstractIPayManager#onCreate(android.app.Activity)
	 */
	@Override
	public void onCreate(Activity activity) {
		super.onCreate(activity);
		mActivity = activity;
		if (mProperties != null) {
			// A missing key falls back to the string "0". A null mProperties leaves all four
			// fields null, and they go into the payment info as they are.
			mGameName = mProperties.getProperty("play800_mGameName") == null ? "0": mProperties.getProperty("play800_mGameName");
			mUrl = mProperties.getProperty("play800_mUrl") == null ? "0" : mProperties.getProperty("play800_mUrl");
			mExchangeRatio = mProperties.getProperty("play800_mExchangeRatio") == null ? "0": mProperties.getProperty("play800_mExchangeRatio");
			mDesc = mProperties.getProperty("play800_mDesc") == null ? "0": mProperties.getProperty("play800_mDesc");
		}
		WXCommPlatform.getInstance().onCreate(mActivity);
		// info is the setting that init later passes to the platform, so onCreate has to come
		// before init.
		info = WXHelper.getInstance(mActivity).getInitParam();
		SDKLog.d(TAG,"获取游戏参数-----------appid----------"+ info.getAppId() + "            channelid----------" + info.getChannelId());
	   
	}

	@Override
	public void init(final Activity activity, Integer gameid, String appkey, final InitCallBack initCallBack, boolean useUpdate, Integer orientation) {
		super.init(activity, gameid, appkey, initCallBack, useUpdate, orientation);
		mInitCallBack = initCallBack;
		mActivity = activity;
		mInitBean.initSplus(mActivity, initCallBack, new InitBean.InitBeanSuccess() {
			
			@Override
			public void initBeaned(boolean initBeanSuccess) {
				SDKLog.d(TAG, "_splus  ---->初始化成功mActivity-----------" + mActivity);
				// Platform initialization starts only inside this callback, after the bean's setup
				// has finished, whatever initBeanSuccess holds.
				WXCommPlatform.getInstance().initialize(mActivity,info, new WXCallBackListener() {
					
					@Override
					public void OnSwitchingaccountListener(int status, String msg) {
						System.out.println("切换账号");
						// Switching account reopens the login view, and the result returns through
						// OnLoginListener.
						login();
						
					}
					
					@Override
					public void OnSubmitUserInfoListener(int status, String msg) {
						System.out.println("统计回调成功");
						
					}
					
					@Override
					public void OnShowDashboardListener(int status, String msg) {
						System.out.println("1111111111111");
						
					}
					
					
					@Override
					public void OnPayProcessListener(int status, String msg, String orderId, String serverId, String extraInfo,
							String errorDetail) {
						// Status 12 reports success with the base class's mUserModel, 14 goes to
						// the init callback as 6002, and 13 or any other status fails the charge
						// with 1002.
						switch (status) {
						case 12:
							mRechargeCallBack.rechargeSuccess(mUserModel);
							break;
						case 13:
							mRechargeCallBack.rechargeFaile(1002, "");
							break;
						case 14:
							mInitCallBack.initSuccess(6002, null);
					
							break;
						default:
							mRechargeCallBack.rechargeFaile(1002, "");
							break;
						}
					
					}
					
					@Override
					public void OnOnKeyBackListener(int status, String msg) {
						System.out.println("物理返回键");
						// The back key finishes whichever activity was stored last.
						mActivity.finish();
						
					}
					
					@Override
					public void OnNoExitViewListener() {
						System.out.println("直接退出");
						// Used when the platform shows no exit view of its own, so the game's
						// confirmation dialog appears instead.
						showCPExitView();
						
					}
					
					@Override
					public void OnLogoutListener(int status, String msg) {
						System.out.println("注销");
						// After a platform logout the login view opens again at once.
						login();
						
					}
					
					@Override
					public void OnLoginListener(int status, String msg, String extra, String gameId, String platformId,
							String sessionId) {
						SDKLog.d(TAG,"_play800  ---->进入登陆回调");
						String username ="";
						String uid ="";
						try {
							
							SDKLog.d(TAG,"_play800  ---->extra---------" + extra);
						// extra must be JSON whose "data" field is itself a JSON string holding
						// "uid" and "token". If parsing fails, the login fails with 8002 and no
						// toolbar follows.
						JSONObject jsonObject = new JSONObject(extra);
							String data = (String) jsonObject.get("data");
							
							SDKLog.d(TAG,"_play800  ---->data---------" + data);
							JSONObject dataJson = new JSONObject(data);
							uid = dataJson.getString("uid");
							String token = (String) dataJson.get("token");
						
							SDKLog.d(TAG,"_play800  ---->uid---------" + uid + "    username----" + username);
							
							// The token is sent as the session id and the raw inner JSON string as
							// partner_data. Both are stored before loginSuccessSplus is called.
							HashMap<String, String> params = new HashMap<String, String>();
							params.put("partner_sessionid", token);
							params.put("partner_data", data);
							
							loginSetParams(params);
							
							SDKLog.d(TAG,"_play800  ---->进入登录回调data：" + data + "    uid:" + uid + "      username:" +username);
							// uid and token are the only user values passed on; the other string
							// arguments are empty.
							loginSuccessSplus(mActivity, mInitBean, "", uid,"", token, "", "");
							//显示sdk界面
					        WXCommPlatform.getInstance().onCreateToolBar(mActivity, 1);

						} catch (Exception e) {
							// mLoginCallBack comes from login or switchAccount. An exception from
							// the parsing or from any call above ends here.
							mLoginCallBack.loginFaile(8002, "");
						}
					}
					
					@Override
					public void OnInitializeListener(int status, String msg) {
						// Status 1 gives initSuccess 6001 and 4 gives initSuccess 6002. Status 3
						// closes the activity with no callback, and any other status gives
						// initFaile 6002.
						switch (status) {
						case 1:
							SDKLog.d(TAG, "_play800  ---->初始化成功");
							mInitCallBack.initSuccess(6001, null);
							break;
						case 4:
							SDKLog.d(TAG, "_play800  ---->未初始化" + msg);
							mInitCallBack.initSuccess(6002, null);
					
							break;
						case 3:
							SDKLog.d(TAG, "_play800  ---->初始化异常，强制退出游戏");
							mActivity.finish();
							break;

						default:
							mInitCallBack.initFaile(6002, null);
							break;
						}
					
					}
					
					@Override
					public void OnExitListener(int status, String msg) {
						// Only status 25 closes the activity; any other status just prints a
						// message.
						switch (status) {
						
						case 25:
							mActivity.finish();
							break;
						default:
							System.out.println("退出失败");
							break;
						
						}
					}
				});
				
				
			}
		});
    }
	
	/**
	 * 登录
	 */
	@Override
	public void login(Activity activity, LoginCallBack loginCallBack) {
		mActivity = activity;
		mLoginCallBack = loginCallBack;
		// The callback goes to the base class as well as the field, because the login listener
		// reports failures through the field.
		setLoginCallBack(mLoginCallBack);
		login();
   }

	/**
	 * 第一次登录以及注销后重新登录
	 */
	public void login() {
		// Only opens the platform's login view; success or failure arrives later at
		// OnLoginListener.
		SDKLog.d(TAG,"_play800  ---->登陆成功");
		WXCommPlatform.getInstance().showLoginView(mActivity, "");
	}

	/**
	 * 切换用户
	 */
	@Override
	public void switchAccount(Activity activity, LoginCallBack loginCallBack) {
		super.switchAccount(activity, loginCallBack);
		mActivity = activity;
		mLoginCallBack = loginCallBack;
		// The platform handles the switch, and OnSwitchingaccountListener then reopens the login
		// view.
		WXCommPlatform.getInstance().onSwitchingaccount(mActivity);
		
		
	
	}

	/**
	 * 充值
	 */
	@Override
	public void recharge(Activity activity, RechargeBean rechargeBean,RechargeCallBack rechargeCallBack) {
		// Every charge goes through the quota path.
		rechargeByQuota(activity, rechargeBean, rechargeCallBack);
	}
	
	@Override
	public void rechargeByQuota(Activity activity, final RechargeBean rechargeBean,final RechargeCallBack rechargeCallBack) {
		mActivity = activity;
		
		// With a null bean nothing happens, and the callback is never called.
		if (rechargeBean != null) {
			rechargeBean.setInitBean(mInitBean);
			rechargeBean.setmPayway(mPayway);
			// The base class creates the order. The platform charge page opens only after the
			// order id comes back through this callback.
			getSplusRecharge(activity, rechargeBean, rechargeCallBack, new RechargeOriderCallBack() {
					@Override
					public void callBack(String orider) {
						_playRecharge(rechargeBean, orider,rechargeCallBack);
					}
			});
				
		}
	}
	
	private WXPayInfo pInfo;
	/**
	 * The callback is kept in a field because the result reaches the shared payment listener, not
	 * this method.
	 */
	private void _playRecharge(RechargeBean rechargeBean, String orider,RechargeCallBack rechargeCallBack) {
		mRechargeCallBack = rechargeCallBack;
		float money = rechargeBean.getMoney();
		int price = Math.round(money * 100);
		SDKLog.d(TAG, "_play800  ---->充值orider----------"+ orider);
		pInfo = new WXPayInfo();
		 pInfo.setDesc(mDesc);
		 // The ratio passed here is fixed at 10, and the configured mExchangeRatio string is sent
		 // as extra info instead.
		 pInfo.setExchangeRatio(10);
		 pInfo.setExtraInfo(mExchangeRatio);
		 pInfo.setOrderId(orider);
		 pInfo.setRoleId(rechargeBean.getRoleId());
		 pInfo.setRoleName(rechargeBean.getRoleName());
		 pInfo.setGrade(rechargeBean.getLevelRole());
		 pInfo.setSubject(mGameName);
		 // getServerId and getProductId are converted with toString, so both must be non-null or a
		 // NullPointerException is thrown.
		 pInfo.setServerId(rechargeBean.getServerId().toString());
		 pInfo.setProductName(rechargeBean.getProductName());
		 pInfo.setProductDesc(rechargeBean.getProductName());
		 pInfo.setServerName(rechargeBean.getServerName());
		 pInfo.setGoodsCount(1);
		 pInfo.setProductId(rechargeBean.getProductId().toString());
		 pInfo.setNotifyUrl(mUrl);
		SDKLog.d(TAG, "_play800  ---->充值pInfo----------"+pInfo);
		 // The amount is sent in hundredths, so 6.99 becomes 699 and 0.5 becomes 50.
		 WXCommPlatform.getInstance().showChargePage(mActivity, pInfo, price);
		
		
	}

	/**
	 * Filled in onCreate from WXHelper and passed to the platform in init.
	 */
	WXSetting info;

	/**
	 * 发送统计接口
	 */
	@Override
	public void sendGameStatics(Activity activity, final String serverId,final String serverName, final String roleId,final String roleName, 
			final String level, final String state, final String roleCreateTime,final String roleUpLevelTime) {
		super.sendGameStatics(activity, serverId, serverName, roleId, roleName, level,state, roleCreateTime, roleUpLevelTime);
		mActivity = activity;		

		SDKLog.d(TAG, "_play800 ---->进入统计----------");
		 // The submit runs on the activity's UI thread. If this method is called from another
		 // thread, typeid is written after the method has returned.
		 mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				SubmitData data = new SubmitData();
				// The state 2 (role created) and 3 (level-up) become the platform's types 1 and 2,
				// any other state type 0 (entering the server). Types 0, 1 and 2 fill the same role
				// fields.
				typeid = "3".equals(state) ? 2 : "2".equals(state) ? 1 : 0;
				data.setTypeId(typeid);
				switch (typeid) {
				case 0:
					data.setRoleId(roleId);
					data.setRoleName(roleName);
					data.setRoleLevel(level);
					data.setZoneId(serverId);
					data.setZoneName(serverName);
					// The VIP, party name and balance are fixed values, not taken from the
					// arguments.
					data.setVip("vip");
					data.setPartyName("测试帮派");
					data.setBalance("0");
					data.setCreateRoleTime(roleCreateTime);
					break;
				case 1:
					data.setRoleId(roleId);
					data.setRoleName(roleName);
					data.setRoleLevel(level);
					data.setZoneId(serverId);
					data.setZoneName(serverName);
					data.setVip("vip");
					data.setPartyName("测试帮派");
					data.setBalance("0");
					data.setCreateRoleTime(roleCreateTime);
					break;
				case 2:
	                data.setRoleId(roleId);
					data.setRoleName(roleName);
					data.setRoleLevel(level);
					data.setZoneId(serverId);
					data.setZoneName(serverName);
					data.setVip("vip");
					data.setPartyName("测试帮派");
					data.setBalance("0");
					data.setCreateRoleTime(roleCreateTime);
					break;
				default:
					break;
				}
				// The platform answers through OnSubmitUserInfoListener, which only prints a
				// message.
				WXCommPlatform.getInstance().onSubmitUserInfo(mActivity, data);
				
			}
		});
		
	
	}

	/**
	 * 注销
	 */
	@Override
	public void logout(Activity activity, LogoutCallBack logoutCallBack) {
		super.logout(activity, logoutCallBack);
		mActivity = activity;
		
		// The logout callback fires right after the request, without waiting for OnLogoutListener,
		// which in turn reopens the login view.
		WXCommPlatform.getInstance().onLogout(mActivity);
		logoutCallBack.logoutCallBack();
	  
	}

	/**
	 * 用户中心
	 */
	@Override
	public void enterUserCenter(Activity activity,LogoutCallBack logoutCallBack) {
		super.enterUserCenter(activity, logoutCallBack);
		mActivity = activity;
		// Opens the platform's dashboard; its listener only prints a message.
		WXCommPlatform.getInstance().showDashboard(mActivity, 0);
	
	}

	/**
	 * 以下生命周期
	 * @see com.android.splus.sdk.apiinterface.AbstractIPayManager#onStart(android.app.Activity)
	 */
	@Override
	public void onStart(Activity activity) {
		super.onStart(activity);
		mActivity = activity;
		// Each lifecycle method refreshes mActivity before forwarding, so later platform calls and
		// dialogs use the current activity.
		WXCommPlatform.getInstance().onStart(mActivity);
		
	}

	@Override
	public void onRestart(Activity activity) {
		super.onRestart(activity);
		mActivity = activity;
		WXCommPlatform.getInstance().onRestart(mActivity);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Uses the last stored activity, since this callback has no activity argument.
		WXCommPlatform.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		WXCommPlatform.getInstance().onNewIntent(mActivity, intent);
	}

	@Override
	public void onResume(Activity activity) {
		super.onResume(activity);
		mActivity = activity;
		WXCommPlatform.getInstance().onResume(mActivity);
	}

	@Override
	public void onPause(Activity activity) {
		super.onPause(activity);
		mActivity = activity;
		WXCommPlatform.getInstance().onPause(mActivity);
	}

	@Override
	public void onStop(Activity activity) {
		super.onStop(activity);
		mActivity = activity;
		WXCommPlatform.getInstance().onStop(mActivity);
	}

	@Override
	public void onDestroy(Activity activity) {
		super.onDestroy(activity);
		mActivity = activity;
		// The toolbar created after login is released before the platform itself is destroyed.
		WXCommPlatform.getInstance().onToolRecycle(mActivity);
		WXCommPlatform.getInstance().onDestroy(mActivity);
	}
	
	@Override
	public void exitSDK() {
		super.exitSDK();
		// The platform then answers either through OnExitListener, where 25 closes the activity,
		// or through OnNoExitViewListener, which shows showCPExitView.
		WXCommPlatform.getInstance().onExit(mActivity);
		
	}
	
	private void showCPExitView() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle("系统提示");
		builder.setMessage("是否退出游戏？");
		// Confirming finishes the stored activity, while cancelling only closes the dialog.
		builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				mActivity.finish();
			}
		});

		builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		builder.create().show();
	}
	
	/**
	 * 标识用的
	 */
	String morider ="";
	
	/**
	 * Holds the type computed by the most recent sendGameStatics run.
	 */
	int  typeid=0;
	
}
