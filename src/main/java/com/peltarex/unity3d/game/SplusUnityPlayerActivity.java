/*
 * Bridges Unity script calls to the SDK exposed through PayManager. Most public methods Unity
 * calls (init, login, pay, logout and so on) post a message code to one static Handler. The
 * handler's switch then calls the matching static method in SplusUnitySDKMethod, passing the
 * activity stored by onCreate, and that class sends the results back to Unity. The game id and
 * key, the activity and the handler are static and are shared with that class. Each lifecycle
 * override forwards to the matching PayManager hook. Pause, resume and focus changes also post
 * ON_PAUSE or ON_RESUME so that Unity hears about them.
 */
package com.peltarex.unity3d.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.android.splus.sdk.apiinterface.PayManager;
import com.android.splus.sdk.apiinterface.RechargeBean;
import com.android.splus.sdk.apiinterface.SDKLog;
import com.unity3d.player.UnityPlayerActivity;

public class SplusUnityPlayerActivity extends UnityPlayerActivity {

    private static final String TAG = "SplusUnityPlayerActivity";
    /**
     * Message codes read by the handler's switch; ACTIVATE_SPLUS is public because
     * SplusUnitySDKMethod posts it to re-run init.
     */
    public static final int ACTIVATE_SPLUS = 1;
    public static final int LOGIN_SPLUS = 2;
    private static final int SWITCHACCOUNT_SPLUS = 3;
    private static final int LOGOUT_SPLUS = 4;
    private static final int USERCENTER_SPLUS = 5;
    private static final int ENTERBBS_SPLUS = 6;
    private static final int PAY_SPLUS = 7;
    private static final int EXIT_SPLUS = 8;
    private static final int ON_PAUSE = 9;
    private static final int ON_RESUME = 10;
    private static final int TW_PAY_SPLUS = 10;

    private static final int LD_LOG = 11;
    /**
     * Call this before the ACTIVATE_SPLUS message is handled. The handler reads these static
     * fields only when it dispatches, so otherwise the defaults below go to the SDK.
     */
    public void setSplusGameConfig(int gameid, String gamekey) {
        mSplusGameid = gameid;
        mSplusGamekey = gamekey;
    }
    private static int mSplusGameid = 1000001;// 本地调试自定义
    private static String mSplusGamekey = "";// 本地调试自定义

