/*
 * Service base that makes every lifecycle callback final and routes it to a protected perform
 * method, catching and logging any Throwable. Subclasses override the perform methods. Each
 * default calls the Service implementation, except performBind, which returns null. On failure,
 * onBind returns null, onUnbind returns false and onStartCommand returns START_NOT_STICKY, so the
 * system does not restart the service after killing it.
 */
package com.welnonex.weze.activity;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

public abstract class SafeService extends Service {

    @Override
    public final IBinder onBind(Intent intent) {
        try {
            return performBind(intent);
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    @Override
    public final void onRebind(Intent intent) {
        try {
            performRebind(intent);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        try {
            return performUnbind(intent);
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return false;
        }
    }

    @Override
    public final void onCreate() {
        try {
            performCreate();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            performDestroy();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            return performStartCommand(intent, flags, startId);
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return START_NOT_STICKY;
        }
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        try {
            performStart(intent, startId);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        try {
            performConfigurationChanged(newConfig);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            performLowMemory();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    protected void performCreate() {
        super.onCreate();
    }

    /**
     * The default Service.onStartCommand calls onStart, which here goes through performStart. A
     * start request therefore reaches both perform methods unless an override skips the super
     * call.
     */
    protected int performStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    protected void performStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    protected void performDestroy() {
        super.onDestroy();
    }

    /**
     * With no binder returned, clients cannot bind unless a subclass supplies one.
     */
    protected IBinder performBind(Intent intent) {
        return null;
    }

    protected void performRebind(Intent intent) {
        super.onRebind(intent);
    }

    protected boolean performUnbind(Intent intent) {
        // The Service default returns false, so onRebind is not requested for later binds.
        return super.onUnbind(intent);
    }

    protected void performConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    protected void performLowMemory() {
        super.onLowMemory();
    }
}
