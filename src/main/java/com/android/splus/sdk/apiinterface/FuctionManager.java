/*
 * Keeps one process-wide set of six on/off switches for channel features. A channel fills them all
 * at once through setValue or one at a time through the setters, and any reader then queries the
 * getters. Because every caller gets the same object, a change made by one caller is seen by all.
 */
package com.android.splus.sdk.apiinterface;

/**
 * The six function flags of the current channel, as ClassConstants and the channels set them and
 * as they reach Unity in on_init_sdk. All start false.
 */
public class FuctionManager {

	/**
	 * Created on the first getFuctionManager call and never replaced afterwards.
	 */
	private static FuctionManager mFuctionManager = null;

	private boolean isEnterUserCenter = false;
	private boolean isEnterBBS = false;
	private boolean isExitGame = false;
	private boolean isLogout = false;
	private boolean isSwitchAccount = false;
	private boolean isShareSdk = false;

	/**
	 * The check runs twice, outside and inside the class lock, so two threads racing on the first
	 * call end up sharing a single instance.
	 */
	public static FuctionManager getFuctionManager() {
		if (mFuctionManager == null) {
			synchronized (FuctionManager.class) {
				if (mFuctionManager == null) {
					mFuctionManager = new FuctionManager();
				}
			}
		}
		return mFuctionManager;
	}

	/**
	 * Sets all six flags, in the order on_init_sdk reports them.
	 */
	public void setValue(boolean isEnterUserCenter, boolean isEnterBBS, boolean isExitGame,
			boolean isLogout, boolean isSwitchAccount, boolean isShareSdk) {
		this.isEnterUserCenter = isEnterUserCenter;
		this.isEnterBBS = isEnterBBS;
		this.isExitGame = isExitGame;
		this.isLogout = isLogout;
		this.isSwitchAccount = isSwitchAccount;
		this.isShareSdk = isShareSdk;
	}

	public boolean isEnterUserCenter() {
		return isEnterUserCenter;
	}

	public void setEnterUserCenter(boolean isEnterUserCenter) {
		this.isEnterUserCenter = isEnterUserCenter;
	}

	public boolean isEnterBBS() {
		return isEnterBBS;
	}

	public void setEnterBBS(boolean isEnterBBS) {
		this.isEnterBBS = isEnterBBS;
	}

	/**
	 * This flag has no setter of its own, so setValue is the only way to change it.
	 */
	public boolean isExitGame() {
		return isExitGame;
	}

	public boolean isLogout() {
		return isLogout;
	}

	public void setLogout(boolean isLogout) {
		this.isLogout = isLogout;
	}

	public boolean isSwitchAccount() {
		return isSwitchAccount;
	}

	public void setSwitchAccount(boolean isSwitchAccount) {
		this.isSwitchAccount = isSwitchAccount;
	}

	public boolean isShareSdk() {
		return isShareSdk;
	}

	public void setShareSdk(boolean isShareSdk) {
		this.isShareSdk = isShareSdk;
	}
}
