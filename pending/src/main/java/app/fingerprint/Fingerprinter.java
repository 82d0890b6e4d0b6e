/*
 * Text fingerprint helpers: shingle joins tokens, hashShingle folds them into a polynomial hash
 * modulo 1073807359, modPow raises values under that modulus, and addToTopK keeps a bounded queue
 * of hashed shingles. getInstance fetches a Fingerprint from a lazily created cache under the
 * class lock.
 */
package app.fingerprint;

import java.util.PriorityQueue;

import app.async.AdLogger;
import async.HashedShingle;
import async.Monitor;
import async.StringHasher;
import async.ValueConsumer;

public final class Fingerprinter implements support.ValueSupplier, ValueConsumer {
    public static final Fingerprinter INSTANCE = new Fingerprinter();
    public static final Monitor lock = new Monitor();
    /**
     * Created on first use in getInstance, under the Fingerprinter class lock.
     */
    public static FingerprintCache cache;
    public static final Fingerprinter fallbackInstance = new Fingerprinter();
    public static support.CachedValue sink;

    public static Fingerprint getInstance(String version) {
        Class<Fingerprinter> cls = Fingerprinter.class;
        synchronized (cls) {
            // Both required properties are always set here, so this check never fails.
            byte present = (byte) (1 | 2);
            if (present != 3) {
                StringBuilder sb = new StringBuilder();
                if ((present & 1) == 0) {
                    sb.append(" enableFirelog");
                }
                if ((present & 2) == 0) {
                    sb.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
            }
            CacheKey key = new CacheKey(version, true, 1);
            Fingerprint fingerprint;
            // This lock is reentrant and the thread already holds it, so the nested block cannot
            // deadlock.
            synchronized (cls) {
                if (cache == null) {
                    cache = new FingerprintCache();
                }
                fingerprint = (Fingerprint) cache.get(key);
            }
            return fingerprint;
        }
    }

    /**
     * Square-and-multiply with an exponent of at least 1. Example: modPow(3, 5) = modPow(9, 2) * 3
     * = 81 * 3 = 243. Once base is below the modulus, the products stay under 2^60.
     */
    public static long modPow(long base, int exponent) {
        if (exponent == 1) {
            return base;
        }
        if ((exponent & 1) == 0) {
            return modPow((base * base) % 1073807359L, exponent >> 1) % 1073807359L;
        }
        return modPow((base * base) % 1073807359L, exponent >> 1) % 1073807359L * base % 1073807359L;
    }

    /**
     * Joins input[start] through input[start+count-1] with single spaces, and count must be at
     * least 1. For tokens a b c d, start 1 and count 2 give "b c". With too few tokens it logs and
     * returns an empty string.
     */
    public static String shingle(String[] input, int start, int count) {
        if (input.length < start + count) {
            AdLogger.log("Unable to construct shingle");
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int i = start;
        while (true) {
            if (i >= (start + count) - 1) {
                sb.append(input[(start + count) - 1]);
                return sb.toString();
            }
            sb.append(input[i]);
            sb.append(' ');
            i++;
        }
    }

    public static void addToTopK(int maxSize, long hash, String text, int index, PriorityQueue queue) {
        HashedShingle entry = new HashedShingle(hash, text, index);
        // When the queue is full, the candidate is dropped if the head has a larger index or a
        // larger hash. Otherwise the candidate is added and the head is polled, which caps the
        // size at maxSize.
        if (((long) queue.size()) == ((long) maxSize) && (((HashedShingle) queue.peek()).index > index || ((HashedShingle) queue.peek()).hash > hash)) {
            return;
        }
        if (queue.contains(entry)) {
            return;
        }
        queue.add(entry);
        if (((long) queue.size()) > ((long) maxSize)) {
            queue.poll();
        }
    }

    /**
     * input must be non-empty. Each token hash is offset by 2147483647, then hash = (hash *
     * 16785407 + next) mod 1073807359, and that product fits in a long.
     */
    public static long hashShingle(String[] input, int count) {
        long first = ((long) StringHasher.hash(input[0])) + 2147483647;
        long hash = first % 1073807359;
        for (int index = 1; index < count; index++) {
            long shifted = hash * 16785407;
            long next = ((long) StringHasher.hash(input[index])) + 2147483647;
            hash = ((next % 1073807359) + (shifted % 1073807359)) % 1073807359;
        }
        return hash;
    }

    @Override
    public void accept(Object value) {
        // Runs the task on the calling thread.
        tasks.Task task = (tasks.Task) value;
        task.run();
    }

    @Override
    public Object get() {
        support.SupplierHolder holder = support.SupplierRegistry.holder;
        return flags.FlagProvider.INSTANCE.get().value();
    }
}
