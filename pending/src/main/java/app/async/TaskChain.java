/*
 * Immutable builder for an async task pipeline. Each apply, error, timeout and source method
 * returns a new TaskChain that shares the runner, request, tag, source and steps, with the future
 * wrapped once more by FutureUtil. build turns the final future into a RunningTask, registers it
 * with the runner's tracker and attaches completion listeners on the default executor. withTarget
 * builds the chain, then hands the task to the runner to start a follow-on chain.
 */
package app.async;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import callbacks.ChainCompletion;

public final class TaskChain {
    public final TaskRunner runner;
    public final Object request;
    public final String tag;
    public final AsyncResult source;
    public final List steps;
    public final AsyncResult future;

    public TaskChain(TaskRunner runner, Object request, AsyncResult source, List steps, AsyncResult future) {
        this(runner, request, null, source, steps, future);
    }

    public TaskChain(TaskRunner runner, Object request, String tag, AsyncResult source, List steps, AsyncResult future) {
        this.runner = runner;
        this.request = request;
        this.tag = tag;
        this.source = source;
        this.steps = steps;
        this.future = future;
    }

    /**
     * Steps without an explicit executor run on the runner's executor.
     */
    public final TaskChain thenApply(AsyncTransform transform) {
        return thenApplyOn(transform, this.runner.executor);
    }

    public final TaskChain thenApplyOn(AsyncTransform transform, Executor executor) {
        return new TaskChain(this.runner, this.request, this.tag, this.source, this.steps, FutureUtil.transform(this.future, transform, executor));
    }

    public final TaskChain withCallback(TaskCallback callback) {
        return thenApply(new CallbackTransform(callback));
    }

    public final TaskChain withErrorHandler(Class cls, AsyncTransform transform) {
        // Recovery applies only to failures of type cls and runs on the runner's executor.
        return new TaskChain(this.runner, this.request, this.tag, this.source, this.steps, FutureUtil.recover(this.future, cls, transform, this.runner.executor));
    }

    /**
     * The source step runs on the default AdExecutors executor, not the runner's.
     */
    public final TaskChain withSource(AsyncResult result) {
        return thenApplyOn(new SourceTransform(result), AdExecutors.DEFAULT);
    }

    public final TaskChain withTarget(Object obj) {
        RunningTask task = build();
        return this.runner.continueWith(obj, task);
    }

    /**
     * The limit is in seconds and is scheduled on the runner's scheduler; withTimeout(5) passes 5
     * with TimeUnit.SECONDS.
     */
    public final TaskChain withTimeout(long seconds) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        return new TaskChain(this.runner, this.request, this.tag, this.source, this.steps, FutureUtil.timeout(this.future, seconds, timeUnit, this.runner.scheduler));
    }

    public final RunningTask build() {
        Object request = this.request;
        String tag = this.tag;
        // Without an explicit tag, the runner must be a DefaultTaskRunner and the request a
        // TaskKey, whose name becomes the tag; other types throw ClassCastException.
        if (tag == null) {
            Objects.requireNonNull((DefaultTaskRunner) this.runner);
            tag = ((TaskKey) request).name;
        }
        RunningTask task = new RunningTask(request, tag, this.future);
        this.runner.tracker.onTaskStarted(task);
        AsyncResult result = this.source;
        // ChainCompletion is attached to the source result and TaskResultCallback to the task
        // itself, both on the default executor.
        ChainCompletion completion = new ChainCompletion(this, task, 2);
        AdExecutor executor = AdExecutors.DEFAULT;
        result.addListener(completion, executor);
        FutureUtil.addCallback(task, new TaskResultCallback(this, task), executor);
        return task;
    }
}
