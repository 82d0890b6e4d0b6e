/*
 * Shared consumer that treats every accepted value as a Notifier and fires its event; a value that
 * is not a Notifier throws ClassCastException.
 */
package app.library;

import app.async.ConsumerFactory;
import app.async.ObjectConsumer;

import callbacks.Notifier;

public class ConsumerHolder implements ObjectConsumer {
    public static final ConsumerHolder instance;
    public static final ConsumerFactory factory;

    @Override
    public void accept(Object value) {
        ((Notifier) value).notifyEvent();
    }

    static {
        instance = new ConsumerHolder();
        factory = new ConsumerFactory(1);
    }
}
