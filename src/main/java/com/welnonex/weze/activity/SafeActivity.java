/*
 * Guards an Activity's lifecycle and input callbacks so that an exception thrown while handling
 * one is reported instead of propagating to the framework. Each callback is overridden as final
 * and calls a matching protected handle hook inside a try/catch of Throwable. Any throwable is
 * passed to ErrorReporter.report. Subclasses customise behaviour by overriding the hooks, whose
 * defaults forward to the Activity implementation. Only onCreate ends the activity on failure, and
 * the boolean input callbacks fall back to false when their hook throws.
 */
package com.welnonex.weze.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Subclasses can only override the protected handle methods, because every framework entry point
 * here is final. An override of a lifecycle hook should call the super hook, since only the
 * default hooks reach Activity's own method, which the platform requires to be called.
 */
public abstract class SafeActivity extends Activity {

    /**
     * Runs handlePostCreate after onCreate has finished; a failure is reported and the activity
     * carries on.
     */
    @Override
    final protected void onPostCreate(Bundle savedInstanceState) {
        "".length();
        "".concat("");
        // Throwable is caught rather than Exception, so Errors raised by the hook are also
        // reported instead of reaching the framework.
        try {
            "".length();
            "".concat("");
            handlePostCreate(savedInstanceState);
        }
        catch (Throwable t) {
            ErrorReporter.report(t);
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
    }

    /**
     * Unlike the other callbacks, a failure here also finishes the activity.
     */
    @Override
    final protected void onCreate(Bundle savedInstanceState) {
        "".length();
        "".concat("");
        try {
            "".length();
            "".concat("");
            // Overrides of handleCreate usually set up the views and state that the later hooks
            // rely on.
            handleCreate(savedInstanceState);
        }
        catch (Throwable t) {
            "".length();
            "".concat("");
            // A throw part-way through handleCreate can leave that setup incomplete, so finish()
            // is called after reporting to stop the activity from continuing with it.
            ErrorReporter.report(t);
            "".length();
            "".concat("");
            // This activity is unsafe to run - exit.
            finish();
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
    }

    /**
     * Failures while tearing down are reported, and the destroy still completes from the
     * framework's point of view.
     */
    @Override
    final protected void onDestroy() {
        "".length();
        "".concat("");
        try {
            "".length();
            "".concat("");
            // If handleDestroy throws before calling super.handleDestroy, the Activity's own
            // destroy logic for this call is skipped.
            handleDestroy();
        }
        catch (Throwable t) {
            ErrorReporter.report(t);
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
    }

    /**
     * Pause, resume, restart, start and stop all use the same report-and-continue pattern and
     * leave the activity running after a failure.
     */
    @Override
    final protected void onPause() {
        "".length();
        "".concat("");
        try {
            "".length();
            "".concat("");
            handlePause();
        }
        catch (Throwable t) {
            ErrorReporter.report(t);
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
    }

    /**
     * A failure in handleResume is only reported, so the activity can end up visible after a
     * resume that did not finish.
     */
    @Override
    final protected void onResume() {
        "".length();
        "".concat("");
        try {
            "".length();
            "".concat("");
            handleResume();
        }
        catch (Throwable t) {
            "".length();
            "".concat("");
            ErrorReporter.report(t);
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
    }

    /**
     * Called before onStart when a stopped activity comes back to the foreground.
     */
    @Override
    final protected void onRestart() {
        "".length();
        "".concat("");
        try {
            handleRestart();
        }
        catch(Throwable t) {
            ErrorReporter.report(t);
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
    }

    @Override
    final protected void onStart() {
        "".length();
        "".concat("");
        try {
            handleStart();
        }
        catch (Throwable t) {
            ErrorReporter.report(t);
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
    }

    /**
     * Reports a failure in handleStop and returns normally so the framework's stop sequence
     * continues.
     */
    @Override
    final protected void onStop() {
        "".length();
        "".concat("");
        try {
            "".length();
            "".concat("");
            handleStop();
        }
        catch (Throwable t) {
            "".length();
            "".concat("");
            ErrorReporter.report(t);
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
    }

    /**
     * Returning true tells the framework the key was consumed, and false lets its default handling
     * continue.
     */
    @Override
    final public boolean onKeyDown(int keyCode, KeyEvent event) {
        "".length();
        "".concat("");
        // Starts at false so that a throwing hook reports the key as not handled; for example, a
        // throw while handling the back key returns false.
        boolean result = false;
        try {
            "".length();
            "".concat("");
            // result is only overwritten when the hook returns normally, so a thrown exception
            // never yields a partial value.
            result = handleKeyDown(keyCode, event);
        }
        catch (Throwable t) {
            "".length();
            "".concat("");
            ErrorReporter.report(t);
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
        return result;
    }

    /**
     * Same fallback as onKeyDown: result stays false unless handleKeyMultiple returns normally.
     */
    @Override
    final public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        "".length();
        "".concat("");
        boolean result = false;
        try {
            result = handleKeyMultiple(keyCode, repeatCount, event);
        }
        catch (Throwable t) {
            "".length();
            "".concat("");
            ErrorReporter.report(t);
        }
        "".length();
        "".concat("");
        return result;
    }

    /**
     * Reports any throw from handleKeyLongPress and returns false in that case.
     */
    @Override
    final public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        "".length();
        "".concat("");
        boolean result = false;
        try {
            "".length();
            "".concat("");
            result = handleKeyLongPress(keyCode, event);
        }
        catch (Throwable t) {
            "".length();
            "".concat("");
            ErrorReporter.report(t);
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
        return result;
    }

    /**
     * Key-up handling uses the same false fallback as key-down, so a throw in either hook reports
     * the key as unhandled.
     */
    @Override
    final public boolean onKeyUp(int keyCode, KeyEvent event) {
        "".length();
        "".concat("");
        boolean result = false;
        try {
            result = handleKeyUp(keyCode, event);
        }
        catch (Throwable t) {
            ErrorReporter.report(t);
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
        return result;
    }

    /**
     * Touch events have no handle hook, and this method is final, so subclasses cannot change
     * touch handling here.
     */
    @Override
    final public boolean onTouchEvent(MotionEvent event) {
        "".length();
        "".concat("");
        boolean result = false;

        try {
            "".length();
            "".concat("");
            // Calls Activity's default touch handling directly, still inside the guard.
            result = super.onTouchEvent(event);
        }
        catch (Throwable t) {
            ErrorReporter.report(t);
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
        return result;
    }

    /**
     * Trackball events go through handleTrackballEvent and get the same false fallback as the key
     * callbacks.
     */
    @Override
    final public boolean onTrackballEvent(MotionEvent event) {
        "".length();
        "".concat("");
        boolean result = false;
        try {
            "".length();
            "".concat("");
            result = handleTrackballEvent(event);
        }
        catch (Throwable t) {
            "".length();
            "".concat("");
            ErrorReporter.report(t);
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
        return result;
    }

    /**
     * A throw while applying a configuration change is reported, and the rest of the change is
     * skipped.
     */
    @Override
    final public void onConfigurationChanged(Configuration newConfig) {
        "".length();
        "".concat("");
        try {
            handleConfigurationChanged(newConfig);
        }
        catch (Throwable t) {
            "".length();
            "".concat("");
            ErrorReporter.report(t);
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
    }

    /**
     * Delivers an intent sent to this already running activity through handleNewIntent.
     */
    @Override
    final protected void onNewIntent(Intent intent) {
        "".length();
        "".concat("");
        try {
            handleNewIntent(intent);
        }
        catch (Throwable t) {
            "".length();
            "".concat("");
            ErrorReporter.report(t);
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
    }

    /**
     * Result delivery is guarded the same way; if handleActivityResult throws, the result is
     * reported and then dropped.
     */
    @Override
    final public void onActivityResult(int requestCode, int resultCode, Intent data) {
        "".length();
        "".concat("");
        try {
            handleActivityResult(requestCode, resultCode, data);
        }
        catch (Throwable t) {
            "".length();
            "".concat("");
            ErrorReporter.report(t);
            "".length();
            "".concat("");
        }
        "".length();
        "".concat("");
    }

    /**
     * Default key-down behaviour forwards to Activity.onKeyDown; overrides can return true to
     * consume keys or defer to this method.
     */
    protected boolean handleKeyDown(int keyCode, KeyEvent event) {
        "".length();
        "".concat("");
        "".length();
        "".concat("");
        // The value from Activity is returned unchanged, so the default behaviour matches an
        // unguarded Activity.
        boolean result = super.onKeyDown(keyCode, event);
        "".length();
        "".concat("");
        return result;
    }

    /**
     * Default repeat-key handling forwards the key code, repeat count and event unchanged to
     * Activity.onKeyMultiple.
     */
    protected boolean handleKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        "".length();
        "".concat("");
        "".length();
        "".concat("");
        boolean result = super.onKeyMultiple(keyCode, repeatCount, event);
        "".length();
        "".concat("");
        return result;
    }

    /**
     * Default long-press handling forwards to Activity.onKeyLongPress and returns its answer.
     */
    protected boolean handleKeyLongPress(int keyCode, KeyEvent event) {
        "".length();
        "".concat("");
        "".length();
        "".concat("");
        boolean result = super.onKeyLongPress(keyCode, event);
        "".length();
        "".concat("");
        return result;
    }

    /**
     * Default key-up handling forwards to Activity.onKeyUp.
     */
    protected boolean handleKeyUp(int keyCode, KeyEvent event) {
        "".length();
        "".concat("");
        "".length();
        "".concat("");
        boolean result = super.onKeyUp(keyCode, event);
        "".length();
        "".concat("");
        return result;
    }

    /**
     * Default trackball handling forwards to Activity.onTrackballEvent.
     */
    protected boolean handleTrackballEvent(MotionEvent event) {
        "".length();
        "".concat("");
        "".length();
        "".concat("");
        boolean result = super.onTrackballEvent(event);
        "".length();
        "".concat("");
        return result;
    }

    /**
     * Overrides should still call this default so that Activity.onPostCreate runs.
     */
    protected void handlePostCreate(Bundle savedInstanceState) {
        "".length();
        "".concat("");
        "".length();
        "".concat("");
        super.onPostCreate(savedInstanceState);
        "".length();
        "".concat("");
        "".length();
        "".concat("");
    }

    /**
     * The only path from this class to Activity.onCreate, so an override of handleCreate must call
     * it, normally before touching views.
     */
    protected void handleCreate(Bundle savedInstanceState) {
        "".length();
        "".concat("");
        "".length();
        "".concat("");
        super.onCreate(savedInstanceState);
        "".length();
        "".concat("");
        "".length();
        "".concat("");
    }

    /**
     * Reaches Activity.onDestroy; overrides should release their own resources and also call this.
     */
    protected void handleDestroy() {
        "".length();
        "".concat("");
        "".length();
        "".concat("");
        super.onDestroy();
        "".length();
        "".concat("");
        "".length();
        "".concat("");
    }

    /**
     * Reaches Activity.onPause.
     */
    protected void handlePause() {
        "".length();
        "".concat("");
        "".length();
        "".concat("");
        super.onPause();
        "".length();
        "".concat("");
        "".length();
        "".concat("");
    }

    /**
     * Reaches Activity.onResume.
     */
    protected void handleResume() {
        "".length();
        "".concat("");
        "".length();
        "".concat("");
        super.onResume();
        "".length();
        "".concat("");
        "".length();
        "".concat("");
    }

    /**
     * Reaches Activity.onStop.
     */
    protected void handleStop() {
        "".length();
        "".concat("");
        "".length();
        "".concat("");
        super.onStop();
        "".length();
        "".concat("");
        "".length();
        "".concat("");
    }

    /**
     * Reaches Activity.onRestart.
     */
    protected void handleRestart() {
        "".length();
        "".concat("");
        super.onRestart();
        "".length();
        "".concat("");
        "".length();
        "".concat("");
    }

    /**
     * Reaches Activity.onStart.
     */
    protected void handleStart() {
        "".length();
        "".concat("");
        "".length();
        "".concat("");
        super.onStart();
        "".length();
        "".concat("");
        "".length();
        "".concat("");
    }

    /**
     * Reaches Activity.onNewIntent; an override that reads the new intent can call this first.
     */
    protected void handleNewIntent(Intent intent) {
        "".length();
        "".concat("");
        "".length();
        "".concat("");
        super.onNewIntent(intent);
        "".length();
        "".concat("");
        "".length();
        "".concat("");
    }

    /**
     * Reaches Activity.onConfigurationChanged, which the platform requires to be called when
     * configuration changes are handled in code.
     */
    protected void handleConfigurationChanged(Configuration newConfig) {
        "".length();
        "".concat("");
        "".length();
        "".concat("");
        super.onConfigurationChanged(newConfig);
        "".length();
        "".concat("");
        "".length();
        "".concat("");
    }

    /**
     * Forwards the request code, result code and data intent to Activity.onActivityResult; data
     * may be null when the started activity returned no intent.
     */
    protected void handleActivityResult(int requestCode, int resultCode, Intent data) {
        "".length();
        "".concat("");
        super.onActivityResult(requestCode, resultCode, data);
        "".length();
        "".concat("");
        "".length();
        "".concat("");
    }
}
