/*
 * Splits work between a background executor and the Android main thread: runInBackground passes
 * tasks to an OrderedExecutor built over the supplied executor, while mainExecutor posts tasks to
 * a Handler on the main looper.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import executor.OrderedExecutor;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements TaskRunner {
    public final Handler mainHandler;
    public final OrderedExecutor delegate;
    public final MainThreadRunner mainExecutor;

    public MainThreadExecutor(@NonNull Executor delegate) {
        // The Handler is bound to the main looper explicitly, so this object can be built on any
        // thread and still post to the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainExecutor = new MainThreadRunner();
        this.delegate = new OrderedExecutor(delegate);
    }

    public final void runInBackground(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    // Posts every submitted task to the main looper.
    private final class MainThreadRunner implements Executor {
        @Override
        public final void execute(@NonNull Runnable command) {
            MainThreadExecutor.this.mainHandler.post(command);
        }
    }
}
