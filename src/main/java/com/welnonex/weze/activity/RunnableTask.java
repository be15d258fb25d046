/*
 * Abstract Runnable that adds nothing; subclasses still supply run().
 */
package com.welnonex.weze.activity;

public abstract class RunnableTask implements Runnable {
}
