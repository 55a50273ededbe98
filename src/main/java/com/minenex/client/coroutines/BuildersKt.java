/*
 * Java forms of the coroutine builders: one starts a coroutine beside its caller, one blocks a
 * thread until a coroutine finishes, and one switches context inside a suspend call. Each builder
 * first merges the caller's context with the given one through CoroutineContextKt, then picks a
 * coroutine object and starts it with the block. The int parameters of asyncDeferred and
 * asyncWithDefaults are bit masks, where a set bit makes the matching argument fall back to its
 * default. withContext returns either the block's result or COROUTINE_SUSPENDED, and callers must
 * treat the latter as a suspension.
 */
package com.minenex.client.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import com.minenex.client.helpers.ConfettiHelper;
import com.minenex.client.internal.DispatchedContinuation;
import com.minenex.client.internal.ThreadContextKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.v4.CloseableUtils;

public final class BuildersKt {
    public static Deferred asyncDeferred(CoroutineScope coroutineScope, ContextElement contextElement,
                                         Function2 function2, int i) {
        // When bit 1 is set, contextElement is discarded for the empty context. For example, i = 1
        // gives a coroutine that carries only the scope's context.
        CoroutineContext coroutineContext = (i & 1) != 0 ? EmptyCoroutineContext.INSTANCE : contextElement;
        // The start mode is fixed at DEFAULT, so the block is scheduled at once.
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        CoroutineContext newCoroutineContext =
                CoroutineContextKt.newCoroutineContext(coroutineScope, coroutineContext);
        DeferredCoroutine standaloneCoroutine =
                new DeferredCoroutine<>(newCoroutineContext, true);
        standaloneCoroutine.start(coroutineStart, standaloneCoroutine, function2);
        return standaloneCoroutine;
    }

    public static final Job async(CoroutineScope coroutineScope, CoroutineContext coroutineContext,
                                  CoroutineStart coroutineStart, Function2 function2) {
        CoroutineContext newCoroutineContext =
                CoroutineContextKt.newCoroutineContext(coroutineScope, coroutineContext);
        // LAZY builds a coroutine that keeps the block and waits to be started. Any other mode
        // gets a StandaloneCoroutine, which start launches immediately.
        AbstractCoroutine<Unit> standaloneCoroutine = coroutineStart == CoroutineStart.LAZY
                ? new LazyDeferredCoroutine(newCoroutineContext, function2)
                : new StandaloneCoroutine(newCoroutineContext, true);
        standaloneCoroutine.start(coroutineStart, standaloneCoroutine, function2);
        return standaloneCoroutine;
    }

    public static Job asyncWithDefaults(CoroutineScope coroutineScope,
                                        CoroutineContext coroutineContext, CoroutineStart coroutineStart,
                                        Function2 function2, int i) {
        // For example, i = 3 uses the empty context and DEFAULT start, while i = 2 keeps the given
        // context but forces DEFAULT.
        if ((i & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return async(coroutineScope, coroutineContext, coroutineStart, function2);
    }

    public static final Object runBlocking(CoroutineContext coroutineContext, Function2 function2) {
        EventLoop eventLoop;
        ContinuationInterceptor.Key key = ContinuationInterceptor.KEY;
        Thread currentThread = Thread.currentThread();
        ContinuationInterceptor continuationInterceptor =
                coroutineContext.get(key);
        // With no interceptor the coroutine would have no thread to run on. A fresh event loop is
        // therefore added to the context, and the blocked thread drives it.
        if (continuationInterceptor == null) {
            eventLoop = ThreadLocalEventLoop.createEventLoop();
            coroutineContext = coroutineContext.plus(eventLoop);
        } else {
            if (continuationInterceptor instanceof EventLoop) {
                EventLoop interceptorLoop = (EventLoop) continuationInterceptor;
            }
            // When the context already names an interceptor, the block dispatches there, and the
            // current thread's event loop is still passed to BlockingCoroutine.
            eventLoop = ThreadLocalEventLoop.currentEventLoop();
        }
        CoroutineContext newCoroutineContext = CoroutineContextKt.newCoroutineContext(
                Dispatchers.Unconfined, coroutineContext);
        BlockingCoroutine blockingCoroutine =
                new BlockingCoroutine<>(newCoroutineContext, currentThread, eventLoop);
        blockingCoroutine.start(CoroutineStart.DEFAULT, blockingCoroutine, function2);
        // Blocks the calling thread until the coroutine completes and returns its result.
        return blockingCoroutine.joinBlocking();
    }

    public static Object runBlockingWithDefaults(Function2 function2) {
        return runBlocking(EmptyCoroutineContext.INSTANCE, function2);
    }

    public static final Object withContext(Continuation continuation, CoroutineContext coroutineContext,
                                          Function2 function2) {
        Object startUndispatchedOrReturnIgnoreTimeout;
        CoroutineContext context = continuation.getContext();
        CoroutineContext foldCopies = CoroutineContextKt.foldCopies(context, coroutineContext);
        // Validation comes before every branch, so if it throws, no coroutine has been created
        // yet.
        ContextValidator.validate(foldCopies);
        // After folding, the context is unchanged, so the block starts at once in the caller's
        // context and may return its value without suspending.
        if (foldCopies == context) {
            DispatchedContinuation dispatchedContinuation =
                    new DispatchedContinuation<>(continuation, foldCopies);
            startUndispatchedOrReturnIgnoreTimeout =
                    CloseableUtils.startUninterceptedOrReturn(dispatchedContinuation,
                            dispatchedContinuation, function2);
        } else {
            ContinuationInterceptor.Key key = ContinuationInterceptor.KEY;
            // Same interceptor but other elements differ: no dispatch is needed. The new context's
            // thread-context elements are installed for the synchronous start and restored in
            // finally, even if the block throws.
            if (Intrinsics.areEqual(foldCopies.get(key), context.get(key))) {
                UndispatchedCoroutine undispatchedCoroutine =
                        new UndispatchedCoroutine<>(continuation, foldCopies);
                CoroutineContext context2 = undispatchedCoroutine.getContext();
                Object updateThreadContext = ThreadContextKt.updateThreadContext(context2, null);
                try {
                    startUndispatchedOrReturnIgnoreTimeout =
                            CloseableUtils.startUninterceptedOrReturn(undispatchedCoroutine,
                                    undispatchedCoroutine, function2);
                } finally {
                    ThreadContextKt.restoreThreadContext(context2, updateThreadContext);
                }
            } else {
                // A different interceptor means the block is dispatched to the new dispatcher.
                // This path therefore always reports COROUTINE_SUSPENDED, and scopeCoroutine
                // resumes the caller later.
                ScopeCoroutine scopeCoroutine = new ScopeCoroutine<>(continuation, foldCopies);
                ConfettiHelper.startCoroutineCancellable(function2, scopeCoroutine, scopeCoroutine);
                startUndispatchedOrReturnIgnoreTimeout = CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return startUndispatchedOrReturnIgnoreTimeout;
    }
}
