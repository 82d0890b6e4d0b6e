/*
 * Supplies both a task scheduler and a plain Executor to callers.
 */
package app.async;

import java.util.concurrent.Executor;

public interface ExecutorProvider {
    TaskScheduler getScheduler();

    Executor getExecutor();
}
