/*
 * Runnable with two modes chosen by kind. Mode 0 delivers an event to an AdEventListener. Any
 * other value runs a Callable and completes a ResultTask with its value or its failure.
 */
package app.async;

import java.util.concurrent.Callable;

import core.ServiceRegistry;
import logging.DebugLog;
import tasks.ResultTask;

public final class NotifyRunnable implements Runnable {
    // 0: deliver the argument to a listener; otherwise: complete a task with a callable's result
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AdEventListener listener = (AdEventListener) target;
                Object event = argument;
                // A throwing listener is reported to the error reporter and traced, not
                // propagated, so the thread running this keeps going.
                try {
                    listener.onEvent(event);
                } catch (Throwable th) {
                    ServiceRegistry.INSTANCE.errorReporter.reportError(th, "EventEmitter.notify");
                    DebugLog.trace();
                }
                return;
            default:
                // Checked and runtime exceptions reach the task as they are. Other Throwables,
                // such as Errors, are first wrapped in a RuntimeException.
                try {
                    ((ResultTask) target).setResult(((Callable) argument).call());
                } catch (Exception e) {
                    ((ResultTask) target).setException(e);
                } catch (Throwable th) {
                    ((ResultTask) target).setException(new RuntimeException(th));
                }
                return;
        }
    }

    public NotifyRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
