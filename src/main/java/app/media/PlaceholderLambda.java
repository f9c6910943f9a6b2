/*
 * Runs as a coroutine body with no work: on resume it rethrows a failure result if there is one,
 * and otherwise completes at once with Unit. invoke creates a fresh instance for the given
 * continuation and runs it in a single step.
 */
package app.media;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaceholderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public PlaceholderLambda(Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaceholderLambda(continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PlaceholderLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns Unit directly, without suspending, so the launch completes as soon as it starts.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
