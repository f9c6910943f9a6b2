/*
 * Coroutine body, launched by BannerAdManager on the main dispatcher, that starts loading the
 * request into holder's bannerView. It then attaches a mode-1 BannerAdListener, so load events
 * reach the holder's mode-1 handling. It never suspends, and skips both steps when bannerView is
 * null.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowBannerAdSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdmobBanner holder;
    public final AdRequest request;

    public ShowBannerAdSuspend(AdmobBanner admobBanner, AdRequest adRequest, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.holder = admobBanner;
        this.request = adRequest;
    }

    @Override
    
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the given continuation, reusing the same holder
        // and request.
        return new ShowBannerAdSuspend(this.holder, this.request, continuation);
    }

    @Override
    
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not used.
        return ((ShowBannerAdSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows when the coroutine is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // bannerView is read from the holder again for each step.
        BaseAdView baseAdView = this.holder.bannerView;
        if (baseAdView != null) {
            baseAdView.loadAd(this.request);
        }
        BaseAdView baseAdView2 = this.holder.bannerView;
        if (baseAdView2 != null) {
            baseAdView2.setAdListener(new BannerAdListener(1, this.holder));
        }
        return Unit.INSTANCE;
    }
}
