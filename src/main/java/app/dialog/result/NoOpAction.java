package app.dialog.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Shared instance; invoking it does nothing but return Unit.INSTANCE.
     */
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
