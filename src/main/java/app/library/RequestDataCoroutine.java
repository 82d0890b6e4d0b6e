/*
 * Coroutine body that applies one page of tools from a ToolsResponse to the library fragment.
 * create stores the incoming value in response, and invoke runs that new instance at once. The
 * body stops the refresh spinner, updates the load-more flag, replaces or extends the tools list,
 * then refreshes the empty state.
 */
package app.library;

import app.model.Tool;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import network.response.ToolsResponse;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.lanvirix.photo.enhancer.ui.library.LibraryFragment$requestDataToolDetail$1",
        f = "LibraryFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RequestDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; holds the ToolsResponse that this run applies.
    public Object response;
    public final LibraryFragment fragment;

    public RequestDataCoroutine(LibraryFragment fragment, Continuation<? super RequestDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        ToolsResponse response = (ToolsResponse) this.response;
        this.fragment.getBinding().swipeRefresh.setRefreshing(false);
        ArrayList tools = this.fragment.tools;
        List<Tool> data = response.getData();
        // A missing data list is treated as empty, so the page still updates the flags and the
        // empty state.
        if (data == null) {
            data = new ArrayList();
        }

        // More pages remain while the response page is below the page count: page 2 of 3 gives
        // true, and page 3 of 3 gives false.
        this.fragment.canLoadMore = response.getPage() < response.getPages();
        // The first page replaces the current list instead of appending to it.
        if (this.fragment.page == 1) {
            tools.clear();
        }

        tools.addAll(data);
        this.fragment.updateEmptyState();
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        RequestDataCoroutine coroutine = new RequestDataCoroutine(this.fragment, (Continuation) completion);
        coroutine.response = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RequestDataCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
