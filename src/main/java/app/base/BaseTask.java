/*
 * Abstract unit of work with fixed order and priority values; each subclass decides how to
 * dispatch itself through a NetworkRepository.
 */
package app.base;

import androidx.annotation.NonNull;

import photo.enhancer.data.repositories.NetworkRepository;

public abstract class BaseTask {
    public final int order;
    public final int priority;

    public BaseTask(int order, int priority) {
        this.order = order;
        this.priority = priority;
    }

    public abstract void dispatch(@NonNull NetworkRepository networkRepository);
}
