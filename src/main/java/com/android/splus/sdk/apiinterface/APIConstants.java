/*
 * Holds the SDK's partner ID constants and the shared endpoint URLs, and rebuilds those URLs from
 * the SDK website config. getSplusWebsite reads a Properties object and sets the base address. It
 * picks path suffixes by which host text the game server address contains, then reassigns the
 * public static URL fields. getActiveUrl calls it first, then swaps in a fixed publisher URL for a
 * few partner IDs. The URL fields are non-final statics, so every reader sees what the last
 * getSplusWebsite call left; until that call runs, they keep their initializer values.
 */
package com.android.splus.sdk.apiinterface;

import android.app.Activity;
import android.widget.Toast;

import java.util.Properties;

/**
 * Has only static members, so the URL fields act as one process-wide setting that every caller
 * shares and any call to getSplusWebsite overwrites.
 */
public class APIConstants {

    public final static String Splus_Version = "1.0.1";
    /**
     * Tag passed to SDKLog by getActiveUrl and getSplusWebsite.
     */
    private static final String TAG = "APIConstants";

    /**
     * Partner IDs start here; getActiveUrl switches on several of them, which works only because
     * each is a compile-time int constant.
     */
    public static final int SPLUS = 105;
    public static final int SPLUS_TEST = 0;
    /**
     * Computed at compile time from SPLUS: 105 + 1900 gives 2005.
     */
    public final static int SPLUS_XIANGTONG = SPLUS + 1900;
    public final static int SPLUS_UC = 3;
    public final static int SPLUS_91 = 2;
    public final static int SPLUS__360 = 4;
    public final static int SPLUS_XIAOMI = 6;
    public final static int SPLUS_HUAWEI = 15;
    public static final int SPLUS_LENOVO = 17;
    public final static int SPLUS_TX = 16;
    public final static int SPLUS_DL = 5;
    public final static int SPLUS_KUWO = 67;
    public final static int SPLUS_KUGOU = 119;
    /**
     * Holds the same value as SPLUS_KUGOU (119), so both names denote one ID, and a switch may
     * list only one of them as a case.
     */
    public final static int SPLUS_KUGO = 119;
    public final static int SPLUS_QISHISDK = 246;
    public final static int SPLUS_DUOKU = 7;
    public static final int SPLUS_GFAN = 8;
    public static final int SPLUS_OPPO = 9;
    public final static int SPLUS_WDJ = 10;
    /**
     * SPLUS_TW, SPLUS_TW1, SPLUS_TW2 and SPLUS_TW3 (58, 93, 151, 182) all make getActiveUrl return
     * TW_ACTIVE_URL.
     */
    public final static int SPLUS_TW = 58;
    public final static int SPLUS_TW1 = 93;
    public final static int SPLUS_TW2 = 151;
    public final static int SPLUS_LW = 1211;
    public final static int SPLUS_KP = 31;
    public final static int SPLUS_HL = 74;
    public final static int SPLUS_DDGAME = 252;
    public final static int SPLUS_XY = 51;
    public final static int SPLUS_JM = 147;
    public final static int SPLUS_LEQISDK = 253;


    public final static int SPLUS_XX = 103;

    public final static int SPLUS_LD = 68;
    public final static int SPLUS_WYW = 91;
    public final static int SPLUS_Test = 92;
    public static final int SPLUS_TX1 = 191;
    public final static int SPLUS_YYGame = 87;
    public final static int SPLUS_LHH = 102;
    public final static int SPLUS_KK = 21;
    public final static int SPLUS_LS = 80;
    public final static int SPLUS_ZY = 79;
    public static final int SPLUS_nmb = 76;
    public static final int SPLUS_TBT = 55;
    public final static int SPLUS_LB = 138;
    public final static int SPLUS_XD178SDK = 215;

