package tutorial;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.NativeAdHelper;
import app.bridge.NativeAdListener;

import com.lorvario.screenmirror.ui.tutorial.TutorialScreenMirrorFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Requests a native ad for the screen-mirror tutorial with the captured activity, tag, fragment
 * and view.
 */
public final class ScreenMirrorTutorialSuspend extends SuspendLambda implements Function2 {
    public final FragmentActivity $activity;
    public final String $tag;
    public final TutorialScreenMirrorFragment this$0;
    public final View $view;

    public ScreenMirrorTutorialSuspend(FragmentActivity activity, String str, TutorialScreenMirrorFragment tutorialScreenMirrorFragment, View view, Continuation continuation) {
        super(2, continuation);
        $activity = activity;
        $tag = str;
        this$0 = tutorialScreenMirrorFragment;
        $view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenMirrorTutorialSuspend(this.$activity, $tag, this.this$0, $view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call runs a new instance from create, not this one.
        return ((ScreenMirrorTutorialSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The trailing 4 distinguishes this screen; the other tutorials pass 3 and 5.
        NativeAdHelper.loadNativeAd($activity, new NativeAdListener($tag, this.this$0, $activity, $view, 4), $tag);
        return Unit.INSTANCE;
    }
}
