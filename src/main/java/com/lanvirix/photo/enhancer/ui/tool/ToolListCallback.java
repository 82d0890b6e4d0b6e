/*
 * Turns a list result into a yes/no answer and passes it on to the wrapped callback, then returns
 * Unit.
 */
package com.lanvirix.photo.enhancer.ui.tool;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ToolListCallback extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    @Override
    public final Object invoke(Object result) {
        List list = (List) result;
        // A non-empty list gives true and an empty one gives false; a null or non-List result
        // throws before the callback runs.
        this.callback.invoke(list.size() > 0);
        list.size();
        return Unit.INSTANCE;
    }

    public ToolListCallback(Function1<? super Boolean, Unit> callback) {
        // Arity 1 matches Function1's single argument.
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }
}
