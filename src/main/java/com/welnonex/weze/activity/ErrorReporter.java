package com.welnonex.weze.activity;

/**
 * Receives every throwable caught by the Safe* wrappers; LooperThread passes tag 2.
 */
public class ErrorReporter {
    public static void report(Throwable e) {
    }

    public static void report(Throwable e, int tag) {
    }
}
