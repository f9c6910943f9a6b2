/*
 * Coroutine body that starts a native ad request for the cast-connect screen, capturing the
 * activity, ad tag, fragment and target view so every run uses the same four values. As a
 * two-argument suspend lambda, invoke builds a fresh copy bound to the given continuation and runs
 * it at once; the body returns without suspending.
 */
package app.bridge;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvario.screenmirror.ui.connect.CastConnectFragment;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import app.ads.NativeAdHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity fragmentManager;
    public final CastConnectFragment fragment;
    public final String tagName;
    public final View view;

    public NativeAdLoader(FragmentActivity fragmentManager, String tagName, CastConnectFragment castConnectFragment, View view, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.fragmentManager = fragmentManager;
        this.tagName = tagName;
        this.fragment = castConnectFragment;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NativeAdLoader(this.fragmentManager, this.tagName, this.fragment, this.view, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call leaves this one reusable; the scope argument is not read
        // afterwards.
        NativeAdLoader loader = (NativeAdLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    // Starts loading the native ad; its listener shows it in the connect screen's view.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        FragmentActivity manager = this.fragmentManager;
        // Throws NullPointerException naming "$it" when no activity was captured, before any ad
        // work starts.
        Intrinsics.checkNotNullExpressionValue(manager, "$it");
        String tag = this.tagName;
        // Type 0 routes the result to the CastConnectFragment branch of NativeAdListener; the tag
        // is passed both to the loader and to the listener.
        NativeAdHelper.loadNativeAd(manager, new NativeAdListener(tag, this.fragment, this.fragmentManager, this.view, 0), tag);
        return Unit.INSTANCE;
    }
}
