/*
 * Starts the app the way the manifest declares it and checks two things. The Application class
 * named there must be MyApplication, and its first MiCommplatform log must be the Init line with
 * the app id and key. The activity that the launch intent resolves to must be MainActivity, and it
 * must have stored itself in UtilAPI.UnityActivity.
 */
package com.meldedor.waxfk.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pribelio.jtb.MyApplication;
import com.util.UtilAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void manifestApplicationInitsSdkAndLauncherHandsItselfToUtilAPI() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertEquals("Init appId=YOUR_APP_ID appKey=YOUR_APP_KEY",
                ShadowLog.getLogsForTag("MiCommplatform").get(0).msg);

        // The launcher class is read from the manifest's launch intent rather than named, so a
        // changed launcher entry fails the MainActivity check below.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(activity instanceof MainActivity);
        // UnityActivity is static, so only the identity check proves the activity just built is
        // the one handed over.
        assertEquals(activity, UtilAPI.UnityActivity);
    }
}
