/*
 * Writes debug messages to the Android log under the tag GameLog.
 */
package com.util;

import android.util.Log;

public class GameLog {
    private static final String TAG = "GameLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
