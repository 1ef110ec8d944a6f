package com.wx.platform.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wx.platform.utils.WXHelper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * One asynchronous form POST. The answer goes to the listener on the main thread: onResponse,
 * or onCancelled when cancel came first.
 */
public class WXSdkHttpTask {

	private static final String TAG = "WXSdkHttpTask";

	private static final int PENDING = 0, DONE = 1, CANCELLED = 2;

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final AtomicInteger state = new AtomicInteger(PENDING);
	private WXSdkHttpListener listener;
	private HttpPost post;

	public WXSdkHttpTask(Context context) {
		this.context = context;
	}

	/**
	 * Posts params as a UTF-8 form to url on a background thread. A failed request (no answer
	 * or a status other than 200) answers onResponse(null).
	 */
	public void doPost(WXSdkHttpListener listener, final ArrayList<NameValuePair> params, String url) {
		this.listener = listener;
		post = new HttpPost(url);
		new Thread() {
			@Override
			public void run() {
				String result = null;
				DefaultHttpClient client = new DefaultHttpClient();
				try {
					post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
					HttpResponse response = client.execute(post);
					if (response.getStatusLine().getStatusCode() == 200) {
						result = EntityUtils.toString(response.getEntity(), "UTF-8");
					} else {
						WXHelper.getInstance(context).e(TAG, "doPost status:" + response.getStatusLine().getStatusCode());
					}
				} catch (Exception e) {
					WXHelper.getInstance(context).e(TAG, "doPost failed:" + e);
				} finally {
					client.getConnectionManager().shutdown();
				}
				final String answer = result;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (state.compareAndSet(PENDING, DONE)) {
							WXSdkHttpTask.this.listener.onResponse(answer);
						}
					}
				});
			}
		}.start();
	}

	/**
	 * Returns true when the request was still pending; the listener then gets onCancelled
	 * instead of onResponse.
	 */
	public boolean cancel(boolean mayInterruptIfRunning) {
		if (!state.compareAndSet(PENDING, CANCELLED)) {
			return false;
		}
		if (mayInterruptIfRunning && post != null) {
			post.abort();
		}
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onCancelled();
			}
		});
		return true;
	}
}
