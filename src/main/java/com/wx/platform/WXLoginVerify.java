/*
 * Checks a login session with the server and reports success or failure through onVerifyCallback.
 * Login_Verification posts channel, data and the manifest's play800_site on a new thread. The
 * outcome travels as a Message whose obj is the callback, and the handler turns the message code
 * into a callback flag on its own thread. getInstance creates the single shared instance lazily.
 */
package com.wx.platform;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.wx.platform.common.WXConfig;

import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class WXLoginVerify {
	
	private static WXLoginVerify instance;
	
	private WXLoginVerify(){}
	
	public interface onVerifyCallback {
		/**
		 * These flags differ from the handler's message codes: SUCC 0 maps to SUCCESS 1, and FAIL
		 * 1 maps to FAIL 2.
		 */
		int SUCCESS = 1,FAIL = 2;
		void onCallback(int flag);
	}
	
	/**
	 * A Handler built with no arguments binds to the Looper of the thread that creates the
	 * instance. The first getInstance call must therefore come from a thread with a Looper, and
	 * the callbacks run on that thread.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			onVerifyCallback verifycall = (onVerifyCallback) msg.obj;
			switch (msg.what) {
			case SUCC:
				verifycall.onCallback(onVerifyCallback.SUCCESS);
				break;
			case FAIL:
				verifycall.onCallback(onVerifyCallback.FAIL);
				break;

			default:
				break;
			}
		}
	};
	
	public static WXLoginVerify getInstance() {
		if (null == instance) {
			synchronized (WXLoginVerify.class) {
				if (null == instance) {
					instance = new WXLoginVerify();
				}
			}
		}
		return instance;
	}
	protected static final int SUCC = 0;

	protected static final int FAIL = 1;
	
	//调用登录验证接口
	public void Login_Verification(final Activity activity,final String channel,final String json, final onVerifyCallback verifyback){
		// Null input returns at once without calling the callback.
		if (channel == null || json == null) {
			return;
		}
		
		final Bundle bundle = WXConfig.getParamBundle(activity);
		final String site = bundle.getString("play800_site");
		
		new Thread(){
			private HttpResponse httpResponse;

			public void run() {
				HttpPost post =  new HttpPost("https://server.sdk.platform.example/sdk_callback/verifysession?");
				
				ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new NameValuePair() {
					
					@Override
					public String getValue() {
						return channel;
					}
					
					@Override
					public String getName() {
						return "channel";
					}
				});
				params.add(new NameValuePair() {
					
					@Override
					public String getValue() {
						return json;
					}
					
					@Override
					public String getName() {
						return "data";
					}
				});
				params.add(new NameValuePair() {
					
					@Override
					public String getValue() {
						return site;
					}
					
					@Override
					public String getName() {
						return "site";
					}
				});
				
				Message msg;
				try {
					msg = handler.obtainMessage();
					msg.obj = verifyback;
					
					// The three fields are sent as a UTF-8 form body.
					post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
					DefaultHttpClient client = new DefaultHttpClient();
					//发送请求获取返回数据
					httpResponse = client.execute(post);
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
						String str = EntityUtils.toString(httpResponse.getEntity());
						Log.e("测试登录验证接口", str);
						
						//解析返回数据
						JSONObject object = new JSONObject(str.trim());
						String data = object.getString("data");
						JSONObject object2 = new JSONObject(data);
						String result = object2.getString("msg");
						// Success needs a 200 reply whose data string holds a JSON object with msg
						// equal to ok. Any other status or msg counts as a failure.
						if ("ok".equals(result)) {
							msg.what = SUCC;
							handler.sendMessage(msg);
						}else{
							msg.what = FAIL;
							handler.sendMessage(msg);
						}
					}else{
						msg.what = FAIL;
						handler.sendMessage(msg);
					}
				} catch (Exception e) {
					// msg is not definitely assigned in the catch block, so a fresh message is
					// obtained here. Network errors and JSON parse errors all end up here and are
					// reported as FAIL.
					msg = handler.obtainMessage();
					msg.obj = verifyback;
					
					msg.what = FAIL;
					handler.sendMessage(msg);
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	
}
