/*
 * Maps a numeric channel id to a fully qualified class name under com.android.splus.sdk. As a side
 * effect, it also pushes that id's feature settings into the object returned by
 * FuctionManager.getFuctionManager(). A single static method does both inside one switch: each
 * case picks a relative name made of a sub-package and a class, most cases also call setValue with
 * six booleans, and one case also calls setShareSdk. After the switch the full name is logged
 * through SDKLog and returned. The class keeps no state of its own, so the settings written here
 * live only in the FuctionManager object, and the method is a settings step as well as a lookup.
 */
package com.android.splus.sdk.apiinterface;

/**
 * 根据渠道标识返回对应的渠道实现类包名以及对SDK功能的设置
 */
public class ClassConstants {
    /**
     * Returns the prefix com.android.splus.sdk. joined to the relative name picked for partnerId;
     * for example id 0 yields com.android.splus.sdk._test._Test. The lookup and the setValue call
     * cannot be separated: asking only for a name still writes the matched case's six flags, so a
     * caller that just wants the string gets that side effect too. Ids with no case fall to
     * default and return the bare prefix, which ends in a dot.
     */
    public static String getClassPackName(int partnerId) {
        // Starting with the empty string rather than null matters for unmatched ids: concatenating
        // a null reference would put the text null into the returned name.
        String className = "";
        // Every case assigns className and ends with break, so nothing falls through and the order
        // of cases in the source has no effect. That is why 10 can precede 9, 15 and 16 can follow
        // 23, and 20005 can precede 2344. The ids are not contiguous; gaps such as 1, 7 and 11 to
        // 14 go straight to default.
        switch (partnerId) {
            case 0:
                // 测试
                className = "_test._Test";
                // All six flags are true here. The same six values are passed for ids 2, 121, 234,
                // 235 and 2344, which together with this one are the only ids in the switch that
                // turn every flag on.
                FuctionManager
                        .getFuctionManager()
                        .setValue(true, true, true, true,
                                true, true);
                break;
            case 2:
                // 91
                className = "_91._91";
                // These are the same six true values as id 0, so ids 0 and 2 differ only in the
                // relative name they return.
                FuctionManager
                        .getFuctionManager()
                        .setValue(true, true, true, true,
                                true, true);
                break;
            case 3:
                // UC
                className = "_uc._UC";
                // The first, second, fourth and sixth flags are on and the third and fifth are
                // off; no other case passes this combination, so editing it affects id 3 alone.
                FuctionManager.getFuctionManager().setValue(true, true, false,
                        true, false, true);
                break;
            case 4:
                // 360
                className = "_360._360";
                // The second, third and sixth flags are on and the rest off, a combination no
                // other case uses.
                FuctionManager.getFuctionManager().setValue(false, true, true,
                        false, false, true);
                // Id 4 is the only case that calls setShareSdk, and nothing in this method ever
                // passes false to it. For every other id the share setting is left as it was, so
                // calling with id 4 and then with another id does not switch it back off here.
                FuctionManager.getFuctionManager().setShareSdk(true);
                break;
            case 5:
                // 当乐
                className = "_dl._DL";
                // Only the sixth flag is on. This single-flag pattern is the most widely shared
                // non-empty one in the switch, also passed for many other ids such as 17, 28, 33,
                // 54 and 66.
                FuctionManager.getFuctionManager().setValue(false, false,
                        false, false, false, true);
                break;
            case 6:
                // 小米
                className = "_xiaomi._XIAOMI";
                // All six flags are off, but setValue is still called, so false values are passed
                // explicitly. This differs from ids 9, 39, 333 and 336, which make no setValue
                // call at all.
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        false, false, false);
                break;
            case 8:
                // 机锋市场
                className = "_gfan._GFAN";
                // Only the fourth flag is on. Ids 24, 27, 43, 88, 90, 118, 122 and 188 pass
                // exactly the same six values.
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        true, false, false);
                break;
            case 10:
                className = "_wdj._WDJ";
                // Only the third flag is on. The same values are passed for ids 16, 23, 42, 48,
                // 51, 58, 79, 93, 151 and 182.
                FuctionManager.getFuctionManager().setValue(false, false, true,
                        false, false, false);
                break;
            // There is no setValue call, so for id 9 only the name is chosen and the
            // FuctionManager settings are not written by this call.
            case 9:
                // OPPO
                className = "_oppo._OPPO";
                break;
            case 17:
                //联想
                className = "_lenovo._LENOVO";
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        false, false, true);
                break;
            case 21:
                // KK
                className = "_kk._KK";
                // The fifth and sixth flags are on. Ids 60, 76 and 81 pass the same values.
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        false, true, true);
                break;
            case 22:
                // 魅族
                className = "_mz._MZ";
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        false, false, false);
                break;
            case 23:
                // VIVO
                className = "_vivo._VIVO";
                FuctionManager.getFuctionManager().setValue(false, false, true,
                        false, false, false);
                break;
            case 15:
                // HUAWEI
                className = "_huawei._HUAWEI";
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        false, false, false);
                break;
            case 16:
                // 腾讯应用宝
                className = "_tencent._Tencent";
                // Id 191 returns this same relative name but passes all six flags false. The two
                // ids therefore resolve to the same class name with different settings, and the
                // returned string alone cannot tell them apart.
                FuctionManager.getFuctionManager().setValue(false, false, true,
                        false, false, false);
                break;
            case 24:
                // 百度
                className = "_bd._BD";
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        true, false, false);
                break;
            case 25:
                className = "_yiwan._YIWAN";
                // The first, third and sixth flags are on; no other case passes this combination.
                FuctionManager.getFuctionManager().setValue(true, false, true,
                        false, false, true);
                break;
            case 26:
                // 欧玩
                className = "_ouwan._OUWAN";
                // These are the same six values as id 96: the first, third, fourth and sixth flags
                // on.
                FuctionManager.getFuctionManager().setValue(true, false, true,
                        true, false, true);
                break;
            case 27:
                className = "_mzw._MZWan";
                FuctionManager.getFuctionManager().setValue(false, false,
                        false, true, false, false);
                break;

            case 28:
                // 冒泡
                className = "_maopao._MAOPAO";
                FuctionManager.getFuctionManager().setValue(false, false,
                        false, false, false, true);
                break;
            case 30:
                className = "_az._AZ";
                // The first, fourth and sixth flags are on, a combination also passed for ids 104,
                // 105, 127 and 218.
                FuctionManager.getFuctionManager().setValue(true, false, false,
                        true, false, true);
                break;
            case 31:
                className = "_kp._KP";
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        false, false, false);
                break;
            case 32:
                className = "_jingli._JingLi";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 33:
                className = "_egame._EGame";
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        false, false, true);
                break;

            case 34:
                className = "_bykr._BYKR";
                // The fourth and sixth flags are on. Ids 36, 37, 53, 61, 87 and 247 pass the same
                // values.
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        true, false, true);
                break;

            case 35:
                // 爱奇艺
                className = "_aiqiyi._Aiqiyi";
                // The third and sixth flags are on, as for ids 44, 83 and 197.
                FuctionManager.getFuctionManager().setValue(false, false, true,
                        false, false, true);
                break;

            case 36:
                // PPTV
                className = "_pptv._PPTV";
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        true, false, true);
                break;

            case 37:
                // 37wan
                className = "_37wan._37Wan";
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        true, false, true);
                break;

            case 39:
                // Like id 9, this case only picks a name; no flag is written for id 39.
                className = "_3g._3GGame";
                break;

            case 40:
                className = "_mmy._MMYGame";
                // The first and fourth flags are on, matching id 131.
                FuctionManager.getFuctionManager().setValue(true, false, false,
                        true, false, false);
                break;

            case 41:
                className = "_feiliu._FeiLiu";
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        false, false, false);
                break;
            case 42:
                // jolo
                className = "_jolo._JOLO";
                FuctionManager.getFuctionManager().setValue(false, false, true,
                        false, false, false);
                break;
            case 43:
                className = "_mshop._MShop";
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        true, false, false);
                break;
            case 44:
                // 4399
                className = "_g4399._G4399";
                // The third and sixth flags are on, the same as ids 35, 83 and 197.
                FuctionManager.getFuctionManager().setValue(false, false, true,
                        false, false, true);
                break;
            case 45:
                className = "_sougou._Sougou";
                // The third, fifth and sixth flags are on; no other id uses this combination.
                FuctionManager.getFuctionManager().setValue(false, false, true,
                        false, true, true);
                break;
            case 46:
                // BF
                className = "_bf._BF";
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        false, false, false);
                break;

            case 47:
                className = "_unipay._UniPay";
                // The third and fourth flags are on; no other case in this switch passes this pair
                // alone.
                FuctionManager.getFuctionManager().setValue(false, false, true,
                        true, false, false);
                break;

            case 48:
                // MM
                className = "_mm._MM";
                FuctionManager.getFuctionManager().setValue(false, false, true,
                        false, false, false);
                break;

            case 50:
                // R2
                className = "_r2._R2";
                // Id 98 maps to this same relative name with the same six false values, so as far
                // as this method is concerned the two ids give identical results.
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        false, false, false);
                break;

            case 51:
                className = "_xy._XY";
                FuctionManager.getFuctionManager().setValue(false, false, true,
                        false, false, false);
                break;

            case 53:
                // SINA
                className = "_sina._Sina";
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        true, false, true);
                break;

            case 54:
                // 49Yo
                className = "_you49._You49";
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        false, false, true);
                break;

            case 55:
                // tbt
                className = "_tbt._TBT";
                // The first five flags are on and only the sixth is off. Id 55 is the only case
                // with this mix, and it differs from the all-true ids such as 0 only in the last
                // argument.
                FuctionManager.getFuctionManager().setValue(true, true, true,
                        true, true, false);
                break;

            case 56:
                className = "_yk._YK";
                // The fourth, fifth and sixth flags are on, the same as id 65.
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        true, true, true);
                break;

            case 58:
                // TW
                className = "_tw._TW";
                // Ids 93, 151 and 182 return this same relative name and pass identical flags.
                // Changing the flags here alone would make these four ids diverge.
                FuctionManager.getFuctionManager().setValue(false, false, true,
                        false, false, false);
                break;

            case 59:
                // Yaya
                className = "_yaya._YAYA";
                // Only the first flag is on, as for ids 63 and 187.
                FuctionManager.getFuctionManager().setValue(true, false, false,
                        false, false, false);
                break;
            case 60:
                //乐玩游戏平台
                className = "_lewan._LeWan";
                // The fifth and sixth flags are on, as for ids 21, 76 and 81.
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        false, true, true);
                break;
            case 61:
                // suning
                className = "_suning._SuNing";
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        true, false, true);
                break;

            case 62:
                className = "_atm._ATM";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;

            case 63:
                className = "_yyh._YYH";
                // Only the first flag is on, shared with ids 59 and 187.
                FuctionManager.getFuctionManager().setValue(true, false, false, false, false, false);
                break;
            case 65:
                className = "_shoumeng._ShouMeng";
                // These are the same values as id 56: the fourth, fifth and sixth flags on.
                FuctionManager.getFuctionManager().setValue(false, false, false, true, true, true);
                break;
            case 66:
                //乐游
                className = "_leyou._LEYOU";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 67:
                //酷我
                className = "_kw._KW";
                // The first and fifth flags are on, and id 115 passes the same values. Id 71
                // returns this same relative name but passes all six flags false, so which
                // settings apply depends on which of the two ids was given.
                FuctionManager.getFuctionManager().setValue(true, false, false, false, true, false);
                break;
            case 68:
                className = "_ld._Ld";
                // The third and fifth flags are on; no other id passes this pair alone.
                FuctionManager.getFuctionManager().setValue(false, false, true, false, true, false);
                break;
            case 70:
                className = "_yl._YL";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 71:
                //酷我
                className = "_kw._KW";
                // This case shares its relative name with id 67 but not its flags: every value
                // here is false, while id 67 turns on the first and fifth.
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 75:
                className = "_shuyou._SHUYOU";
                // The third, fourth and sixth flags are on, the same as id 126.
                FuctionManager.getFuctionManager().setValue(false, false, true, true, false, true);
                break;
            case 76:
                className = "_nmb._NMB";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, true, true);
                break;
            case 79:
                className = "_zy._ZY";
                FuctionManager.getFuctionManager().setValue(false, false, true, false, false, false);
                break;
            case 80:
                className = "_ls._LS";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 81:
                className = "_cb._CB";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, true, true);
                break;
            case 83:
                className = "_efunfun._Efunfun";
                // The third and sixth flags are on, matching ids 35, 44 and 197.
                FuctionManager.getFuctionManager().setValue(false, false, true, false, false, true);
                break;
            case 85:
                className = "_yw._YW";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 87:
                //yy游戏
                className = "_yyGame._YYGame";
                FuctionManager.getFuctionManager().setValue(false, false, false, true, false, true);
                break;
            case 88:
                //yy电脑版
                className = "_yyPC._YYPC";
                FuctionManager.getFuctionManager().setValue(false, false, false, true, false, false);
                break;
            case 89:
                // 当当玩
                className = "_ddWan._DDWan";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 90:
                // hibox
                className = "_hiBOX._HiBOX";
                FuctionManager.getFuctionManager().setValue(false, false, false, true, false, false);
                break;
            case 91:
                className = "_wYW._WYW";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 93:
                // TW
                className = "_tw._TW";
                // These are the same relative name and flags as ids 58, 151 and 182.
                FuctionManager.getFuctionManager().setValue(false, false, true,
                        false, false, false);
                break;
            case 96:
                // LDMB
                className = "_ldmb._LdMB";
                // These are the same six values as id 26.
                FuctionManager.getFuctionManager().setValue(true, false, true,
                        true, false, true);
                break;
            case 97:
                // JSY
                className = "_jsy._JSY";
                // Every flag except the first two is on; id 97 is the only case with this
                // combination.
                FuctionManager.getFuctionManager().setValue(false, false, true,
                        true, true, true);
                break;
            case 98:
                // R2_NEW
                className = "_r2._R2";
                // These are the same relative name and all-false flags as id 50.
                FuctionManager.getFuctionManager().setValue(false, false, false,
                        false, false, false);
                break;

            case 102:
                className = "_lhh._LHH";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 103:
                //果盘
                className = "_guopan._XX";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;

            case 104:
                // itools
                className = "_itools._ITOOLS";
                // The first, fourth and sixth flags are on, shared with ids 30, 105, 127 and 218.
                FuctionManager.getFuctionManager().setValue(true, false, false, true, false, true);
                break;

            case 105:
                //SPLUSSDK
                className = "_splussdk._SplusSdk";
                // Id 218 repeats this relative name and these six values exactly, so keep the two
                // cases in step when editing either one.
                FuctionManager.getFuctionManager().setValue(true, false, false, true, false, true);
                break;
            case 106:
                //安峰
                className = "_anfeng._ANFENG";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 111:
                //草花
                className = "_caohua._CAOHUA";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 112:
                //CC
                className = "_cc._CC";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 113:
                className = "_lvanclub._LvanClub";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 114:
                className = "_xyouxiqun._XYOUXIQUN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 115:
                className = "_pj._PJ";
                // The first and fifth flags are on, the same as id 67.
                FuctionManager.getFuctionManager().setValue(true, false, false, false, true, false);
                break;
            case 116:
                //靠谱
                className = "_kaopu._KAOPU";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 117:
                className = "_mgwan._MGWAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 118:
                className = "_kdbus._KDBUS";
                FuctionManager.getFuctionManager().setValue(false, false, false, true, false, false);
                break;
            case 119:
                //酷狗游戏SDK
                className = "_kugo._KUGO";
                // The first and sixth flags are on; no other id passes this pair alone.
                FuctionManager.getFuctionManager().setValue(true, false, false, false, false, true);
                break;
            case 120:
                className = "_lffan._LFFAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 121:
                className = "_lingyou._LINGYOU";
                // All six flags are on, making this one of the six all-true ids listed at id 0.
                FuctionManager.getFuctionManager().setValue(true, true, true, true, true, true);
                break;
            case 122:
                className = "_yumi._YUMI";
                FuctionManager.getFuctionManager().setValue(false, false, false, true, false, false);
                break;
            case 123:
                //狐狸
                className = "_huli._HULI";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 125:
                className = "_jugame._JUGAME";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 126:
                //FF
                className = "_ff._FF";
                // These are the same six values as id 75.
                FuctionManager.getFuctionManager().setValue(false, false, true, true, false, true);
                break;
            case 127:
                //QL
                className = "_ql._QL";
                // The first, fourth and sixth flags are on, in the same group as ids 30, 104, 105
                // and 218.
                FuctionManager.getFuctionManager().setValue(true, false, false, true, false, true);
                break;
            case 128:
                //QK
                className = "_qk._QK";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 129:
                //迅雷
                className = "_xunlei._XUNLEI";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 130:
                className = "_aimei._AIMEI";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 131:
                //FOR
                className = "_forgame._ForGame";
                // The first and fourth flags are on, as for id 40.
                FuctionManager.getFuctionManager().setValue(true, false, false, true, false, false);
                break;
            case 132:
                //JAPAN
                className = "_japan._Japan";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 134:
                //7273
                className = "_s7273._S7273";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 135:
                className = "_asyx._ASYX";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 137:
                //YOUYOUCUN
                className = "_youyoucun._YOUYOUCUN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 138:
                //LB
                className = "_lb._LB";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 139:

                className = "_moping._MOPING";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 140:
                className = "_eagame._EAGame";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 146:
                className = "_qy._QY";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 147:
                className = "_jm._JM";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 148:
                className = "_nd._ND";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 149:
                // 要玩
                className = "_yaowan._YAOWAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 150:
                className = "_qitianledi._QITIANLEDI";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 151:
                // TANW
                className = "_tw._TW";
                // This is the third id returning the relative name used by ids 58 and 93, again
                // with only the third flag on.
                FuctionManager.getFuctionManager().setValue(false, false, true,
                        false, false, false);
                break;
            case 154:
                className = "_baoruan._BAORUAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 155:
                className = "_s07073._S07073";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 156:
                className = "_douwan._DOUWAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 157:
                className = "_benshouji._BENSHOUJI";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 158:
                className = "_languang._LANGUANG";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 162:
                className = "_shenqi._SHENQI";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 163:
                //游乐园
                className = "_youleyuan._YOULEYUAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 164:
                //点游
                className = "_dianyou._DIANYOU";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 167:
                //游戏探子
                className = "_youxitanzi._YOUXITANZI";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 168:
                className = "_renxinyou._RENXINYOU";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 169:
                //朋友玩
                className = "_pengyouwan._PENGYOUWAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 170:
                //今日头条
                className = "_jinritoutiao._JINRITOUTIAO";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 171:
                //内涵段子
                className = "_neihanduanzi._NEIHANDUANZI";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 172:
                //夜神
                className = "_yeshen._YESHEN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 178:
                //天天游戏助手
                className = "_tiantianyouxi._TIANTIANYOUXI";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 179:
                //海马
                className = "_haima._HAIMA";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 180:
                //ATET
                className = "_atet._ATET";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 181:
                className = "_yinhu._YINHU";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 182:
                className = "_tw._TW";
                // This is the fourth id mapped to the relative name used by ids 58, 93 and 151,
                // with the same flags.
                FuctionManager.getFuctionManager().setValue(false, false, true, false, false, false);
                break;
            case 183:
                className = "_liulian._LIULIAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 184:
                className = "_qijiazi._QIJIAZI";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 185:
                className = "_qianbao._QIANBAO";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 187:
                //凤凰
                className = "_fenghuang._FENGHUANG";
                // Only the first flag is on, like ids 59 and 63.
                FuctionManager.getFuctionManager().setValue(true, false, false, false, false, false);
                break;
            case 188:
                className = "_pubagame._Pubagame";
                FuctionManager.getFuctionManager().setValue(false, false, false, true, false, false);
                break;
            case 189:
                className = "_papa._PAPA";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 190:
                //顺网
                className = "_shunwang._SHUNWANG";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 191:
                className = "_tencent._Tencent";
                // All flags are false here, unlike id 16, which returns the same relative name
                // with the third flag on.
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 192:
                className = "_moge._MoGe";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 193:
                className = "_damai._DAMAI";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 194:
                className = "_meitu._MEITU";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 195:
                //全民
                className = "_quanminzhushou._QUANMINZHUSHOU";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 196:
                //安趣
                className = "_anqu._ANQU";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 197:
                //快用
                className = "_kuaiyong._KUAIYONG";
                // The third and sixth flags are on, matching ids 35, 44 and 83.
                FuctionManager.getFuctionManager().setValue(false, false, true, false, false, true);
                break;
            case 199:
                //说玩
                className = "_shuowan._SHUOWAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 200:
                className = "_liulian_xm._LIULIAN_XM";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 203:
                className = "_btwan._BTWAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 205:
                //游侠网
                className = "_youxia._YOUXIA";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 206:
                //小七
                className = "_xiaoqi._XIAOQI";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 207:
                //宝玩
                className = "_baowan._BAOWAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 208:
                //冰趣
                className = "_bingqu._BINGQUS";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 209:
                //点游
                className = "_dianyoutwo._DIANYOUTWO";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 210:
                //中创
                className = "_zhongchuan._ZHONGCHUAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 215:
                className = "_xd178sdk._XD178SDK";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 216:
                className = "_whxb._WHXB";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 217:
                className = "_qimi._QIMI";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 218:
                //SPLUSSDK
                className = "_splussdk._SplusSdk";
                // This duplicates id 105 exactly, with the same name and the same flags.
                FuctionManager.getFuctionManager().setValue(true, false, false, true, false, true);
                break;
            case 219:
                //飞游
                className = "_feiyou._FEIYOU";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 223:
                //游戏饭
                className = "_youxifan._YOUXIFAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 224:
                //GMSDK
                className = "_gmsdk._GMSDK";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 226:
                className = "_ttgame._TTGAME";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;

            case 227:
                className = "_sjoy._SJOY";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 228:
                className = "_longxia._LONGXIA";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 229:
                className = "_tsysdk._TSYSDK";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 230:
                className = "_yanmen._YANMEN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 231:
                className = "_moguwan._MOGUWAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;

            case 232:
                //3899
                className = "_s3899._S3899";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 233:
                className = "_yunqun._YUNQUN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 234:
                //800
                className = "_play800shuyou._Play800ShuYou";
                // All six flags are on, matching ids 0, 2, 121, 235 and 2344.
                FuctionManager.getFuctionManager().setValue(true, true, true, true, true, true);
                break;

            case 235:
                className = "_duokemeng._DUOKEMENG";
                FuctionManager.getFuctionManager().setValue(true, true, true, true, true, true);
                break;

            case 236:
                className = "_s1881wan._S1881WAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 239:
                //bibi
                className = "_bibisdk._BIBISDK";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 241:
                className = "_youpaopao._YOUPAOPAO";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 242:
                //百度
                className = "_bdgame._BDGAME";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 243:
                //雁盟
                className = "_yanmeng._YANMENG";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 245:
                //至尊宝
                className = "_zhizunbao._ZHIZUNBAO";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 246:
                className = "_qishisdk._QISHISDK";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 247:
                className = "_linksdk._LINKSDK";
                // The fourth and sixth flags are on, in the group with ids 34, 36, 37, 53, 61 and
                // 87.
                FuctionManager.getFuctionManager().setValue(false, false, false, true, false, true);
                break;
            case 248:
                className = "_hanfeng._HANFENG";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 250:
                className = "_oushemu._OUSHEMU";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 251:
                className = "_baoliang._BAOLIANG";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 252:
                //DDGAME
                className = "_ddgame._DDGAME";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 253:
                //LEQISDK
                className = "_leqisdk._LEQISDK";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 254:
                className = "_wyrxsdk._WYRX";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 255:
                className = "_shouyoubang._SHOUYOUBANG";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 256:
                className = "_youbaosdk._YOUBAO";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 257:
                className = "_meishengsdk._MEISHENG";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;

            case 258:
                className = "_xiaoyaoyou._XIAOYAOYOU";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 259:
                className = "_liukwsdk._LIUKW";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 260:
                className = "_papayou._PAPAYOU";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 262:
                className = "_aileyouxi._AILEYOUXI";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 263:
                className = "_tianzhuo._TIANZHUO";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 267:
                className = "_tanglang._TANGLANG";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 268:
                className = "_kunda._KUNDA";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 269:
                //tcl
                className = "_tclsdk._TCLSDK";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 270:
                className = "_niguang._NIGUANG";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 271:
                //三星
                className = "_sanxing._SANXING";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 272:
                className = "_s76ap._S76AP";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;

            case 279:
                className = "_wqksdk._WQK";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;

            case 333:
                // There is no setValue call here either. Ids 333 and 336 join 9 and 39 as the only
                // ids that set a name without touching the flags.
                className = "_yy._YY";
                break;

            // This is the second of the two ids at the end of the switch that leave the
            // FuctionManager settings untouched.
            case 336:
                className = "_jinshan._JinShan";
                break;
            case 1111:
                className = "_caike._CAIKE";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 1211:
                className = "_lw._LW";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 2005:
                // Ids above 279 are sparse. Only 333, 336, 1111, 1211, 2005, 2344, 9999, 20005 and
                // 66666 are handled, and they are not listed in numeric order.
                className = "_xiangtong._XIANGTONG";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, true);
                break;
            case 20005:
                className = "_vqs._VQS";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 2344:
                //800
                className = "_play800._Play800";
                // This is the last of the six all-true ids, sharing its values with 0, 2, 121, 234
                // and 235.
                FuctionManager.getFuctionManager().setValue(true, true, true, true, true, true);
                break;

            case 9999:
                className = "_kuaiwan._KUAIWAN";
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            case 66666:
                className = "_kuaifa._KUAIFA";
                // This is the largest id handled. Any other int value outside the listed cases,
                // including zero's neighbours such as 1 and all negative numbers, goes to default.
                FuctionManager.getFuctionManager().setValue(false, false, false, false, false, false);
                break;
            // Unmatched ids make no FuctionManager call and leave className empty, so the method
            // logs and returns exactly com.android.splus.sdk. ending in a dot; for example, id 1
            // or id -5 takes this path.
            default:
                break;
        }
        // This logs with the tag test for every id, including unmatched ones. The logged text is
        // the same string that is returned, which makes this log line the place to see which class
        // name a given id resolved to.
        SDKLog.d("test", "className:" + "com.android.splus.sdk." + className);
        // This concatenates again instead of reusing the logged string. The two expressions are
        // written out separately, so changing the prefix means editing both lines to keep the log
        // and the result in agreement.
        return "com.android.splus.sdk." + className;
    }
}
