package com.sijiu7.common;

import android.app.Application;

/**
 * Stand-in for the 49you SDK's SijiuApplication (outside code that can't be had here): the
 * application class the game's application extends; it adds nothing.
 */
public class SijiuApplication extends Application {
}
