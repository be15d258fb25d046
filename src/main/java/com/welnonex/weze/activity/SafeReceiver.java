/*
 * BroadcastReceiver that makes onReceive final and forwards it to handleReceive, logging any
 * Throwable so it does not escape the receiver.
 */
package com.welnonex.weze.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class SafeReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            handleReceive(context, intent);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    protected abstract void handleReceive(Context context, Intent intent);

}
