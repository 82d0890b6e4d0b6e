/*
 * Process-wide monitor that listens for connectivity broadcasts and keeps the last network type.
 * When notifyNetworkState sees a new value, it passes that value to the BandwidthEstimator of each
 * live listener held by weak reference. The state has its own lock, and listeners sit in a
 * copy-on-write list, so entries can be removed while the list is being iterated.
 */
package app.async;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectivityMonitor {
    /**
     * getInstance creates this from the first Context it is passed; later calls return the same
     * object whatever context they pass.
     */
    public static ConnectivityMonitor instance;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArrayList receivers = new CopyOnWriteArrayList();
    public final Object lock = new Object();
    /**
     * Stays 0 until the first notification with a different value.
     */
    public int networkState = 0;

    public ConnectivityMonitor(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new ConnectivityReceiver(this), intentFilter);
    }

    public static synchronized ConnectivityMonitor getInstance(Context context) {
        ConnectivityMonitor connectivityMonitor;
        synchronized (ConnectivityMonitor.class) {
            if (instance == null) {
                instance = new ConnectivityMonitor(context);
            }
            connectivityMonitor = instance;
        }
        return connectivityMonitor;
    }

    public static void notifyNetworkState(ConnectivityMonitor connectivityMonitor, int networkType) {
        synchronized (connectivityMonitor.lock) {
            // A repeat of the current type returns early, so listeners hear only changes. The lock
            // is released before any listener runs.
            if (connectivityMonitor.networkState == networkType) {
                return;
            }
            connectivityMonitor.networkState = networkType;
        }
        Iterator it = connectivityMonitor.receivers.iterator();
        while (it.hasNext()) {
            Reference reference = (WeakReference) it.next();
            NetworkTypeListener listener = (NetworkTypeListener) reference.get();
            if (listener != null) {
                BandwidthEstimator.onNetworkTypeChanged(listener.meter, networkType);
                continue;
            }
            // Drop listeners that have been garbage collected.
            connectivityMonitor.receivers.remove(reference);
        }
    }

    public final int getNetworkState() {
        int state;
        synchronized (this.lock) {
            state = this.networkState;
        }
        return state;
    }
}
