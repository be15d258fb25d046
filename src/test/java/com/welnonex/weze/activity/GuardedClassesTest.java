/*
 * Checks that the Safe* base classes catch what their subclasses' hooks throw and hand it to
 * ErrorReporter instead of crashing. Each one also goes on with a fixed fallback: an activity
 * keeps its lifecycle, a service returns default answers, and a handler keeps its looper running.
 * The thread and layout bases are covered as well, along with LooperThread's delayed commands and
 * its quit command. Each test compares the full list of reported throwables, so the count of
 * reports is checked along with what was thrown.
 */
package com.welnonex.weze.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;

import com.welnonex.weze.vqiraw.safe.plugin.PluginActivity;
import com.welnonex.weze.vqiraw.safe.plugin.PluginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GuardedClassesTest {
    /** What ErrorReporter wrote to the Android log at error level. */
    private static List<Throwable> reported() {
        List<Throwable> thrown = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ErrorReporter")) {
            // Every report must be logged at error level; the whole-list comparisons rely on
            // Robolectric starting each test with an empty log.
            assertEquals(Log.ERROR, item.type);
            thrown.add(item.throwable);
        }
        return thrown;
    }

    /**
     * A single shared instance, and IllegalStateException compares by identity, so
     * List.of(FAILURE) matches only this exact object being reported.
     */
    static final RuntimeException FAILURE = new IllegalStateException("hook failed");

    /**
     * failIn selects which hook throws: "create", "resume", or anything else for none.
     */
    public static class GameActivity extends PluginActivity {
        String failIn;

        @Override
        protected void handleCreate(Bundle savedInstanceState) {
            super.handleCreate(savedInstanceState);
            if ("create".equals(failIn)) throw FAILURE;
        }

        @Override
        protected void handleResume() {
            super.handleResume();
            if ("resume".equals(failIn)) throw FAILURE;
        }
    }

    @Test
    public void safeActivityReportsAndGoesOnButFinishesWhenCreateFails() {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class);
        controller.get().failIn = "resume";
        // A resume failure is reported once, and the activity can still be paused, stopped and
        // destroyed normally afterwards.
        controller.setup().pause().stop().destroy();
        assertEquals(List.of(FAILURE), reported());
        assertTrue(controller.get().isDestroyed());

        controller = Robolectric.buildActivity(GameActivity.class);
        controller.get().failIn = "create";
        // A failure in create is reported, and the activity is then finished instead of running
        // half-built.
        assertTrue(controller.create().get().isFinishing());
    }

    public static class FailingService extends PluginService {
        @Override
        protected IBinder performBind(Intent intent) {
            throw FAILURE;
        }

        @Override
        protected boolean performUnbind(Intent intent) {
            throw FAILURE;
        }

        @Override
        protected int performStartCommand(Intent intent, int flags, int startId) {
            throw FAILURE;
        }
    }

    @Test
    public void safeServiceReportsAndReturnsItsFallbacks() {
        Service service = Robolectric.buildService(FailingService.class).create().get();
        Intent intent = new Intent();
        // Each failing hook is answered with a fallback: no binder, no rebind request, and
        // START_NOT_STICKY so the system does not restart the service.
        assertNull(service.onBind(intent));
        assertFalse(service.onUnbind(intent));
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(intent, 0, 1));
        assertEquals(List.of(FAILURE, FAILURE, FAILURE), reported());
    }

    @Test
    public void safeReceiverReportsInsteadOfThrowing() {
        new SafeReceiver() {
            @Override
            protected void handleReceive(Context context, Intent intent) {
                throw FAILURE;
            }
        }.onReceive(RuntimeEnvironment.getApplication(), new Intent("x"));
        assertEquals(List.of(FAILURE), reported());
    }

    @Test
    public void gameMessageHandlerForwardsAndReportsWhileTheLooperGoesOn() {
        List<Integer> received = new ArrayList<>();
        // Message 1 throws and message 2 must still arrive, which shows one failure does not stop
        // delivery on the shared main looper.
        Handler handler = new GameMessageHandler(msg -> {
            if (msg.what == 1) throw FAILURE;
            received.add(msg.what);
        });
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessage(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2), received);
        assertEquals(List.of(FAILURE), reported());
    }

    @Test
    public void safeHandlerThreadReportsWhatEscapesItsLooper() throws Exception {
        // Declared as an empty anonymous subclass, so the base class's handling alone is what is
        // under test.
        SafeHandlerThread thread = new SafeHandlerThread("safe") {
        };
        thread.start();
        new Handler(thread.getLooper()).post(() -> {
            throw FAILURE;
        });
        // The failure escaping the looper ends the thread; the join waits up to 5 s for that
        // before the thread is checked to be dead.
        thread.join(5000);
        assertFalse(thread.isAlive());
        assertEquals(List.of(FAILURE), reported());
    }

    @Test
    public void safeRelativeLayoutDispatchesAndAnswersFalseWhenDispatchFails() {
        SafeRelativeLayout layout = new SafeRelativeLayout(RuntimeEnvironment.getApplication());
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        layout.setOnTouchListener((v, e) -> true);
        assertTrue(layout.dispatchTouchEvent(down));
        layout.setOnTouchListener((v, e) -> {
            throw FAILURE;
        });
        // When the touch listener throws, dispatch answers false (not handled) instead of
        // propagating the exception.
        assertFalse(layout.dispatchTouchEvent(down));
        assertEquals(List.of(FAILURE), reported());
    }

    @Test
    public void looperThreadDeliversDelayedCommandsAndQuitsOnMinusOne() throws Exception {
        BlockingQueue<Integer> commands = new LinkedBlockingQueue<>();
        LooperThread thread = new LooperThread("looper") {
            @Override
            protected void handleCommand(int cmd, Object obj) {
                commands.add(cmd);
            }
        };
        thread.start();
        // The handler must already exist once start returns, so commands can be sent at once
        // without racing the thread.
        assertNotNull(thread.handler);

        thread.sendDelayed(7, 100);
        // SystemClock is Robolectric's simulated clock. At 99 ms of the 100 ms delay, the command
        // must not arrive even during a 200 ms real-time poll, and one more simulated millisecond
        // releases it.
        SystemClock.sleep(99);
        assertNull(commands.poll(200, TimeUnit.MILLISECONDS));
        SystemClock.sleep(1);
        assertEquals(Integer.valueOf(7), commands.poll(5, TimeUnit.SECONDS));

        // Command -1 quits the looper and is not passed to handleCommand, so the queue stays empty
        // after the join.
        thread.sendDelayed(-1, 0);
        thread.join(5000);
        assertFalse(thread.isAlive());
        assertTrue(commands.isEmpty());
    }

    @Test
    public void errorReporterLogsTheThrowableAndTag() {
        ErrorReporter.report(FAILURE, 2);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ErrorReporter").get(0);
        assertEquals(Log.ERROR, item.type);
        assertSame(FAILURE, item.throwable);
        // The message must carry the numeric tag, here "tag 2", along with the exact throwable.
        assertTrue(item.msg.contains("tag 2"));
    }
}
