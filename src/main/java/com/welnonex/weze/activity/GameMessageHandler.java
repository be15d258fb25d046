/*
 * MessageHandler subclass that only passes its IMessageHandler on to the parent constructor.
 */
package com.welnonex.weze.activity;

import com.welnonex.weze.vqiraw.base.util.MessageHandler;

public class GameMessageHandler extends MessageHandler {
    public GameMessageHandler(MessageHandler.IMessageHandler handler) {
        super(handler);
    }
}