    public static final int SPLUS_BIBISDK = 239;
    public static final int SPLUS_DDWan = 89;
    public final static int SPLUS_HiBOX = 90;
    public final static int SPLUS_PAYSDK = 1111;
    public static final int SPLUS_YYH = 63;
    public final static int SPLUS_BD = 24;
    public static final int SPLUS_YW = 85;
    public static final int SPLUS_XM = 83;
    public static final int SPLUS_ITOOLS = 104;
    public static final int SPLUS_PJ = 115;
    public static final int SPLUS_YY = 333;
    public static final int SPLUS_JinShan = 336;
    public static final int SPLUS_MZW = 27;
    public static final int SPLUS_ANZHI = 30;
    public static final int SPLUS_LvanClub = 113;
    public static final int SPLUS_VQS = 20005;
    public static final int SPLUS_KAOPU = 116;
    public static final int SPLUS_MSHOP = 43;
    public static final int SPLUS_MZ = 22;
    public static final int SPLUS_KUAIWAN = 9999;
    public static final int SPLUS_XIAOYAOYOU = 258;
    public static final int SPLUS_KUAIFA = 66666;
    public static final int SPLUS_QL = 127;
    public static final int SPLUS_ShouMeng = 65;
    public static final int SPLUS_37WAN = 37;
    /**
     * Same value as SPLUS_37WAN; either name compares equal to a partner ID of 37.
     */
    public static final int SPLUS_37Wan = 37;
    public static final int SPLUS_BF = 46;
    public static final int SPLUS_ANFENG = 106;
    public static final int SPLUS_HAIMA = 179;
    public static final int SPLUS_R2GJ = 199;
    public final static int SPLUS_TIANTIANYOUXI = 178;
    /**
     * In getActiveUrl this ID selects R2_ACTIVE_URL, while SPLUS_R2 (50) selects R2_ACTIVE_URL_EN.
     */
    public final static int SPLUS_GY_R2 = 98;
    public static final int SPLUS_MEITU = 194;
    public static final int SPLUS_QUANMINZHUSHOU = 195;
    public static final int SPLUS_DAMAI = 193;
    public static final int SPLUS_MoGe = 192;
    public final static int SPLUS_YESHEN = 172;
    public static final int SPLUS_NEIHANDUANZI = 171;
    public static final int SPLUS_JINRITOUTIAO = 170;
    public final static int SPLUS_PENGYOUWAN = 169;
    public final static int SPLUS_RENXINYOU = 168;
    public final static int SPLUS_JOLO = 42;
    public static final int SPLUS_MAOPAO = 28;
    public static final int SPLUS_OUWAN = 26;

    public final static int SPLUS_YL = 70;
    public final static int SPLUS_YOUXITANZI = 167;
    public final static int SPLUS_YOUWAN = 166;
    public final static int SPLUS_FEIZHI = 165;
    public final static int SPLUS_DIANYOU = 164;
    public final static int SPLUS_YOULEYUAN = 163;
    public final static int SPLUS_SHENQI = 162;
    public final static int SPLUS_ZHANGYUE = 159;
    public final static int SPLUS_S07073 = 155;
    public final static int SPLUS_BAORUAN = 154;
    public final static int SPLUS_DOUWAN = 156;
    public final static int SPLUS_BENSHOUJI = 157;
    public static final int SPLUS_LanGuang = 158;
    /**
     * Same value as SPLUS_LanGuang (158), so the two names are interchangeable in comparisons.
     */
    public static final int SPLUS_LANGUANG = 158;
    public final static int SPLUS_QITIANLEDI = 150;
    public final static int SPLUS_YAOWAN = 149;
    public final static int SPLUS_ND = 148;
    public final static int SPLUS_QY = 146;

    public final static int SPLUS_MOPING = 139;
    public final static int SPLUS_YOUYOUCUN = 137;
    public final static int SPLUS_ASYX = 135;

    public final static int SPLUS_ATET = 180;

    public final static int SPLUS_S7273 = 134;
    public final static int SPLUS_JAPAN = 132;
    public final static int SPLUS_FF = 126;

    public final static int SPLUS_JUGAME = 125;

    public final static int SPLUS_ForGame = 131;


    public final static int SPLUS_AIMEI = 130;

    public final static int SPLUS_QK = 128;
    public final static int SPLUS_XUNLEI = 129;

    public final static int SPLUS_EGAME = 33;
    public final static int SPLUS_JINGLI = 32;
    public final static int SPLUS_BYKR = 34;
    public final static int SPLUS_LFFAN = 120;
    public final static int SPLUS_PPTV = 36;
    public final static int SPLUS_AIQIYI = 35;

    public final static int SPLUS_DIANYOUTWO = 209;
    public final static int SPLUS_ZHONGCHUAN = 210;

    public final static int SPLUS_UniPay = 47;

    public final static int SPLUS_SANXING = 271;

