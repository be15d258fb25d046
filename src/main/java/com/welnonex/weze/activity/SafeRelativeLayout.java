/*
 * RelativeLayout that wraps its window-attach, visibility, touch and scroll callbacks in
 * try/catch, logging any Throwable through ErrorReporter. Every override except dispatchTouchEvent
 * is final, so subclasses can change only touch dispatch.
 */
package com.welnonex.weze.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class SafeRelativeLayout extends RelativeLayout {

    public SafeRelativeLayout(Context context) {
        super(context);
    }

    public SafeRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        try {
            super.onWindowVisibilityChanged(visibility);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Throwable e) {
            ErrorReporter.report(e);
            // A failed dispatch counts the touch as not handled, so the parent treats the event as
            // unconsumed.
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean ret;
        try {
            ret = super.onTouchEvent(event);
        } catch (Throwable e) {
            ErrorReporter.report(e);
            // A failed onTouchEvent also reports the event as not consumed.
            ret = false;
        }
        return ret;
    }

    @Override
    public final void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        try {
            super.onAttachedToWindow();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public final void computeScroll() {
        try {
            super.computeScroll();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

}
