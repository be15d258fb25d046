/*
 * Abstract thread that sets an atomic flag when start() is called, before the thread itself
 * begins; run() does nothing unless a subclass overrides it.
 */
package com.welnonex.weze.activity;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlaggedThread extends Thread {
    private AtomicBoolean started = new AtomicBoolean(false);

    public FlaggedThread(String name) {
        super(name);
    }

    @Override
    public void start() {
        started.set(true);
        super.start();
    }

    @Override
    public void run() {
    }
}
