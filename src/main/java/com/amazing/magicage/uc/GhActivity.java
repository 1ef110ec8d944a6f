package com.amazing.magicage.uc;

import com.peltarex.unity3d.game.SplusUnityPlayerActivity;

/**
 * The game's activity, opened by the launcher and by NativeNotificator's notifications.
 */
public class GhActivity extends SplusUnityPlayerActivity {
}
