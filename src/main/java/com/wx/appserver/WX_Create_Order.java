/*
 * Collects order fields from a WX_Pay_OraderInfo, the token info, manifest meta-data and a channel
 * code into form pairs, then posts them to the create-order endpoint. CreateOrader builds the
 * list, logs it and hands it to doRequest. doRequest starts a WXSdkHttpTask and gives the listener
 * the raw response text, or null when the request is cancelled. Each pair computes its value every
 * time getValue is called instead of storing it.
 */
package com.wx.appserver;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.wx.platform.common.WXConfig;
import com.wx.platform.common.WXSdkHttpListener;
import com.wx.platform.common.WXSdkHttpTask;
import com.wx.platform.utils.WXHelper;

import java.util.ArrayList;

import org.apache.http.NameValuePair;

public class WX_Create_Order {

	private static final String TAG = "WX_Create_Order";
	/**
	 * Used for the manifest bundle, the logger, the URL query parameters and as the HTTP task's
	 * context.
	 */
	private Activity activity;
	/**
	 * At most one create-order request is held at a time. A new request cancels the old one, and
	 * both callbacks reset this field to null.
	 */
	private WXSdkHttpTask sdkHttpTask;

	public WX_Create_Order(Activity activity) {
		this.activity = activity;
	}

	public void CreateOrader(final WX_Pay_OraderInfo info, final WXTokenInfo tokeninfo, final WXInfoListener listener, final String channel) {

		// Declared final so the anonymous pairs below can read play800_aid from it whenever their
		// values are taken.
		final Bundle bundle = WXConfig.getParamBundle(activity);

		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		// 订单Id
		params.add(new NameValuePair() {

			@Override
			public String getValue() {
				// An empty or null field is sent as a single space rather than being left out. The
				// same rule applies to each info field below except uid.
				return TextUtils.isEmpty(info.getOrderId()) ? " " : info.getOrderId();
			}

			@Override
			public String getName() {
				return "orderId";
			}

			@Override
			public String toString() {
				// toString is overridden on each pair so the log below prints name=value entries
				// instead of object identities.
				return getName() + "=" + getValue();
			}
		});
		// 服务器Id
		params.add(new NameValuePair() {

			@Override
			public String getValue() {
				return TextUtils.isEmpty(info.getServerId()) ? " " : info.getServerId();
			}

			@Override
			public String getName() {
				return "serverId";
			}

			@Override
			public String toString() {
				return getName() + "=" + getValue();
			}
		});

		// 额外扩展字段
		params.add(new NameValuePair() {

			@Override
			public String getValue() {
				return TextUtils.isEmpty(info.getExtraInfo()) ? " " : info.getExtraInfo();
			}

			@Override
			public String getName() {
				return "extraInfo";
			}

			@Override
			public String toString() {
				return getName() + "=" + getValue();
			}
		});
		// 角色id
		params.add(new NameValuePair() {

			@Override
			public String getValue() {
				return TextUtils.isEmpty(info.getRoleId()) ? " " : info.getRoleId();
			}

			@Override
			public String getName() {
				return "roleId";
			}

			@Override
			public String toString() {
				return getName() + "=" + getValue();
			}
		});
		// 角色名称
		params.add(new NameValuePair() {

			@Override
			public String getValue() {
				return TextUtils.isEmpty(info.getRoleName()) ? " " : info.getRoleName();
			}

			@Override
			public String getName() {
				return "roleName";
			}

			@Override
			public String toString() {
				return getName() + "=" + getValue();
			}
		});
		// 角色等级
		params.add(new NameValuePair() {

			@Override
			public String getValue() {
				return TextUtils.isEmpty(info.getGrade()) ? " " : info.getGrade();
			}

			@Override
			public String getName() {
				return "grade";
			}

			@Override
			public String toString() {
				return getName() + "=" + getValue();
			}
		});
		// 金额
		params.add(new NameValuePair() {

			@Override
			public String getValue() {
				return TextUtils.isEmpty(info.getAmount()) ? " " : info.getAmount();
			}

			@Override
			public String getName() {
				return "amount";
			}

			@Override
			public String toString() {
				return getName() + "=" + getValue();
			}
		});
		// 用户名
		params.add(new NameValuePair() {

			@Override
			public String getValue() {
				return TextUtils.isEmpty(info.getUsername()) ? " " : info.getUsername();
			}

			@Override
			public String getName() {
				return "username";
			}

			@Override
			public String toString() {
				return getName() + "=" + getValue();
			}
		});
		// 标题

		params.add(new NameValuePair() {

			@Override
			public String getValue() {
				return TextUtils.isEmpty(info.getSubject()) ? " " : info.getSubject();
			}

			@Override
			public String getName() {
				return "subject";
			}

			@Override
			public String toString() {
				return getName() + "=" + getValue();
			}
		});
		//desc
		params.add(new NameValuePair() {

			@Override
			public String getValue() {
				return TextUtils.isEmpty(info.getDesc()) ? " " : info.getDesc();
			}

			@Override
			public String getName() {
				return "desc";
			}

			@Override
			public String toString() {
				return getName() + "=" + getValue();
			}
		});
		//产品描述
		params.add(new NameValuePair() {

			@Override
			public String getValue() {
				return TextUtils.isEmpty(info.getProductDesc()) ? " " : info.getProductDesc();
			}

			@Override
			public String getName() {
				return "productDesc";
			}

			@Override
			public String toString() {
				return getName() + "=" + getValue();
			}
		});
		//产品名称
		params.add(new NameValuePair() {

			@Override
			public String getValue() {
				return TextUtils.isEmpty(info.getProductName()) ? " " : info.getProductName();
			}

			@Override
			public String getName() {
				return "productName";
			}

			@Override
			public String toString() {
				return getName() + "=" + getValue();
			}
		});
		// 用户id

		params.add(new NameValuePair() {

			@Override
			public String getValue() {
				// When info has no uid, the literal Tmpuser is sent. Otherwise the id is taken
				// from tokeninfo rather than from info, so in that case tokeninfo must not be
				// null.
				return TextUtils.isEmpty(info.getUid()) ? "Tmpuser" : tokeninfo.getId();
			}

			@Override
			public String getName() {
				return "uid";
			}

			@Override
			public String toString() {
				return getName() + "=" + getValue();
			}
		});
		// 商户AID
		params.add(new NameValuePair() {

			@Override
			public String getValue() {
				// Every capital A is removed from the meta-data value, so A1234 becomes 1234. A
				// missing value is sent as an empty string, not as a space.
				String value = bundle.getString("play800_aid");
				if (TextUtils.isEmpty(value)) {
					value = "";
				} else {
					value = value.replace("A","");
				}
				return value;
			}

			@Override
			public String getName() {
				return "aid";
			}

			@Override
			public String toString() {
				return getName() + "=" + getValue();
			}
		});

		// 渠道码
		params.add(new NameValuePair() {

			@Override
			public String getValue() {
				// Sent exactly as passed, with no substitute for an empty value.
				return channel;
			}

			@Override
			public String getName() {
				return "channel";
			}

			@Override
			public String toString() {
				return getName() + "=" + getValue();
			}
		});

		// ArrayList.toString joins the pairs' own toString results, giving output such as
		// [orderId=..., serverId=..., ...].
		WXHelper.getInstance(activity).e(TAG, "Order Parame :" + params.toString());

		doRequest(listener, params);

	}

	public void doRequest(final WXInfoListener listener, final ArrayList<NameValuePair> params) {
		// The create-order path is followed by the query string that WXConfig.getParameter builds
		// from the activity.
		String APP_SERVER_URL_CREATE_ORDER = "https://client.sdk.platform.example/sdk/createorder?" + WXConfig.getParameter(activity);
		WXHelper.getInstance(activity).e(TAG, "APP_SERVER_URL_CREATE_ORDER:" + APP_SERVER_URL_CREATE_ORDER);
		if (null != sdkHttpTask) {
			sdkHttpTask.cancel(true);
		}
		sdkHttpTask = new WXSdkHttpTask(activity);
		sdkHttpTask.doPost(new WXSdkHttpListener() {

			@Override
			public void onResponse(String response) {
				// The response text is forwarded unparsed, and the listener decides how to read
				// it.
				listener.onGotOraderInfo(response);
				sdkHttpTask = null;
			}

			@Override
			public void onCancelled() {
				// A cancelled request reports null, which the listener has to tell apart from a
				// real reply.
				listener.onGotOraderInfo(null);
				sdkHttpTask = null;
			}
		}, params, APP_SERVER_URL_CREATE_ORDER);
	}
}