    public final static int SPLUS_MEISHENG = 257;
    public final static int SPLUS_YOUBAO = 256;
    public final static int SPLUS_PAPAYOU = 260;
    public final static int SPLUS_XIAOQI = 206;
    public final static int SPLUS_BINGQU = 208;
    public final static int SPLUS_YOUXIA = 205;
    public final static int SPLUS_BTWAN = 203;
    /**
     * Shares the value 199 with SPLUS_R2GJ, so code receiving 199 cannot tell the two names apart.
     */
    public final static int SPLUS_SHUOWAN = 199;
    public final static int SPLUS_BAOWAN = 207;
    public final static int SPLUS_MM = 48;
    public final static int SPLUS_MMY = 40;


    public final static int SPLUS_OUSHEMU = 250;

    public final static int SPLUS_BAOLIANG = 251;
    public final static int SPLUS_FeiLiu = 41;
    public final static int SPLUS_SOUGOU = 45;
    public final static int SPLUS_BDGAME = 242;
    public final static int SPLUS_S3899 = 232;
    public final static int SPLUS_TSYSDK = 229;
    public final static int SPLUS_YOUPAOPAO = 241;
    public final static int SPLUS_JSY = 97;
    public final static int SPLUS_LIUKW = 259;
    public final static int SPLUS_ZHIZUNBAO = 245;
    public final static int SPLUS_LINKSDK = 247;
    public final static int SPLUS_3G = 39;
    public final static int SPLUS_Play800ShuYou = 234;
    public final static int SPLUS_Play800 = 2344;
    public static final int SPLUS_HANGFENG = 248;
    public final static int SPLUS_LDMB = 96;
    public final static int SPLUS_GMSDK = 224;
    public final static int SPLUS_CC = 112;
    public final static int SPLUS_KDBUS = 118;
    public final static int SPLUS_R2 = 50;
    public final static int SPLUS_MGWAN = 117;
    public final static int SPLUS_R2PuBagame = 188;
    public final static int SPLUS_PAPA = 189;
    public final static int SPLUS_YIWAN = 25;

    public final static int SPLUS_KUNDA = 268;

    public final static int SPLUS_DUOKEMENG = 235;
    public final static int SPLUS_SJOY = 227;
    public final static int SPLUS_S1881WAN = 236;
    public final static int SPLUS_YUNQUN = 233;
    public final static int SPLUS_QIJIAIZI = 184;
    public final static int SPLUS_TW3 = 182;
    public final static int SPLUS_LIULIAN = 183;
    public final static int SPLUS_YINHU = 181;
    public final static int SPLUS_SHUNWANG = 190;
    public final static int SPLUS_QIANBAO = 185;
    public final static int SPLUS_LIULIAN_XM = 200;
    public final static int SPLUS_FENGHUANG = 187;
    public final static int SPLUS_TCLSDK = 269;
    public final static int SPLUS_WUQIK = 279;
    public final static int SPLUS_SHOUYOUBANG = 255;
    public static final int SPLUS_YOUKU = 56;
    public static final int SPLUS_TIANZHUO = 263;
    public final static int SPLUS_TANGLANG = 267;
    public final static int SPLUS_49YOU = 54;
    public final static int SPLUS_AILEYOUXI = 262;
    public final static int SPLUS_ANQU = 196;
    public final static int SPLUS_ATM = 62;
    public final static int SPLUS_CAOHUA = 111;
    public final static int SPLUS_CB = 81;
    public final static int SPLUS_EAGame = 140;
    public final static int SPLUS_FEIYOU = 219;
    public final static int SPLUS_G4399 = 44;
    public final static int SPLUS_HULI = 123;
    public final static int SPLUS_KUAIYONG = 197;
    public final static int SPLUS_KW = 71;
    public final static int SPLUS_LEWAN = 60;
    public final static int SPLUS_LEYOU = 66;
    public final static int SPLUS_LINGYOU = 121;
    public final static int SPLUS_LONGXIA = 228;
    public final static int SPLUS_MOGUWAN = 231;
    public final static int SPLUS_NIGUANG = 270;
    public final static int SPLUS_PINGCE = 218;
    public final static int SPLUS_QIMI = 217;
    public final static int SPLUS_S76AP = 272;
    public final static int SPLUS_SHUYOU = 75;
    public final static int SPLUS_SINA = 53;
    public final static int SPLUS_SUNING = 61;
    public final static int SPLUS_TTGAME = 226;
    public final static int SPLUS_VIVO = 23;
    public final static int SPLUS_WHXB = 216;
    public final static int SPLUS_WYRX = 254;
    public final static int SPLUS_XYOUXIQUN = 114;
    public final static int SPLUS_YANMEN = 230;
    public final static int SPLUS_YANMENG = 243;
    public final static int SPLUS_YAYA = 59;
    public final static int SPLUS_YOUXIFAN = 223;
    public final static int SPLUS_YUMI = 122;
    public final static int SPLUS_YYPC = 88;
    public static final String CONFIG_FILENAME = "splusconfig.xml";
    /**
     * Default base address; the endpoint fields below copy it once at class initialization, so
     * assigning SPLUS_URL alone leaves them unchanged until getSplusWebsite reassigns each one.
     */
    public static String SPLUS_URL = "https://sdk.gamehub.example";
    public static String LOGIN_URL = SPLUS_URL + "/login";
    public static String ACTIVE_URL = SPLUS_URL + "/active";
    public static String PAY_URL = SPLUS_URL + "/pay/order";
    /**
     * Starts equal to PAY_URL but gets its own suffix in getSplusWebsite, where some host branches
     * give it a different pay path.
     */
    public static String PAY_VIVI_URL = SPLUS_URL + "/pay/order";
    public static String PAY_TENCENT_URL = SPLUS_URL + "/sdk/yyb_bug_goods.php";
    public static String GAMESTATICS_URL = SPLUS_URL + "/user/role";
    public static String GAMESTATICSLevel_URL = SPLUS_URL + "/user/upLevel";

