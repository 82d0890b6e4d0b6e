/*
 * Fixed-capacity pool that reuses objects in last-in, first-out order. release() appends an object
 * while there is room, and acquire() removes the most recently released one or returns null when
 * the pool is empty.
 */
package app.pool;

import androidx.annotation.NonNull;
import androidx.core.util.Pools.Pool;

public class ObjectPool<T> implements Pool<T> {
    public final Object[] elements;
    public int size;

    public ObjectPool(int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.elements = new Object[size];
    }

    @Override
    public T acquire() {
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            T instance = (T) elements[lastPooledIndex];
            // Clearing the slot drops the pool's own reference to the object it hands out.
            elements[lastPooledIndex] = null;
            size--;
            return instance;
        }
        return null;
    }

    @Override
    public boolean release(@NonNull T element) {
        // The scan compares by identity, so releasing the same object twice throws, while equal
        // but distinct objects are accepted.
        for (int i = 0; i < size; i++) {
            if (elements[i] == element) {
                throw new IllegalStateException("Already in the pool!");
            }
        }

        if (size < elements.length) {
            elements[size] = element;
            size++;
            return true;
        }
        return false;
    }
}
