/*
 * HandlerThread whose whole run, including its looper, is wrapped so that any Throwable is logged
 * and the thread then ends.
 */
package com.welnonex.weze.activity;

import android.os.HandlerThread;

public abstract class SafeHandlerThread extends HandlerThread {
    public SafeHandlerThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        try {
            super.run();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }
}
