/*
 * Loads the native dqcrt library and then initialises the Xiaomi game SDK once per process start.
 */
package com.pribelio.jtb;

import android.app.Application;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        //初始化dqcrt
        System.loadLibrary("dqcrt");

        //初始化小米SDK
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_APP_ID");
        appInfo.setAppKey("YOUR_APP_KEY");
        // Passes the Application as context, so the SDK is set up before any activity is created.
        MiCommplatform.Init(this,appInfo);
    }
}