    public static String GAMESTATICS_online_URL = SPLUS_URL + "/statistics/onlineTime";
    public static String GAMESTATICS_userTrack_URL = SPLUS_URL + "/user/life";


    /**
     * Built on its own base rather than SPLUS_URL; only a non-empty splusLogServer entry replaces
     * it.
     */
    public static String LOG_URL = "https://sdk.platform.example" + "/log/client";
    private static String urlType = "1";
    /**
     * These publisher URLs are final and never rebuilt from config; getActiveUrl returns the
     * active ones for the R2 and TW partner IDs, overriding whatever config set.
     */
    public static final String R2_LOGIN_URL = "https://cn-api.publisher.example/sdk/integ.login.php";
    public static final String R2_LOGIN_URL_EN = "https://en-api.publisher.example/sdk/integ.login.php";
    public static final String TW_LOGIN_URL = "https://api.tw-publisher.example/sdk/integ.login.php";
    public static final String R2_PAY_URL = "https://cn-api.publisher.example/sdk/integ.payIndex.php";
    public static final String R2_PAY_URL_EN = "https://en-api.publisher.example/sdk/integ.payIndex.php";
    public static final String TW_PAY_URL = "https://api.tw-publisher.example/sdk/integ.payIndex.php";
    public static final String R2_ACTIVE_URL = "https://cn-api.publisher.example/sdk/integ.active.php";
    public static final String R2_ACTIVE_URL_EN = "https://en-api.publisher.example/sdk/integ.active.php";
    public static final String TW_ACTIVE_URL = "https://api.tw-publisher.example/sdk/integ.active.php";


    /**
     * Takes a type string and ignores it; endpoint choice comes only from getSplusWebsite and the
     * partner switch in getActiveUrl.
     */
    @Deprecated
    public static void setUrlType(String type) {

    }

    /**
     * Returns the activation endpoint for a partner ID: config-derived ACTIVE_URL by default, or a
     * fixed publisher URL for the R2 and TW IDs; for example SPLUS_UC (3) gets ACTIVE_URL and
     * SPLUS_TW1 (93) gets TW_ACTIVE_URL.
     */
    public static String getActiveUrl(Activity activity, int partner) {
        // Runs first so ACTIVE_URL reflects the current config before it is read as the default;
        // this also refreshes every other shared URL as a side effect.
        getSplusWebsite(activity);
        String activeUrl = APIConstants.ACTIVE_URL;
        // Partners with no matching case skip every branch and keep the config-derived value.
        switch (partner) {
            case SPLUS_R2:
                activeUrl = APIConstants.R2_ACTIVE_URL_EN;
                break;
            case SPLUS_GY_R2:
                activeUrl = APIConstants.R2_ACTIVE_URL;
                break;
            case SPLUS_TW:
                activeUrl = APIConstants.TW_ACTIVE_URL;
                break;
            case SPLUS_TW1:
                activeUrl = APIConstants.TW_ACTIVE_URL;
                break;
            case SPLUS_TW2:
                activeUrl = APIConstants.TW_ACTIVE_URL;
                break;
            case SPLUS_TW3:
                activeUrl = APIConstants.TW_ACTIVE_URL;
                break;

        }
        // Logs the chosen URL and the current base, so a mismatch shows when a partner override is
        // in effect.
        SDKLog.d(TAG, "SplusWebsite:" + activeUrl);
        SDKLog.d(TAG, "SplusWebsite:" + APIConstants.SPLUS_URL);
        return activeUrl;
    }

