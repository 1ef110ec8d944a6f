package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Unity's UnityPlayer (outside code that can't be had here): keeps each message the
 * game would receive, so the example and the tests can read them.
 */
public class UnityPlayer {

    /** The running Unity activity, set by UnityPlayerActivity.onCreate. */
    public static Activity currentActivity;

    /** Every message sent to the game, as {gameObject, method, message}. */
    public static final List<String[]> messages = Collections.synchronizedList(new ArrayList<String[]>());

    public static void UnitySendMessage(String gameObject, String method, String message) {
        messages.add(new String[] { gameObject, method, message });
        System.out.println("[unity] " + method + " " + message);
    }
}
