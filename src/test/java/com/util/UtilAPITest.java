/*
 * Each test runs UtilAPI's public calls against a MainActivity that is created and resumed first,
 * as the engine would see it. Results are read back from what the calls write to the Android log
 * under each SDK's tag, or from Robolectric shadows. The main looper's simulated clock is stepped
 * by hand to time delayed work. UtilAPI keeps static state (the activity, container66, the
 * instance), so a test that sets any of it puts it back before ending.
 */
package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import com.meldedor.waxfk.mi.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The game's calls, made as the engine makes them once the launcher is up. */
@RunWith(RobolectricTestRunner.class)
public class UtilAPITest {
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns and then clears the captured log, so each call sees only what happened since the
     * previous one; the clear wipes every tag, not just the one asked for.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        ShadowLog.clear();
        return messages;
    }

    @Test
    public void showAdAsksForWhatThePlaceNames() {
        assertEquals(0, UtilAPI.Instance().ShowAD(1));
        // A placement's request may be preceded by HideBanner: 1 and 5 hide the banner first, and
        // 3 does not.
        assertEquals(List.of("HideBanner", "banner type=1 id=YOUR_AD_PLACEMENT_ID_1"), logs("XMAdSdk"));
        assertEquals(0, UtilAPI.Instance().ShowAD(5));
        assertEquals(List.of("HideBanner", "interstitial type=3 id=YOUR_AD_PLACEMENT_ID_5"), logs("XMAdSdk"));
        assertEquals(0, UtilAPI.Instance().ShowAD(3));
        assertEquals(List.of("interstitial type=4 id=YOUR_AD_PLACEMENT_ID_3"), logs("XMAdSdk"));
        assertEquals(0, UtilAPI.Instance().ShowAD(8));
        // A place with no ad wired to it still returns 0 and logs nothing at all.
        assertEquals(List.of(), logs("XMAdSdk"));
    }

    @Test
    public void hideAdHidesContainer66WhenOneIsSet() {
        UtilAPI.container66 = new View(activity);
        UtilAPI.Instance().HideAd();
        assertEquals(View.GONE, UtilAPI.container66.getVisibility());
        UtilAPI.container66 = null;
        // Repeating HideAd with container66 set to null must return normally, since no view is
        // there to hide.
        UtilAPI.Instance().HideAd();
    }

    @Test
    public void exitGameLogsAndDoExitGameFinishesThenExitsAfter500ms() {
        assertEquals(0, UtilAPI.Instance().ExitGame());
        assertEquals(List.of("====================come in this exitGame!!"), logs("GameLog"));

        SecurityManager previous = System.getSecurityManager();
        // System.exit is caught by a security manager whose checkExit throws, so the exit can be
        // observed without ending the test JVM. checkPermission allows everything else, including
        // putting the previous manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            assertEquals(0, UtilAPI.Instance().DoExitGame());
            // The exit is due 500 ms after DoExitGame. At 499 ms the activity is not finishing
            // yet, and the one further millisecond must both finish it and call System.exit(0).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
            assertFalse(activity.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            // fail throws an AssertionError, which the SecurityException catch does not take, so
            // an exit that never happens fails the test.
            fail("the process did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
            assertTrue(activity.isFinishing());
        } finally {
            // Restores the previous manager even when an assertion fails, so later tests can still
            // exit normally.
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void weixinPayIsAnsweredUnpaid() {
        UtilAPI.Instance().WeixinPay();
        // The payment is made with code 1, and the logged reply shows it was not paid.
        assertEquals(List.of("pay 1: unpaid (billing stand-in)"), logs("SDKControl"));
    }

    @Test
    public void vibrateRunsTheVibratorForTheGivenMilliseconds() throws Exception {
        String[] requested = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions;
        // The manifest must request VIBRATE, otherwise the vibrator call would be refused on a
        // device even though the shadow records it.
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.VIBRATE));
        UtilAPI.Instance().Vibrate(120);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(120, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    @Config(qualifiers = "440dpi")
    public void dip2pxRoundsToNearestAtTheDensity() {
        // 440 dpi gives density 440/160 = 2.75: 10 dp is 27.5, which rounds up to 28, and 3 dp is
        // 8.25, which rounds down to 8.
        assertEquals(28, UtilAPI.dip2px(activity, 10));
        assertEquals(8, UtilAPI.dip2px(activity, 3));
    }
}
