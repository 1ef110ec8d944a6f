package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's UnityPlayerProxyActivity (outside code that can't be had here): a plain
 * activity, the one NativeNotificator.Notify opens.
 */
public class UnityPlayerProxyActivity extends Activity {
}
