/*
 * Handler whose dispatchMessage catches any Throwable from callbacks or handleMessage and logs it
 * through ErrorReporter, so it does not reach the looper. The no-argument constructor binds to the
 * calling thread's looper.
 */
package com.welnonex.weze.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SafeHandler extends Handler {
    public SafeHandler(Looper looper) {
        super(looper);
    }

    public SafeHandler() {
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }
}
