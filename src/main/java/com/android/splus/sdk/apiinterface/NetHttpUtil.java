package com.android.splus.sdk.apiinterface;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Form POSTs to the Splus servers. The request runs on its own thread; the answer, parsed by the
 * RequestModel's parser, reaches the callback on the main thread.
 */
public class NetHttpUtil {

	private static final String TAG = "NetHttpUtil";

	public interface DataCallback<T> {
		void callbackSuccess(T response);

		void callbackError(String error);
	}

	/**
	 * Posts with no callback; the answer is only logged.
	 */
	public static void getDataFromServerPOST(Context context, RequestModel requestModel) {
		getDataFromServerPOST(context, requestModel, null);
	}

	/**
	 * A non-200 status, an I/O error or an unparsable body gives callbackError with the reason.
	 * Null field values are posted as "". The fields are copied before this returns, so the caller
	 * may change its map afterwards.
	 */
	public static void getDataFromServerPOST(Context context, final RequestModel requestModel,
			final DataCallback<JSONObject> callback) {
		final List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		for (Map.Entry<String, Object> entry : requestModel.getParams().entrySet()) {
			pairs.add(new BasicNameValuePair(entry.getKey(), valueOf(entry.getValue())));
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				JSONObject result = null;
				String error = null;
				DefaultHttpClient client = new DefaultHttpClient();
				try {
					HttpPost post = new HttpPost(requestModel.getUrl());
					post.setEntity(new UrlEncodedFormEntity(pairs, HTTP.UTF_8));
					HttpResponse response = client.execute(post);
					int status = response.getStatusLine().getStatusCode();
					String body = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
					SDKLog.d(TAG, requestModel.getUrl() + " -> " + status + " " + body);
					if (status == 200) {
						result = requestModel.getParser().parseJSON(body);
					} else {
						error = "http status " + status;
					}
				} catch (Exception e) {
					error = e.toString();
				} finally {
					client.getConnectionManager().shutdown();
				}
				if (error != null) {
					SDKLog.d(TAG, requestModel.getUrl() + " error: " + error);
				}
				if (callback == null) {
					return;
				}
				final JSONObject answer = result;
				final String reason = error;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (reason == null) {
							callback.callbackSuccess(answer);
						} else {
							callback.callbackError(reason);
						}
					}
				});
			}
		}).start();
	}

	/**
	 * url?k=v&k=v (not encoded), for the logs.
	 */
	public static String hashMapTOgetParams(HashMap<String, Object> params, String url) {
		StringBuilder sb = new StringBuilder(url);
		String sep = "?";
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			sb.append(sep).append(entry.getKey()).append('=').append(valueOf(entry.getValue()));
			sep = "&";
		}
		return sb.toString();
	}

	private static String valueOf(Object value) {
		return value == null ? "" : String.valueOf(value);
	}
}
