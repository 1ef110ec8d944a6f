/*
 * Adapts a channel SDK, reached through the static Sjyx class, to the WXControlBase contract:
 * initialisation, login, payment, role-data submission, exit and Activity lifecycle forwarding.
 * initSDK must run first, because it stores the settings, Activity and listener that every later
 * method reads, builds the Handler that starts payments, and registers the init and logout
 * callbacks. Payment goes from showChargePage to the base class's Create_Orader. When the Handler
 * gets message 12 it calls Pay_start, which hands the order to the SDK. On SDK success, checkOrder
 * polls the server on a background thread until it answers "ok", then reports success on the UI
 * thread. Results reach the game only through listener callbacks with fixed numeric codes.
 */
package com.wx.platform.control;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.sijiu7.common.ApiListenerInfo;
import com.sijiu7.common.ExitListener;
import com.sijiu7.common.InitListener;
import com.sijiu7.common.LoginMessageInfo;
import com.sijiu7.common.Sjyx;
import com.sijiu7.common.UserApiListenerInfo;
import com.sijiu7.pay.SjyxPaymentInfo;
import com.sijiu7.user.LoginInfo;
import com.wx.appserver.WXTokenInfo;
import com.wx.platform.WXCallBackListener;
import com.wx.platform.common.WXConfig;
import com.wx.platform.model.SubmitData;
import com.wx.platform.model.WXBaseInfo;
import com.wx.platform.model.WXPayInfo;
import com.wx.platform.model.WXSetting;
import com.wx.platform.utils.WXChannelLoginAuthentication;
import com.wx.platform.utils.WXGetUserInfoJsonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class SjYouControlCenter extends WXControlBase {
	/**
	 * 实例对象变量
	 */
	private static SjYouControlCenter controlCenter = null;

	/**
	 * Holds the most recently started polling thread; each checkOrder call replaces it with a new
	 * one.
	 */
	private Thread Polling_thread = null;
	private static final String checkOrderUrl = "https://client.sdk.platform.example/sdk/checkpaysuccess?";
	/**
	 * Set by Pay_start and read by the polling thread's success callback when it calls PayHandler.
	 */
	private WXPayInfo payInfo;
	/**
	 * 单例构建函数
	 */
	private SjYouControlCenter() {
	}

	/**
	 * Creates the instance lazily with double-checked locking, so concurrent first callers share
	 * one object.
	 */
	public static SjYouControlCenter getInstance() {

		if (controlCenter == null) {
			synchronized (SjYouControlCenter.class) {
				if (controlCenter == null) {
					controlCenter = new SjYouControlCenter();
				}
			}
		}

		return controlCenter;
	}

	/**方法重写部分****/
	/**
	 * 初始化
	 */	
	@Override
	public void initSDK(Activity context, WXSetting wxInfo,
			final WXCallBackListener listener) {
		super.initSDK(context, wxInfo, listener);
		this.wxInfo = wxInfo;
		this.context = context;
		this.listener = listener;

		// Messages must carry a Map in msg.obj, since it is cast before the switch. For what 12,
		// "PayInfo" and the Integer "pric" are unboxed, so a missing price throws. Other what
		// values are ignored.
		handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				Map<String,Object> map = (Map<String,Object>)msg.obj;
				switch(msg.what){
					case 12:

						WXPayInfo payInfo = (WXPayInfo)map.get("PayInfo");
						int price = (Integer)map.get("pric");
						Pay_start(SjYouControlCenter.this.context,payInfo,price);

						break;	
				
					}
			}
			
		};
		
		
		Sjyx.startWelcomanie(context);
		// The app id is parsed as an int, so a non-numeric id throws NumberFormatException. Init
		// success reports code 1 and failure reports code 2 with the SDK's message.
		Sjyx.initInterface(context, Integer.parseInt(wxInfo.getAppId()),
				wxInfo.getAppKey(), "", true, new InitListener() {
					@Override
					public void fail(String aMessage) {
						listener.OnInitializeListener(2, aMessage);
					}

					@Override
					public void Success(String aMessage) {
						listener.OnInitializeListener(1, "初始化成功");

					}
				});

		// A logout raised by the SDK is reported to the game as code 10.
		Sjyx.setUserListener(new UserApiListenerInfo() {

			@Override
			public void onLogout(Object object) {
				listener.OnLogoutListener(10,
						"切换帐号成功");
			}
		});
	}
	
	/**
	 * 显示登录页面
	 */		
	@Override
	public void showLoginView(Activity ctx, String extra) {
		LoginInfo loginInfo=new LoginInfo();
		loginInfo.setAppid(Integer.parseInt(wxInfo.getAppId()));
		loginInfo.setAppkey(wxInfo.getAppKey());
		loginInfo.setAgent("");
		loginInfo.setServer_id("");
		// Orientation 0 maps to "landscape"; any other value maps to "portrait".
		String oritation=wxInfo.getScreenOrientation()==0?"landscape":"portrait";
		loginInfo.setOritation(oritation);
		Sjyx.login(ctx,loginInfo , new ApiListenerInfo() {
			
			@Override
			public void onSuccess(Object object) {
				super.onSuccess(object);
				// A null result is ignored, so the game gets no login callback at all in that
				// case.
				if(object!=null){
					LoginMessageInfo info=(LoginMessageInfo)object;
					String msg=info.getMessage();
					String userName=info.getUserName();
					String uid=info.getUid();
					String timestamp=info.getTimestamp();
					String token = info.getToken();
					// mTokenInfo is set only here; showChargePage passes it on to order creation.
					mTokenInfo = new WXTokenInfo();
					mTokenInfo.setId(uid);
					mTokenInfo.setName(userName);		
					
					// 拼接用户信息与登录校验参数
					String userInfoJson = WXGetUserInfoJsonUtils.getInstance().SJYou_UserInfo_ThirdParty_Processor(mTokenInfo);
					
					// Builds the login-verification string from the SDK's uid, token and timestamp
					// plus a fixed version string.
					String GET_RAW = WXChannelLoginAuthentication.getInstance(context).getRAW_SJYou(uid, token, timestamp, "7.3.4");

					// Merges the user-info JSON with the verification string; the result is the
					// data the game receives.
					String data = WXGetUserInfoJsonUtils.getInstance().Mosaic_return(userInfoJson, GET_RAW);
					
					// Login is reported as code 7, with an empty fourth argument, the platform id
					// and the configured server id.
					listener.OnLoginListener(7, msg, data, "", WXBaseInfo.gPlatformId, wxInfo.getServerId());
				}
			}
		});
	}

	/**
	 * 充值
	 * @param ctx
	 *            上下文
	 * @param payInfo
	 *            支付基本信息
	 * @param price
	 *            支付金额
	 */
	@Override
	public void showChargePage(Activity ctx,WXPayInfo payInfo, int price) {
		super.Create_Orader(payInfo, price, ctx, mTokenInfo, WXConfig.getChannelID());
	}
	
	
	/**
	 * 充值处理
	 */
	protected  void Pay_start(final Activity context,final WXPayInfo payInfo,int price){
		this.payInfo = payInfo;
		final SjyxPaymentInfo paymentInfo = new SjyxPaymentInfo();
		paymentInfo.setAppId(Integer.parseInt(wxInfo.getAppId()));
		paymentInfo.setAppKey(wxInfo.getAppKey());
		paymentInfo.setAgent("");
		paymentInfo.setServerId(payInfo.getServerId());
		paymentInfo.setRolename(payInfo.getRoleName());
		paymentInfo.setLevel(payInfo.getGrade());
		paymentInfo.setRoleid(payInfo.getRoleId());
		paymentInfo.setGameuid("");
		paymentInfo.setProductname(payInfo.getProductName());
		// Integer division turns price into whole units; for example, 1200 becomes "12".
		paymentInfo.setAmount(""+price/100);
		// The game order id is used both as the bill number and as the extra info, so the SDK
		// echoes it back.
		paymentInfo.setBillNo(payInfo.getOrderId());
		paymentInfo.setExtraInfo(payInfo.getOrderId());
		paymentInfo.setUid("");
		paymentInfo.setMultiple(payInfo.getExchangeRatio());
		paymentInfo.setGameMoney(payInfo.getProductName());
		Sjyx.payment(context, paymentInfo, new ApiListenerInfo() {
			
			@Override
			public void onSuccess(Object object) {
				super.onSuccess(object);
				if(object!=null){
					// Polling starts only on a non-null SDK success. Server id, extra info and
					// error detail are passed as empty strings.
					checkOrder(payInfo.getOrderId(),"","","");
				}
			}
			
			
		});
	}
	
	/**
	 * 轮询服务器确认订单是否支付成功
	 */
	protected void checkOrder(final String orderId, final String serverId, final String extraInfo,final String errorDetail) {
		Polling_thread = new Thread(){
			@Override
			public void run() {
				// Makes up to 130 attempts with a 3000 ms sleep after each one that is not "ok",
				// about 390 seconds at most. Any exception is logged and counts as a failed
				// attempt.
				int reCheckTime = 130;
				for (int i = 0; i < reCheckTime; i++) {
					try {

						

						HttpClient client = new DefaultHttpClient();
						// Query parameters come from WXConfig.getParameter; the order id goes in a
						// UTF-8 form body.
						HttpPost post = new HttpPost(checkOrderUrl+WXConfig.getParameter(context));
						List<NameValuePair> params = new ArrayList<NameValuePair>();
						
						params.add(new BasicNameValuePair("orderid", orderId));
						HttpEntity formEntity = new UrlEncodedFormEntity(params,"UTF-8");
						post.setEntity(formEntity);
						HttpResponse response = client.execute(post);
						if(response!=null){
							HttpEntity httpEntity = response.getEntity();
							if(httpEntity != null){

								InputStream content = httpEntity.getContent();
								String string = convertStreamToString(content);
							
								if(!TextUtils.isEmpty(string)){
									JSONObject json = new JSONObject(string);
									// The reply must hold a "data" field whose value is a JSON
									// string with a "msg" key. A missing key throws JSONException,
									// which the outer catch turns into another attempt.
									JSONObject json2 = new JSONObject(json.getString("data"));
									String msg = json2.getString("msg");
									
									if("ok".equals(msg)){
										try {
											// The success callback (code 12) and PayHandler run on
											// the Activity's UI thread, not on the polling thread.
											context.runOnUiThread(new Runnable() {
												
												@Override
												public void run() {
													listener
													.OnPayProcessListener(12,"支付成功",orderId,serverId,extraInfo,errorDetail);

													PayHandler(context,payInfo);
												}
											});


										} catch (Exception e) {
											e.printStackTrace();
										}
										// Stops polling at the first "ok" and skips the final
										// sleep.
										break;
									}
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				
						try {
							Thread.sleep(3000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
			}
		};

		Polling_thread.start();
		
        
	
	}

	/**
	 * Joins lines without newline separators. On a read error it returns whatever was read so far.
	 * The stream is closed in every case.
	 */
	private static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = "";
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
        	e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

	
	/**
	 * 玩家游戏数据和角色操作的上传操作
	 */	
	@Override
	public void onSubmitUserInfo(Activity ctx, SubmitData data) {
		 // typeId 0, 1 and 2 send "enterServer", "createRole" and "levelUp" and report code 21.
		 // Any other typeId sends nothing and gives no callback.
		 if(data.getTypeId() == 0){
			 Sjyx.setExtData(ctx, "","enterServer",data.getRoleId(), data.getRoleName(), data.getRoleLevel(), data.getZoneId(), data.getZoneName(), data.getBalance(), data.getVip(),data.getPartyName());
			 listener.OnSubmitUserInfoListener(21, "进入服务器成功");
        } else if (1 == data .getTypeId()) {
           Sjyx.setExtData(ctx, "","createRole",data.getRoleId(), data.getRoleName(), data.getRoleLevel(), data.getZoneId(), data.getZoneName(), data.getBalance(), data.getVip(),data.getPartyName());
           listener.OnSubmitUserInfoListener(21, "创建角色成功");
        } else if (2 == data .getTypeId()) {
           Sjyx.setExtData(ctx, "","levelUp",data.getRoleId(), data.getRoleName(), data.getRoleLevel(), data.getZoneId(), data.getZoneName(), data.getBalance(), data.getVip(),data.getPartyName());
           listener.OnSubmitUserInfoListener(21, "角色升级成功");
        }
	}
	
	/**
	 * 退出游戏
	 */	
	@Override
	public void onExit(Activity ctx) {
		// Exit success reports code 25; the SDK's fail callback reports code 26 as a cancel.
		Sjyx.exit(ctx, new ExitListener() {
			
			@Override
			public void fail(String aMessage) {
				listener.OnExitListener(26,"退出取消");
			}
			
			@Override
			public void ExitSuccess(String aMessage) {
				listener.OnExitListener(25,"退出成功");
			}
		});
	}

	/**
	 * 四九游的生命周期处理
	 */	
	@Override
	public void onCreate(Activity c) {
		Sjyx.onCreate(c);
	}

	@Override
	public void onStop(Activity context) {
		Sjyx.onstop(context);
	}

	@Override
	public void onDestroy(Activity context) {
		// Both the Activity-level and the application-level destroy hooks run here, in that order.
		Sjyx.onDestroy(context);
		Sjyx.applicationDestroy(context);
	}

	@Override
	public void onResume(Activity context) {
		Sjyx.onResume(context);
	}

	@Override
	public void onPause(Activity context) {
		Sjyx.onPause(context);
	}

	@Override
	public void onRestart(Activity context) {
		Sjyx.onRestart(context);
	}

	@Override
	public void onNewIntent(Activity c, Intent i) {
		// Only the Intent is forwarded; the Activity argument is not used.
		Sjyx.onNewIntent(i);
	}

	
	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Sjyx.onActivityResult(activity, requestCode, resultCode, data);
	}
	
	
}
