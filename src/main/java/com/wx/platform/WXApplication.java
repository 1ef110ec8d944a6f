/*
 * Runs the base application setup first, then initialises Sjyx with this application.
 */
package com.wx.platform;

import com.sijiu7.common.SijiuApplication;
import com.sijiu7.common.Sjyx;

public class WXApplication extends SijiuApplication{
	
	@Override
	public void onCreate() {
		super.onCreate();
		Sjyx.applicationInit(this);
	}
}
