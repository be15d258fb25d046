/*
 * Runs a message loop on its own thread and hands each integer command to handleCommand on that
 * thread. start() blocks the caller until run() has built the handler, so sendDelayed works as
 * soon as start returns. A message with what -1 quits the loop. Any Throwable ends the thread and
 * is logged with tag 2.
 */
package com.welnonex.weze.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class LooperThread extends Thread {
    protected Handler handler;
    private boolean ready = false;
    private boolean logErrors = true;

    public LooperThread(String name) {
        super(name);
    }

    /**
     * If the handler has not been built yet, for example before start(), the command is dropped
     * without notice.
     */
    protected final void sendDelayed(int commandCurrent, long delay) {
        if (handler != null) {
            Message message = handler.obtainMessage(commandCurrent);
            message.obj = null;
            handler.sendMessageDelayed(message, delay);
        }
    }

    /**
     * Runs on this thread for every command but -1.
     */
    protected abstract void handleCommand(int cmd, Object obj);

    @Override
    public void start() {
        super.start();
        try {
            Thread.sleep(20);
        } catch (InterruptedException ignored) {
        }
        // If run() has already ended, there is no handler to wait for, so return at once.
        if (! this.isAlive()) return;
        synchronized (this) {
            // Waiting on the Thread object also wakes when the thread dies, because the JVM
            // notifies waiters on thread exit, so the isAlive check ends the loop. Interrupts are
            // swallowed and the wait goes on.
            while (this.isAlive() && !ready) {
                try {
                    this.wait();
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    @Override
    public void run() {
        try {
            Looper.prepare();
            handler = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == -1) {
                        Looper.myLooper().quit();
                    } else {
                        handleCommand(msg.what, msg.obj);
                    }
                }
            };

            // Sets ready under the same lock that start() waits on; notifyAll wakes the waiting
            // caller.
            synchronized (this) {
                ready = true;
                this.notifyAll();
            }

            Looper.loop();
        } catch (Throwable e) {
            try {
                if (logErrors) {
                    ErrorReporter.report(e, 2);
                }
            } catch (Throwable ignored) {
            }
        } finally {
            // Cleared on every exit path, normal or failed, once the loop is gone.
            ready = false;
        }
    }
}
