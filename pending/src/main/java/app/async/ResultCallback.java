/*
 * Receives a StatusInfo once an operation finishes.
 */
package app.async;

import client.StatusInfo;

public interface ResultCallback {
    void onCompleted(StatusInfo info);
}
