/*
 * Coroutine body whose only effect is turning off the library list's pull-to-refresh spinner.
 * invoke builds a fresh instance through create and runs it at once with Unit, so each launch gets
 * its own state.
 */
package app.library;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.lanvirix.photo.enhancer.ui.library.LibraryFragment$requestDataToolDetail$2",
        f = "LibraryFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryFragment fragment;

    public RefreshCoroutine(LibraryFragment fragment, Continuation<? super RefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Rethrows the failure if the coroutine was resumed with one, before the view is touched.
        ResultKt.throwOnFailure(result);
        this.fragment.getBinding().swipeRefresh.setRefreshing(false);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        // The incoming value is ignored; only the fragment is carried into the new instance.
        return (Continuation<Unit>) (Continuation) (new RefreshCoroutine(this.fragment, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RefreshCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