    /**
     * Reads the server addresses from the SDK config and rebuilds the endpoint URLs.
     */
    public static void getSplusWebsite(final Activity activity) {
        // When the config lookup returns null, the method does nothing and all URL fields keep
        // their current values.
        Properties prop = AppSdkInfoUtil.getSplusSdkWebsite(activity);
        if (prop != null) {
            String tmpSplusGameServer = prop.getProperty("splusGameServer");
            String tmpSplusLogServer = prop.getProperty("splusLogServer");
            // A null or empty log server leaves LOG_URL as it was, whether that is the initializer
            // value or one from an earlier call.
            if (tmpSplusLogServer != null && !"".equals(tmpSplusLogServer)) {
                LOG_URL = tmpSplusLogServer + "/log/client";
            }
            SDKLog.d(TAG, "splusGameServer:" + tmpSplusGameServer);
            SDKLog.d(TAG, "splusLogServer:" + tmpSplusLogServer);
            // Suffixes start empty, and each host branch below sets all seven before they are
            // joined to SPLUS_URL.
            String Active_EX = "";
            String LOGIN_EX = "";
            String PAY_EX = "";
            String GAMESTATICS_EX = "";
            String GAMESTATICS_ONLINE_EX = "";
            String PAY_VIVI_EX = "";
            String PAY_TENCENT_EX = "";
            if (tmpSplusGameServer != null && !"".equals(tmpSplusGameServer)) {
                // The base is replaced before suffixes are chosen, so every rebuilt URL shares
                // this one server address.
                SPLUS_URL = tmpSplusGameServer;
                // Branch order matters: this host text contains the next branch's host text as a
                // substring, so testing the shorter one first would send this server to the php
                // paths.
                if (tmpSplusGameServer.contains("chapi.sdkvendor.example")) {
                    Active_EX = "/active";
                    LOGIN_EX = "/login";
                    PAY_EX = "/pay/order";
                    PAY_VIVI_EX = "/pay/order";
                    GAMESTATICS_EX = "/user/role";
                    GAMESTATICS_ONLINE_EX = "/statistics/onlineTime";
                    PAY_TENCENT_EX = "/sdk/yyb_bug_goods.php";
                } else if (tmpSplusGameServer.contains("api.sdkvendor.example")) {
                    // This host uses php paths, and PAY_VIVI gets the _ext pay script while PAY
                    // keeps payIndex.php.
                    Active_EX = "/sdk/active.php";
                    LOGIN_EX = "/sdk/login.php";
                    PAY_EX = "/sdk/payIndex.php";
                    GAMESTATICS_EX = "/sdk/pushRole.php";
                    GAMESTATICS_ONLINE_EX = "/statistics/onlineTime";
                    PAY_VIVI_EX = "/sdk/payIndex_ext.php";
                    PAY_TENCENT_EX = "/sdk/yyb_bug_goods.php";
                } else if (tmpSplusGameServer.contains("sdk.platform.example")) {
                    // Same suffix set as the first branch and the final fallback.
                    Active_EX = "/active";
                    LOGIN_EX = "/login";
                    PAY_EX = "/pay/order";
                    GAMESTATICS_EX = "/user/role";
                    GAMESTATICS_ONLINE_EX = "/statistics/onlineTime";
                    PAY_VIVI_EX = "/pay/order";
                    PAY_TENCENT_EX = "/sdk/yyb_bug_goods.php";
                } else if (tmpSplusGameServer.contains("cn-api.publisher.example")) {
                    // Activation, login and all three pay suffixes use the integ scripts; both
                    // PAY_VIVI and PAY_TENCENT reuse the integ pay script.
                    Active_EX = "/sdk/integ.active.php";
                    LOGIN_EX = "/sdk/integ.login.php";
                    PAY_EX = "/sdk/integ.payIndex.php";
                    GAMESTATICS_EX = "";
                    GAMESTATICS_ONLINE_EX = "";
                    PAY_VIVI_EX = "/sdk/integ.payIndex.php";
                    PAY_TENCENT_EX = "/sdk/integ.payIndex.php";
                } else if (tmpSplusGameServer.contains("203.0.113.10") || tmpSplusGameServer.contains("apitest.sdkvendor.example")) {
                    // Test server: tell the user the SDK runs against the test environment
                    activity.runOnUiThread(new Runnable() {
                        // The toast is posted through runOnUiThread because Android needs a Looper
                        // thread to show it, and this method may be called off the main thread.
                        @Override
                        public void run() {
                            Toast.makeText(activity, "\u73b0\u5728SDK\u8fd0\u884c\u73af\u5883\u662f\u6d4b\u8bd5\u73af\u5883.", Toast.LENGTH_LONG).show();
                        }
                    });
                    // Both pay fields get payIndex_ext.php here, while role and online stats keep
                    // REST-style paths.
                    Active_EX = "/sdk/active.php";
                    LOGIN_EX = "/sdk/login.php";
                    PAY_EX = "/sdk/payIndex_ext.php";
                    PAY_VIVI_EX = "/sdk/payIndex_ext.php";
                    GAMESTATICS_EX = "/user/role";
                    GAMESTATICS_ONLINE_EX = "/statistics/onlineTime";
                    PAY_TENCENT_EX = "/sdk/yyb_bug_goods.php";
                } else if (tmpSplusGameServer.contains("apitest")) {
                    Active_EX = "/active";
                    LOGIN_EX = "/login";
                    PAY_EX = "/pay/order";
                    PAY_VIVI_EX = "/pay/order";
                    GAMESTATICS_EX = "/user/role";
                    GAMESTATICS_ONLINE_EX = "/statistics/onlineTime";
                    PAY_TENCENT_EX = "/sdk/yyb_bug_goods.php";
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "\u73b0\u5728SDK\u8fd0\u884c\u73af\u5883\u662f\u6d4b\u8bd5\u73af\u5883.", Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    // Fallback for any other non-empty server: the REST-style suffix set, for
                    // example a base of X gives X/login and X/pay/order.
                    Active_EX = "/active";
                    LOGIN_EX = "/login";
                    PAY_EX = "/pay/order";
                    PAY_VIVI_EX = "/pay/order";
                    GAMESTATICS_EX = "/user/role";
                    GAMESTATICS_ONLINE_EX = "/statistics/onlineTime";
                    PAY_TENCENT_EX = "/sdk/yyb_bug_goods.php";
                }
                // Each endpoint is simple concatenation, so a base ending in a slash would give a
                // double slash before the suffix.
                ACTIVE_URL = SPLUS_URL + Active_EX;
                LOGIN_URL = SPLUS_URL + LOGIN_EX;
                PAY_URL = SPLUS_URL + PAY_EX;
                GAMESTATICS_URL = SPLUS_URL + GAMESTATICS_EX;
                GAMESTATICS_online_URL = SPLUS_URL + GAMESTATICS_ONLINE_EX;
                PAY_VIVI_URL = SPLUS_URL + PAY_VIVI_EX;
                PAY_TENCENT_URL = SPLUS_URL + PAY_TENCENT_EX;
                // The level and user-track URLs use fixed suffixes whatever host branch ran.
                GAMESTATICSLevel_URL = SPLUS_URL + "/user/upLevel";
                GAMESTATICS_userTrack_URL = SPLUS_URL + "/user/life";
            } else {
                // With a null or empty game server, SPLUS_URL keeps its earlier value and gets the
                // default suffixes; the level and user-track fields are not reassigned in this
                // branch.
                ACTIVE_URL = SPLUS_URL + "/active";
                LOGIN_URL = SPLUS_URL + "/login";
                PAY_URL = SPLUS_URL + "/pay/order";
                GAMESTATICS_URL = SPLUS_URL + "/user/role";
                GAMESTATICS_online_URL = SPLUS_URL + "/statistics/onlineTime";
                PAY_VIVI_URL = SPLUS_URL + "/pay/order";
                PAY_TENCENT_URL = SPLUS_URL + "/sdk/yyb_bug_goods.php";
            }
        }
    }

}
