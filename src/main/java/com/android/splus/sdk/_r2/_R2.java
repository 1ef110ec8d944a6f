package com.android.splus.sdk._r2;

import com.android.splus.sdk.apiinterface.AbstractIPayManager;
import com.android.splus.sdk.apiinterface.IPayManager;

/**
 * R2 渠道（partner 50）: only the login type that GhFunc sets and reads.
 */
public class _R2 extends AbstractIPayManager implements IPayManager {

	private static _R2 _mR2;

	/**
	 * True when the game set login type "1" (GhFunc.getLoginType reports it as 1).
	 */
	public boolean isFbLogin = false;

	public static _R2 getInstance() {
		if (_mR2 == null) {
			synchronized (_R2.class) {
				if (_mR2 == null) {
					_mR2 = new _R2();
				}
			}
		}
		return _mR2;
	}

	private _R2() {
	}

	@Override
	public void setLoginType(String logintype) {
		isFbLogin = "1".equals(logintype);
	}
}