    /**
     * Set in onCreate and passed to each SDK call, so messages dispatched before onCreate would
     * hand the SDK a null activity.
     */
    static Activity splusActivity = null;
    /**
     * Name of the Unity GameObject that receives every UnitySendMessage callback; the scene needs
     * an object with exactly this name for callbacks to arrive.
     */
    static String gameName = "SdkAndroidCallbackEntry";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splusActivity = this;
        // Registers the activity with the SDK after super.onCreate has set up the Unity player.
        PayManager.getInstance().onCreate(splusActivity);
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that loads this class,
     * so handled messages run there rather than on the thread that called the public method.
     */
    private static Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {

            switch (msg.what) {
                case ACTIVATE_SPLUS:// 初始化
                    SplusUnitySDKMethod._splusInit(splusActivity,
                            mSplusGameid, mSplusGamekey, 1);
                    break;
                case LOGIN_SPLUS:// 登录
                    SplusUnitySDKMethod._splusLogin(splusActivity);
                    break;
                case PAY_SPLUS:// 充值
                    // msg.obj is the RechargeBean built by splusRecharge.
                    RechargeBean rechargeBean = (RechargeBean) msg.obj;
                    SplusUnitySDKMethod._recharge(splusActivity, rechargeBean);
                    break;
                case EXIT_SPLUS: // 退出
                    SplusUnitySDKMethod._exitGame(splusActivity);
                    break;
                case SWITCHACCOUNT_SPLUS: // 切换帐号
                    SplusUnitySDKMethod._switchAccountSDK(splusActivity);
                    break;
                case LOGOUT_SPLUS: // 注销
                    SplusUnitySDKMethod._logout(splusActivity);
                    break;
                case USERCENTER_SPLUS: // 进入个人中心
                    SplusUnitySDKMethod._enterUser(splusActivity);
                    break;
                case ENTERBBS_SPLUS: // 进入论坛
                    SplusUnitySDKMethod._enterBBS(splusActivity);
                    break;
                case ON_PAUSE: // 暂停
                    SplusUnitySDKMethod._on_Pause();
                    break;
                case ON_RESUME: // 开始
                    SplusUnitySDKMethod._on_Resume();
                    break;

            }
        }

    };
    /**
     * Lets SplusUnitySDKMethod post to this same handler, for example to re-run init when login
     * comes too early.
     */
    public static Handler getHander() {

        return handler;
    }

    public static String getGameName() {
        return gameName;
    }

    /**
     * Init is asynchronous: the outcome reaches Unity later as on_init_sdk, then on_init_success
     * or on_init_failed.
     */
    public void splusInit() {
        SDKLog.d(TAG, "splusInit");
        handler.sendEmptyMessage(ACTIVATE_SPLUS);
    }

    /**
     * 判断会传的字段
     */
    public void splusFunction() {
        // Runs on the caller's thread, not through the handler, and resends the SDK feature flags
        // to Unity as on_init_sdk when they are available.
        SDKLog.d(TAG, "splusFunction");
        SplusUnitySDKMethod._functionSDK();
    }

    public void splusLogin() {
        SDKLog.d(TAG, "splusLogin");
        // Login only proceeds once init has succeeded; otherwise init is scheduled again and Unity
        // must call this again.
        handler.sendEmptyMessage(LOGIN_SPLUS);
    }
    public void splusEnterUser() {
        handler.sendEmptyMessage(USERCENTER_SPLUS);
    }
    public void splusBBS() {
        handler.sendEmptyMessage(ENTERBBS_SPLUS);
    }

    public void splusLogout() {

        handler.sendEmptyMessage(LOGOUT_SPLUS);
    }

    public void splusExitGame() {
        handler.sendEmptyMessage(EXIT_SPLUS);
    }

    public void splusSwitchAccount() {
        handler.sendEmptyMessage(SWITCHACCOUNT_SPLUS);
    }

    /**
     * @param money       金额
     * @param serverId    服务区
     * @param serverName  服务器名
     * @param roleId      角色id
     * @param roleName    角色名
     * @param outOrderid  订单号
     * @param productId   商品id
     * @param productName 商品名
     * @param productDetail 商品描述
     * @param pext        拓展字段
     * @param roleLevel 角色等级
     */
    public void splusRecharge(int money, String serverId, String serverName,
                              String roleId, String roleName, String outOrderid,
                              String productId, String productName, String pext,String productDetail, String roleLevel) {

        // Integer.parseInt turns "12" into 12, but throws NumberFormatException for a serverId or
        // productId such as "12a"; that throw happens on the caller's thread before any message is
        // posted.
        RechargeBean rechargeBean = new RechargeBean();
        rechargeBean.setServerId(Integer.parseInt(serverId));
        rechargeBean.setServerName(serverName);
        rechargeBean.setRoleId(roleId);
        rechargeBean.setRoleName(roleName);
        rechargeBean.setOutOrderid(outOrderid);
        rechargeBean.setProductId(Integer.parseInt(productId));
        rechargeBean.setProductName(productName);
        // money is a whole amount widened to float, so 30 becomes 30.0f.
        rechargeBean.setMoney((float) money);
        rechargeBean.setLevelRole(roleLevel);
        rechargeBean.setProductDetail(productDetail);
        rechargeBean.setPext(pext);
        // The bean travels as msg.obj; the handler casts it back in the PAY_SPLUS case.
        Message message = new Message();
        message.what = PAY_SPLUS;
        message.obj = rechargeBean;
        handler.sendMessage(message);

    }

    public void splusContinuePay() {
        SDKLog.d(TAG, "Unity ---> splusContinuePay");
        // Called directly on the caller's thread, not through the handler.
        PayManager.getInstance().continuePay();
    }
    public void splusSendGameStatics(final String serverId, final String serverName,
                                     final String roleId, final String roleName,
                                     final String level,final String stats,
                                     final String roleCreateTime, final String roleUpLevelTime) {
        SDKLog.d(TAG, "splusSendGameStatics");
        // Unlike most calls here, this runs on the UI thread through runOnUiThread rather than
        // through the handler; the final parameters let the Runnable capture them.
        splusActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PayManager.getInstance().sendEnterGameStatics(splusActivity,serverId,serverName,roleId,roleName,
                        level, stats,roleCreateTime, roleUpLevelTime);
            }
        });
    }

    public void splusLdlog(String logData) {
        Message message = new Message();
        message.what = LD_LOG;
        message.obj = logData;
        handler.sendMessage(message);
    }

    // -----------------------------------------------------------------------------------------------start
    // 生命周期 //------------

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);// 必须要调用这句
        // The SDK sees each new Intent after the activity has processed it.
        PayManager.getInstance().onNewIntent(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SDK gets the result before the Unity player handles it in super.
        PayManager.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
        // Passes the static activity, which is this instance once onCreate has run.
        PayManager.getInstance().onResume(splusActivity);
    }
    @Override
    protected void onRestart() {
        Log.d(TAG, "onRestart");
        super.onRestart();
        PayManager.getInstance().onRestart(splusActivity);

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
        PayManager.getInstance().onStart(splusActivity);
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        // ON_PAUSE is posted before the SDK and the player pause, and it is handled later on the
        // handler's thread, not inside this call.
        if (handler!=null)
            handler.sendEmptyMessage(ON_PAUSE);
        PayManager.getInstance().onPause(splusActivity);
        super.onPause();
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "onStop");
        PayManager.getInstance().onStop(splusActivity);
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        PayManager.getInstance().onWindowFocusChanged(hasFocus);
        // Focus changes also post ON_RESUME or ON_PAUSE. Unity can therefore receive on_pause both
        // from onPause and from losing focus, so it should treat repeats as harmless.
        if (hasFocus) {
            System.out.println("handler :on_resume");
            handler.sendEmptyMessage(ON_RESUME);

        } else {
            System.out.println("handler :on_resume");
            handler.sendEmptyMessage(ON_PAUSE);
        }
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        // The float button created after login is removed before the SDK's own destroy hook runs.
        PayManager.getInstance().dismissFloatButton(splusActivity);
        PayManager.getInstance().onDestroy(splusActivity);
        super.onDestroy();
    }
//****************************************************************************end 生命周期 结束****************

}
