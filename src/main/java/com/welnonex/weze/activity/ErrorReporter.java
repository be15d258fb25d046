/*
 * Logs a caught Throwable with its stack trace at error level under one fixed tag, optionally
 * adding a numeric tag to the message.
 */
package com.welnonex.weze.activity;

import android.util.Log;

public class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public static void report(Throwable e) {
        Log.e(TAG, "caught", e);
    }

    public static void report(Throwable e, int tag) {
        Log.e(TAG, "caught, tag " + tag, e);
    }
}
