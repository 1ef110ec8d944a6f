/*
 * Translates a numeric partner id into a dotted class name under the com.android.splus.sdk.
 * prefix, and at the same time stores six capability flags for that id on the object returned by
 * FuctionManager.getFuctionManager(). A single switch picks both the name suffix and the flag set.
 * The flags are written before the name is logged and returned, so the FuctionManager state is set
 * up as a side effect of the lookup. Callers that need those flags must call getClassPackName
 * first, and calling it again with another id overwrites them. Ids without a case still return a
 * string, the bare prefix, and leave the flags untouched.
 */
package com.android.splus.sdk.apiinterface;

/**
 * 渠道常量类
 * 
 * 根据渠道号返回渠道类的地址，
 * 要加的前缀是com.android.splus.sdk.
 */

public class ClassConstants_wangshaojun {
	/**
	 * Accepts any int, including 0 and negatives, and never throws from the switch itself. A
	 * matched id yields a "package.Class" suffix. An unmatched id leaves className empty, so the
	 * result is just "com.android.splus.sdk." with a trailing dot and no class part. Callers that
	 * turn this string into a class must expect that form for unknown ids.
	 */
	public static String getClassPackName(int partnerId){
		// The empty default is what makes an unknown id produce the bare prefix at the return,
		// instead of null. Keeping it non-null means the concatenation and the log line never
		// print "null".
		String className = "";
		// Case labels are in no numeric order, for example 66666 sits between 15 and 102. Order
		// does not matter because each case ends in break, so exactly one case runs per call.
		switch(partnerId){
			case 2:
				className = "_91._91";
				// Every setValue call in this switch passes six booleans in fixed positions. Ids 2
				// and 0 turn all six on, and many ids, such as 103, 6 and 17, turn all six off. A
				// new case should pass all six explicitly, because a case that skips the call
				// inherits whatever an earlier call left.
				FuctionManager.getFuctionManager().setValue(true,true,true,true,true,true);
				// Without this break, control would fall into case 3, overwrite className with
				// "_uc._UC" and replace the flags with UC's set. The same holds for every break in
				// this switch.
				break;
			case 3:
				//UC
				className = "_uc._UC";
				FuctionManager.getFuctionManager().setValue(true,true,false,true,false,true);
				break;
			// Id 9 assigns a name but never calls setValue, so the flags keep the values from the
			// previous call, or FuctionManager's own defaults if none was made. Ids 5, 333, 39 and
			// 336 behave the same way.
			case 9:
				//OPPO
				className = "_oppo._OPPO";
				break; 
			case 5:
				//当乐
				className = "_dl._DL";
				break;
			case 8:
				//机锋
				className = "_gfan._GFAN";
				FuctionManager.getFuctionManager().setValue(false,false,false,true,false,false);
				break;
			case 10:
				//豌豆荚
				className = "_wdj._WDJ" ;
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,false);
				break;
			// Id 103 maps to "_guopan._XX", so the folder part and the class part of a suffix need
			// not share a name. Copy the suffix exactly when adding or moving a case.
			case 103:
				className = "_guopan._XX";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 104:
				// itools
				className = "_itools._ITOOLS" ;
				FuctionManager.getFuctionManager().setValue(true,false,false,true,false,true);
				break;
			case 105:
				className = "_splussdk._SplusSdk" ;
				FuctionManager.getFuctionManager().setValue(true,false,true,true,false,true);
				break;
			// Ids 71 and 67 return the same class, "_kw._KW", but with different flags. Id 71
			// clears all six, while id 67 sets the first and fifth. The flag state therefore
			// depends on the id, not just on the class returned.
			case 71:  
				className = "_kw._KW";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 16:
				// 腾讯
				className = "_tencent._Tencent";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,false);
				break;
			case 127:
				className = "_ql._QL";
				FuctionManager.getFuctionManager().setValue(true,false,false,true,false,true);
				break;
			case 70:
				className = "_yl._YL";
				FuctionManager.getFuctionManager().setValue(false,false,true,true,false,false);
				break;
			case 149:
				//摇玩
				className = "_yaowan._YAOWAN";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			// Ids 50 and 98 both resolve to "_r2._R2", and both clear all six flags. Either id
			// gives the same result and the same FuctionManager state.
			case 50:
				className = "_r2._R2";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			// Ids 151, 93 and 58 all resolve to "_tw._TW" with the identical flag pattern (third
			// and sixth on). Changing one of them alone makes that id diverge from the other two.
			case 151:
				className = "_tw._TW";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,true);
				break;
			case 15:
				// 华为
				className = "_huawei._HUAWEI";
				FuctionManager.getFuctionManager().setValue(false, false,false,false,false,false);
				break;
			// 66666 is the largest label here. It shows that ids are plain ints matched exactly,
			// not indexes into a dense range.
			case 66666:
				// 快发
				className = "_kuaifa._KUAIFA";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 102:
				className = "_lhh._LHH";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,true);
				break;
			case 93:
				className = "_tw._TW";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,true);
				break;
			case 59:
				className = "_yaya._YAYA";
				FuctionManager.getFuctionManager().setValue(true,false,false,false,false,false);
				break;
			case 97:
				className = "_jsy._JSY";
				FuctionManager.getFuctionManager().setValue(false,false,true,true,true,true);
				break;
			case 85:
				className = "_yw._YW";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 25:
				className = "_yiwan._YIWAN";
				FuctionManager.getFuctionManager().setValue(true,false,true,false,false,true);
				break;
			// Id 4 is the only case that also calls setShareSdk. Nothing in this method ever sets
			// that value back to false, so after one call with id 4 it stays true here even if
			// later calls pass other ids.
			case 4:
				// 360
				className = "_360._360";
				FuctionManager.getFuctionManager().setValue(false,true,true,false,false,true);
				// This call runs after setValue for id 4. Moving it earlier would not change the
				// result, since the two calls set separate values as far as this method shows.
				FuctionManager.getFuctionManager().setShareSdk(true);
				break;
			case 1111:
				className = "_caike._CAIKE";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,true);
				break;
			case 36:
				// PPTV
				className = "_pptv._PPTV";
				FuctionManager.getFuctionManager().setValue(false,false,false,true,false,true);
				break;
			case 43:
				className = "_mshop._MShop";
				FuctionManager.getFuctionManager().setValue(false,false,false,true,false,false);
				break;
			case 21:
				className = "_kk._KK";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,true,false);
				break;
			case 32:
				// 金立
				className = "_jingli._JingLi";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 61:
				// 苏宁
				className = "_suning._SuNing";
				FuctionManager.getFuctionManager().setValue(false,false,false,true,false,true);
				break;
			case 27:
				className = "_mzw._MZWan";
				FuctionManager.getFuctionManager().setValue(false,false,false,true,false,false);
				break;
			case 44:
				// 4399
				className = "_g4399._G4399";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,true);
				break;
			case 91:
				className = "_wYW._WYW";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 65:
				className = "_shoumeng._ShouMeng";
				FuctionManager.getFuctionManager().setValue(false,false,false,true,true,false);
				break;
			case 55:
				className = "_tbt._TBT";
				FuctionManager.getFuctionManager().setValue(true,true,true,true,true,false);
				break;
			case 40:
				className = "_mmy._MMYGame";
				FuctionManager.getFuctionManager().setValue(true,false,false,true,false,false);
				break;
			case 17:
				// 联想
				className = "_lenovo._LENOVO";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 58:
				className = "_tw._TW";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,true);
				break;
			case 23:
				// VIVO
				className = "_vivo._VIVO";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,false);
				break;
			case 45:
				// 搜狗
				className = "_sougou._Sougou";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,true,true);
				break;
			case 54:
				className = "_you49._You49";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,true);
				break;
			// Id 0 maps to "_test._Test" with all six flags on, the same flag pattern as id 2.
			// Passing 0 therefore gives a fully enabled flag set.
			case 0:
				className = "_test._Test";
				FuctionManager.getFuctionManager().setValue(true,true,true,true,true,true);
				break;
			// Cases may carry a trailing comment after the label. It does not affect matching,
			// which uses only the int literal 89.
			case 89:// 豆豆玩
				className = "_ddWan._DDWan";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 90:
				className = "_hiBOX._HiBOX";
				FuctionManager.getFuctionManager().setValue(false,false,false,true,false,false);
				break;
			case 62:
				className = "_atm._ATM";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 83:
				className = "_efunfun._Efunfun";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,true);
				break;
			case 9999:// 快玩
				className = "_kuaiwan._KUAIWAN";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 156:
				className = "_douwan._DOUWAN";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 34:
				className = "_bykr._BYKR";
				FuctionManager.getFuctionManager().setValue(false,false,false,true,false,false);
				break;
			case 51:
				className = "_xy._XY";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,false);
				break;
			case 125:
				className = "_jugame._JUGAME";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 67:
				className = "_kw._KW";
				FuctionManager.getFuctionManager().setValue(true,false,false,false,true,false);
				break;
			case 46:
				className = "_bf._BF";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 30:
				className = "_az._AZ";
				FuctionManager.getFuctionManager().setValue(true,false,false,true,false,false);
				break;
			case 117:
				className = "_mgwan._MGWAN";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			// Id 31 sets only the third flag. The blank line before its break has no effect.
			case 31:
				className = "_kp._KP";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,false);
				
				break;
			// Id 333 assigns a name with no setValue call, so the flags left by an earlier lookup
			// stay in force.
			case 333:
				className = "_yy._YY";
				break;
			case 48:
				className = "_mm._MM";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,false);
				break;
			case 47:
				className = "_unipay._UniPay";
				FuctionManager.getFuctionManager().setValue(false,false,true,true,false,false);
				break;
			case 6:
				className = "_xiaomi._XIAOMI";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 22:
				className = "_mz._MZ";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 24:
				className = "_bd._BD";
				FuctionManager.getFuctionManager().setValue(false,false,false,true,false,false);
				break;
			case 26:
				className = "_ouwan._OUWAN";
				FuctionManager.getFuctionManager().setValue(true,false,true,true,false,false);
				break;
			case 33:
				className = "_egame._EGame";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,false);
				break;
			case 35:
				className = "_aiqiyi._Aiqiyi";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,true);
				break;
			case 37:
				className = "_37wan._37Wan";
				FuctionManager.getFuctionManager().setValue(true,false,false,true,false,true);
				break;
			// Id 39 also skips setValue. Its flags depend entirely on any prior call, unlike
			// neighbouring ids such as 37 and 41 that set all six.
			case 39:
				className = "_3g._3GGame";
				break;
			case 41:
				className = "_feiliu._FeiLiu";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 42:
				className = "_jolo._JOLO";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,false);
				break;
			// Id 53 sets only the fourth flag. The fourth position is the one most often set alone
			// across this switch, for example by ids 8, 43, 24 and 118.
			case 53:
				className = "_sina._Sina";
				FuctionManager.getFuctionManager().setValue(false,false,false,true,false,false);
				break;
			case 56:
				className = "_yk._YK";
				FuctionManager.getFuctionManager().setValue(false,false,false,true,true,true);
				break;
			case 60:
				className = "_lewan._LeWan";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,true,true);
				break;
			case 63:
				className = "_yyh._YYH";
				FuctionManager.getFuctionManager().setValue(true,false,false,false,false,false);
				break;
			case 68:
				className = "_ld._Ld";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,true,false);
				break;
			case 76:
				className = "_nmb._NMB";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,true,true);
				break;
			case 79:
				className = "_zy._ZY";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,false,false);
				break;
			case 80:
				className = "_ls._LS";
				FuctionManager.getFuctionManager().setValue(false,false,true,false,true,false);
				break;
			case 81:
				className = "_cb._CB";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,true,true);
				break;
			case 87:
				className = "_yyGame._YYGame";
				FuctionManager.getFuctionManager().setValue(false,false,false,true,false,true);
				break;
			case 88:
				className = "_yyPC._YYPC";
				FuctionManager.getFuctionManager().setValue(false,false,false,true,false,false);
				break;
			case 96:
				className = "_ldmb._LdMB";
				FuctionManager.getFuctionManager().setValue(true,false,true,true,false,true);
				break;
			case 98:
				className = "_r2._R2";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 106:
				className = "_anfeng._ANFENG";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 111:
				className = "_caohua._CAOHUA";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 112:
				className = "_cc._CC";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 113:
				className = "_lvanclub._LvanClub";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 114:
				className = "_xyouxiqun._XYOUXIQUN";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 115:
				className = "_pj._PJ";
				FuctionManager.getFuctionManager().setValue(true,false,false,false,true,false);
				break;
			case 116:
				className = "_kaopu._KAOPU";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 118:
				className = "_kdbus._KDBUS";
				FuctionManager.getFuctionManager().setValue(false,false,false,true,false,false);
				break;
			case 119:
				className = "_kugo._KUGO";
				FuctionManager.getFuctionManager().setValue(true,false,false,false,false,true);
				break;
			case 120:
				className = "_lffan._LFFAN";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,true);
				break;
			case 121:
				className = "_lw._LW";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 122:
				className = "_yumi._YUMI";
				FuctionManager.getFuctionManager().setValue(false,false,false,true,false,false);
				break;
			case 123:
				className = "_huli._HULI";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 126:
				className = "_ff._FF";
				FuctionManager.getFuctionManager().setValue(false,false,true,true,false,false);
				break;
			case 128:
				className = "_qk._QK";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 129:
				className = "_xunlei._XUNLEI";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 130:
				className = "_aimei._AIMEI";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 131:
				className = "_forgame._ForGame";
				FuctionManager.getFuctionManager().setValue(true,false,false,true,false,false);
				break;
			case 134:
				className = "_s7273._S7273";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 135:
				className = "_asyx._ASYX";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 138:
				className = "_lb._LB";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,true);
				break;
			case 139:
				className = "_moping._MOPING";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,true);
				break;
			case 140:
				className = "_eagame._EAGame";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 146:
				className = "_qy._QY";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 147:
				className = "_jm._JM";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 148:
				className = "_nd._ND";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 150:
				className = "_qitianledi._QITIANLEDI";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 154:
				className = "_baoruan._BAORUAN";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 157:
				className = "_benshouji._BENSHOUJI";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 162:
				className = "_shenqi._SHENQI";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 163:
				className = "_youleyuan._YOULEYUAN";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			case 164:
				className = "_dianyou._DIANYOU";
				FuctionManager.getFuctionManager().setValue(false,false,false,false,false,false);
				break;
			// The last case, 336, again sets no flags. Falling off its break reaches the log and
			// return with className "_jinshan._JinShan".
			case 336:
				className = "_jinshan._JinShan";
				break;
		}
		// Logs the full name under the "test" tag before returning. An unmatched id shows here as
		// "className:com.android.splus.sdk." with nothing after the dot, which is the quickest way
		// to spot an id with no case.
		SDKLog.d("test","className:com.android.splus.sdk."+className);
		// Builds the result by plain concatenation of the fixed prefix and the suffix. For
		// example, id 16 gives "com.android.splus.sdk." + "_tencent._Tencent" =
		// "com.android.splus.sdk._tencent._Tencent", and id 4 gives
		// "com.android.splus.sdk._360._360".
		return "com.android.splus.sdk."+className;
	}
	
}
