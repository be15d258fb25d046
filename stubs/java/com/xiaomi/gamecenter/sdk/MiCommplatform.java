// Stand-in for the Xiaomi game SDK's MiCommplatform (a sign-in service, not rebuilt here):
// Init only logs the app id and key it was given.
package com.xiaomi.gamecenter.sdk;

import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class MiCommplatform {
    public static void Init(Context context, MiAppInfo appInfo) {
        Log.i("MiCommplatform", "Init appId=" + appInfo.getAppId() + " appKey=" + appInfo.getAppKey());
    }
}
