/*
 * Process-wide holder, created lazily with double-checked locking, whose step time fields UserLife
 * writes as each step happens and reads when reporting; UserLife never touches mSign, payCode,
 * productName or mSubmit_time.
 */
package com.android.splus.sdk.apiinterface;

/**
 * @detail 用户追踪
 */
public class UserLifeModel {
	public String mSign;//签名
	public int payCode;//计费编号
	public String productName;//计费名称
	public String mSubmit_time;//提交时间
	
	public String step1Time;
	public String step2Time;
	public String step3Time;
	public String step4Time;
	public String step5Time;
	public String Step6Time;
	
	private static UserLifeModel mUserLifeModel = null;

	public static UserLifeModel getInstance() {
		if (mUserLifeModel == null) {
			synchronized (UserLifeModel.class) {
				if (mUserLifeModel == null) {
					mUserLifeModel = new UserLifeModel();
				}
			}
		}
		return mUserLifeModel;
	}
}
