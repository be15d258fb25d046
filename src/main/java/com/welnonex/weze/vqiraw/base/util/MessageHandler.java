package com.welnonex.weze.vqiraw.base.util;

import android.os.Message;

import com.welnonex.weze.activity.SafeHandler;

/**
 * Forwards every message to the IMessageHandler given to the constructor; SafeHandler reports
 * what it throws.
 */
public class MessageHandler extends SafeHandler {
    public interface IMessageHandler {
        void handleMessage(Message msg);
    }

    private final IMessageHandler handler;

    public MessageHandler(IMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        handler.handleMessage(msg);
    }
}
