/*
 * Performs the SDK calls that the activity's handler dispatches and turns each SDK callback into a
 * UnitySendMessage call for the Unity side. The message is usually a small JSON string and
 * sometimes a plain string. Init sets a shared isInitSDK flag that login checks; while it is
 * false, login posts ACTIVATE_SPLUS back to the activity's handler instead of logging in. Login
 * and account switching share one static LoginCallBack, which keeps the last user id so it can
 * tell Unity whether the account changed. Failure callbacks map numeric SDK codes to fixed English
 * texts, and each JSON payload built here except the raw order id carries sysType "2".
 */
package com.peltarex.unity3d.game;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.android.splus.sdk.apiinterface.FuctionManager;
import com.android.splus.sdk.apiinterface.InitCallBack;
import com.android.splus.sdk.apiinterface.LoginCallBack;
import com.android.splus.sdk.apiinterface.LogoutCallBack;
import com.android.splus.sdk.apiinterface.PayManager;
import com.android.splus.sdk.apiinterface.RechargeBean;
import com.android.splus.sdk.apiinterface.RechargeCallBack;
import com.android.splus.sdk.apiinterface.SDKLog;
import com.android.splus.sdk.apiinterface.UserAccount;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class SplusUnitySDKMethod {
    /**
     * True only after an init callback reported code 6001; it is reset to false at each init start
     * and on init failure.
     */
    private static boolean isInitSDK = false;
    private static final String TAG = "SplusUnitySDKMethod";
    /**
     * Filled lazily from the activity by getHandler.
     */
    static Handler handler = null;
    /**
     * Counts successful logins with a non-null account; it is used only in a log line.
     */
    static int num = 0;
    /**
     * User id of the last successful login, compared with the next one to set ischangeAccount;
     * empty means no login yet in this process.
     */
    private static String uid = "";

    /**
     * Stored by _splusLogin and used by loginCallBack to attach the float button.
     */
    static Activity mActivity = null;

    /**
     * Caches the activity's static handler on first use, so both refer to the same object
     * afterwards.
     */
    public static Handler getHandler() {
        if (handler == null) {
            handler = SplusUnityPlayerActivity.getHander();
        }
        return handler;
    }
    public static void _splusInit(final Activity activity,
                                  int mGameid, String mAppkey, int orient) {
        // Cleared first so that a login request arriving while this init is pending is rerouted to
        // init again instead of reaching the SDK early.
        isInitSDK = false;
        // orient 为 1 时传给 SDK 2，否则传 1
        int orientation = orient == 1 ? 2 : 1;
        // The activity's handler always passes orient 1, so the SDK receives 2 from that path.
        SDKLog.d(TAG, "_splusInit");
        PayManager.getInstance().init(activity,mGameid,mAppkey, new InitCallBack() {
            @Override
            public void initSuccess(int code, JSONObject apkverJson) {
                SDKLog.d(TAG, "initSuccess:code" + code);
                // Feature flags go to Unity as on_init_sdk before on_init_success, and they are
                // sent even when the code is not 6001.
                _functionSDK();
                // Only 6001 counts as success; any other code here leaves isInitSDK false and
                // sends Unity no init result.
                if (6001 == code) {
                    isInitSDK = true;
                    Log.d(TAG, "SDLActivity.onActiveSuccess");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("code", "6001");
                        jsonObject.put("msg", "Successfully initialized");
                        jsonObject.put("sysType", "2");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    UnitySendMessage("on_init_success", jsonObject.toString());
                }
            }
            @Override
            public void initFaile(int code, String msg) {
                isInitSDK = false;
                // Flags are sent first here too, so on_init_sdk comes before on_init_failed.
                _functionSDK();
                SDKLog.d(TAG, "initFaile:code" + code);
                String message = "";
                // 6002 and 6003 get their own texts, while 6004, 6005 and any other code share
                // one. The code is sent as a string, so 6003 gives
                // {"code":"6003","msg":"Initialization cancelled","sysType":"2"}.
                switch (code) {
                    case 6002:
                        message = "Initialization failed";
                        break;
                    case 6003:
                        message = "Initialization cancelled";
                        break;
                    case 6004:
                        message = "Initialization of the exception";
                        break;
                    case 6005:
                        message = "Initialization of the exception";
                        break;
                    default:
                        message = "Initialization of the exception";
                        break;
                }

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("code", String.valueOf(code));
                    jsonObject.put("msg", message);
                    jsonObject.put("sysType", "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                UnitySendMessage("on_init_failed", jsonObject.toString());
                SDKLog.d(TAG, "initFaile :code = " + code + "   message:" + message);
            }
        },true,orientation);
    }

    /**
     * Targets the GameObject named by getGameName and calls its script method methodName with msg
     * as the single string argument.
     */
    public static void UnitySendMessage(String methodName, String msg) {
        UnityPlayer.UnitySendMessage(SplusUnityPlayerActivity.getGameName(),
                methodName, msg);
    }
    public static void _splusLogin(final Activity activity) {
        SDKLog.d(TAG,"isInitSDK :  " + isInitSDK );
        // Stored before the check so that the login callback can create the float button on this
        // activity.
        mActivity = activity;
        if (isInitSDK) {
            SDKLog.d(TAG, "_splusLogin");
            PayManager.getInstance().login(activity,loginCallBack);
        } else {
            // This re-runs init after 500 ms. It does not retry the login. Unity must call login
            // again after on_init_success.
            getHandler().sendEmptyMessageDelayed(SplusUnityPlayerActivity.ACTIVATE_SPLUS, 500);
        }
    }

    /**
     * The user center reports a logout through the same on_logout "ok" callback that _logout uses.
     */
    public static void _enterUser(final Activity activity) {
        PayManager.getInstance().enterUserCenter(activity, new LogoutCallBack() {
            @Override
            public void logoutCallBack() {
                UnitySendMessage("on_logout", "ok");
            }
        });
    }

    public static void _enterBBS(final Activity activity) {
        PayManager.getInstance().enterBBS(activity);
    }

    public static void _logout(final Activity activity) {
        PayManager.getInstance().logout(activity, new LogoutCallBack() {
            @Override
            public void logoutCallBack() {
                UnitySendMessage("on_logout", "ok");
            }
        });
    }

    public static void _exitGame(final Activity activity) {
       // Sends nothing to Unity; the SDK handles the exit itself.
       PayManager.getInstance().exitSDK();
    }

    public static void _switchAccountSDK(final Activity activity) {
        // Reuses loginCallBack, so a switch reports on_login_success with ischangeAccount true
        // when the new uid differs from the stored one.
        PayManager.getInstance().switchAccountSDK(activity,loginCallBack);
    }
    public static void _recharge(final Activity activity,
                                 final RechargeBean rechargeBean) {
        System.out.println("------------------------进入充值public static void _recharge");
        // Up to three callbacks reach Unity: on_get_pay_order_id with the raw order id, and
        // on_pay_success or on_pay_failed with JSON.
        PayManager.getInstance().rechargeByQuota(activity, rechargeBean, new RechargeCallBack() {
            @Override
            public void rechargeSuccess(UserAccount userAccount) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // The success code is always "1001", whatever the returned account holds.
                    jsonObject.put("code", "1001");
                    jsonObject.put("msg", "pay successed");
                    jsonObject.put("sysType", "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SDKLog.d(TAG, jsonObject.toString());
                UnitySendMessage("on_pay_success", jsonObject.toString());
            }

            @Override
            public void rechargeFaile(int code, String msgs) {
                String message = "";
                // 1002 and 1003 get their own texts and every other code gets "pay of the
                // exception"; the SDK's msgs text is not forwarded.
                switch (code) {
                    case 1002:
                        message = "pay failed";
                        break;
                    case 1003:
                        message = "pay cancelled";
                        break;
                    default:
                        message = "pay of the exception";
                        break;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("code", String.valueOf(code));
                    jsonObject.put("msg", message);
                    jsonObject.put("sysType", "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SDKLog.d(TAG, jsonObject.toString());
                UnitySendMessage("on_pay_failed", jsonObject.toString());
            }

            @Override
            public void rechargeOrderId(String orderId) {
                SDKLog.d(TAG, "orderId=" + orderId);
                // Sent as a plain string, not as JSON.
                UnitySendMessage("on_get_pay_order_id", orderId);
            }
        });

    }

    public static void _functionSDK() {
        FuctionManager fuctionManager = PayManager.getInstance().getFuctionManager();

        // When getFuctionManager returns null, nothing is sent to Unity.
        if (fuctionManager!=null){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("isEnterUserCenter", fuctionManager.isEnterUserCenter());
                jsonObject.put("isEnterBBS", fuctionManager.isEnterBBS());
                jsonObject.put("isExitGame", fuctionManager.isExitGame());
                jsonObject.put("isLogout", fuctionManager.isLogout());
                jsonObject.put("isSwitchAccount", fuctionManager.isSwitchAccount());
                jsonObject.put("isShareSdk", fuctionManager.isShareSdk());
                jsonObject.put("sysType", "2");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SDKLog.d(TAG, jsonObject.toString());
            UnitySendMessage("on_init_sdk", jsonObject.toString());
        }
    }

    public static void _on_Resume() {
        System.out.println(" onResume :on_resume START");
        // Sends the same string as both method name and argument; the activity posts ON_RESUME
        // only when its window gains focus.
        UnitySendMessage("on_resume", "on_resume");
        System.out.println("onResume :on_resume END");
    }

    public static void _on_Pause() {
        System.out.println("on_pause :on_pause STATE");
        // Reached from both onPause and the loss of window focus.
        UnitySendMessage("on_pause", "on_pause");
        System.out.println("on_pause :on_pause END");
    }


    /**
     * Shared by _splusLogin and _switchAccountSDK, so the uid comparison spans both paths.
     */
    static LoginCallBack loginCallBack = new LoginCallBack() {
        @Override
        public void loginSuccess(UserAccount userAccount) {
            SDKLog.d(TAG, "--------------------------isFlag :loginSuccess ");
            // A null account sends nothing to Unity and leaves uid and num unchanged.
            if (userAccount != null) {
                boolean changed = false;
                String mUid = userAccount.getUserUid();
                num++;
                // Starting from an empty uid, a login as "A" gives changed false. A later login as
                // "A" gives false, and one as "B" gives true.
                if (uid == null || "".equals(uid)) { //首次登陆
                    changed = false;
                } else {
                    if (uid.equals(mUid)) {//同一账号登陆
                        changed = false;
                    } else if (!uid.equals(mUid)) {//切换账号
                        changed = true;
                    }
                }
                SDKLog.d(TAG, "SDLActivity.changed:" + changed + "   num:" + num + "  uid: = " + uid + "  mUid:" + mUid);
                // Updated only after the comparison, so the next login is compared against this
                // one.
                uid = mUid;
                String p_id = userAccount.getPartner_Uid();
                String sign = userAccount.getSign();
                String timestamp = userAccount.getTimestamp();
                String channelId = userAccount.getChannelId();
                String channelLable = userAccount.getChannelLable();
                SDKLog.d(TAG, "SDLActivity.onLoginSuccess---------------start p_uid:"
                        + p_id + " uid:" + uid + "  changed:"
                        + changed);
                JSONObject mJsonObject = new JSONObject();
                try {
                    // ischangeAccount is sent as the string "true" or "false", not as a JSON
                    // boolean.
                    mJsonObject.put("ischangeAccount", String.valueOf(changed));
                    mJsonObject.put("p_uid", p_id);
                    mJsonObject.put("uid", uid);
                    mJsonObject.put("sign", sign);
                    mJsonObject.put("timestamp", timestamp);
                    mJsonObject.put("channelId", channelId);
                    mJsonObject.put("channelLable", channelLable);
                    mJsonObject.put("sysType", "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The float button is attached to the activity stored by _splusLogin before Unity
                // is told of the login.
                PayManager.getInstance().creatFloatButton(mActivity,false,0,0);
                UnitySendMessage("on_login_success", mJsonObject.toString());
            }
        }

        @Override
        public void loginFaile(int code, String error) {
            SDKLog.d(TAG, "--------------------------isFlag :loginFaile code" + code);
            // The switch replaces this text, and 8004 and unknown codes keep the same wording.
            String message = "Login of the exception";
            switch (code) {
                case 8002:
                    message = "Login failed";
                    break;
                case 8003:
                    message = "Login cancelled";
                    break;
                case 8004:
                    message = "Login of the exception";
                    break;
                default:
                    message = "Login of the exception";
                    break;
            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("code", String.valueOf(code));
                jsonObject.put("msg", message);
                jsonObject.put("sysType", "2");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SDKLog.d(TAG, jsonObject.toString());
            UnitySendMessage("on_login_failed", jsonObject.toString());
        }

    };

}
