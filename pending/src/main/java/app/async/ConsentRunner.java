/*
 * Contract for a step run with an enabled flag, a Context and params, which may throw
 * RunnerException.
 */
package app.async;

import android.content.Context;

public interface ConsentRunner {
    void run(boolean enabled, Context context, RunnerParams params) throws RunnerException;
}
