/*
 * Runs as a coroutine body that does no work: on resume it rethrows any failure result and
 * otherwise returns Unit at once. invoke builds a fresh instance with create and runs it.
 */
package app.media;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IdleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public IdleLambda(Continuation continuation) {
        super(2, continuation);
    }

    /**
     * Keeps no fields, so the new instance only carries the continuation.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new IdleLambda(continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((IdleLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
