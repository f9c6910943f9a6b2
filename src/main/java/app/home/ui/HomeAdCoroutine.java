package app.home.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvario.screenmirror.ui.home.HomeFragment;

import app.ads.NativeAdHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot suspend lambda that starts a native ad load. It has no suspension point, so it finishes
 * in a single step.
 */
public final class HomeAdCoroutine extends SuspendLambda implements Function2 {
    public final FragmentActivity fragmentManager;
    public final String adTag;
    public final HomeFragment homeFragment;
    public final View rootView;

    public HomeAdCoroutine(FragmentActivity fragmentManager, String adTag, HomeFragment homeFragment, View view, Continuation continuation) {
        super(2, continuation);
        this.fragmentManager = fragmentManager;
        this.adTag = adTag;
        this.homeFragment = homeFragment;
        this.rootView = view;
    }

    /**
     * Each start needs its own instance, so the captured fields are copied into a fresh coroutine
     * bound to the new continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeAdCoroutine(this.fragmentManager, this.adTag, this.homeFragment, this.rootView, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the new instance directly and always returns Unit, which is valid only while
        // invokeSuspend never suspends.
        HomeAdCoroutine coroutine = (HomeAdCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FragmentActivity fragmentManager = this.fragmentManager;
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "$it");
        // The listener captures the same fragment manager and view, so the ad callback acts on
        // exactly what this coroutine was started with.
        NativeAdHelper.loadNativeAd(fragmentManager, new HomeAdListener(this.rootView, fragmentManager, this.homeFragment), this.adTag);
        return Unit.INSTANCE;
    }
}
