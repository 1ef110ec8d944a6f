/*
 * Callback interface that hands one string, named activecode, back to its caller.
 */
package com.android.splus.sdk.apiinterface;

public interface TestCallBack {
    void testSuccess(String activecode);
}
