/*
 * Suspend lambda that takes a NetworkResult and, when it carries a Tool with a non-null id,
 * launches ToolDetailByIdContinuation with that id in the fragment's lifecycle scope. A null
 * result, missing data or a missing id ends the call without any action.
 */
package app.tool.coroutine;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.model.Tool;

import org.jetbrains.annotations.NotNull;

import network.response.NetworkResult;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.lanvirix.photo.enhancer.ui.tool.ToolCreateFragment$applyNeuralTool$1", f = "ToolCreateFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplyNeuralToolCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the argument for one run; create stores it on a fresh instance.
    public Object value;
    public final ToolCreateFragment fragment;

    public ApplyNeuralToolCollector(ToolCreateFragment toolCreateFragment, Continuation<? super ApplyNeuralToolCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = toolCreateFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        // A new instance is needed for each call because the received value is kept in a field.
        ApplyNeuralToolCollector applyNeuralToolCollector = new ApplyNeuralToolCollector(this.fragment, (Continuation) continuation);
        applyNeuralToolCollector.value = value;
        return (Continuation<Unit>) (Continuation) applyNeuralToolCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Builds that instance and runs its body at once, passing Unit as the resume result.
        return ((ApplyNeuralToolCollector) (Object) create((NetworkResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Rethrows if the result passed in represents a failure.
        ResultKt.throwOnFailure(result);
        NetworkResult networkResult = (NetworkResult) this.value;
        if (networkResult != null) {
            Tool tool = networkResult.getData();
            if (tool != null) {
                String id = tool.getId();
                if (id != null) {
                    ToolCreateFragment toolCreateFragment = this.fragment;
                    // The launch is tied to the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(toolCreateFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToolDetailByIdContinuation(toolCreateFragment, id, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
