/*
 * Static pass-throughs: login type and level data go to the PayManager singleton, getLoginType
 * returns 1 if _R2's isFbLogin is set and 0 otherwise, and getDeviceDesc describes
 * UnityPlayer.currentActivity.
 */
package com.pelrivex.ghpluslib;

import com.android.splus.sdk._r2._R2;
import com.android.splus.sdk.apiinterface.PayManager;
import com.unity3d.player.UnityPlayer;

public class GhFunc {
	public static void setLoginType(String type) {
		PayManager.getInstance().setLoginType(type);
	}
	public static int getLoginType() {
        return _R2.getInstance().isFbLogin?1:0;
    }
	
	public static String getDeviceDesc() {
		return DeviceTools.getDesc(UnityPlayer.currentActivity);
	}
	
	public static void AdjustGameLevelData(String code) {
		PayManager.getInstance().AdjustGameLevelData(code);
	}
}
