/*
 * Runs as a coroutine body that passes the stored list to the stored one-argument function and
 * then completes with Unit. invoke first calls create to get a fresh instance bound to the new
 * continuation, then runs invokeSuspend on it. The body has no suspension point, so it finishes in
 * a single step.
 */
package app.media;

import kotlin.ResultKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 action;
    public final ArrayList items;

    public DispatchLambda(Function1 oneArgFunction, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.action = oneArgFunction;
        this.items = arrayList;
    }

    /**
     * Copies action and items into a new instance, so each launch runs with its own continuation.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new DispatchLambda(this.action, this.items, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DispatchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before the action runs.
        ResultKt.throwOnFailure(obj);
        this.action.invoke(this.items);
        return Unit.INSTANCE;
    }
}
