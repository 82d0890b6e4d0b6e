/*
 * A no-argument Kotlin Function0 whose invoke returns Unit; INSTANCE is one shared instance.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitFunction INSTANCE = new UnitFunction();

    public UnitFunction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
