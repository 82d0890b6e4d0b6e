/*
 * Rebuilds a StateHolder.State from a Bundle. The nested state Bundle is parsed into a
 * ProtoMessage, and its size sets the length of the default int and boolean arrays when the Bundle
 * omits them. A shared INSTANCE is provided.
 */
package app.mlkit.internal;

import android.os.Bundle;

import app.message.ProtoMessage;
import app.state.AppState;
import app.state.StateHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public final class BundleStateFactory implements AppState.StateFactory {
    public static final BundleStateFactory INSTANCE = new BundleStateFactory();

    public BundleStateFactory() {
    }

    @Override // app.state.AppState.StateFactory
    public AppState fromBundle(Bundle bundle) {
        // A Bundle without the nested state Bundle throws NullPointerException here, before
        // parsing.
        ProtoMessage message = (ProtoMessage) ProtoMessage.PARSER.parse(
                Objects.requireNonNull(bundle.getBundle(StateHolder.State.KEY_STATE)));
        int[] ints = bundle.getIntArray(StateHolder.State.KEY_INTS);
        // With message.size 3, a missing KEY_INTS gives {0, 0, 0}. A missing KEY_BOOLS likewise
        // gives three falses, and a missing flag reads as false.
        if (ints == null) {
            ints = new int[message.size];
        }
        boolean[] bools = bundle.getBooleanArray(StateHolder.State.KEY_BOOLS);
        if (bools == null) {
            bools = new boolean[message.size];
        }
        return new StateHolder.State(message, bundle.getBoolean(StateHolder.State.KEY_FLAG, false), ints, bools);
    }

    /**
     * Copies the map into a new HashMap and wraps that copy with Collections.unmodifiableMap, so
     * later edits to the argument do not reach it. A null argument throws NullPointerException.
     */
    public static void unmodifiableCopy(HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap(hashMap));
    }
}
