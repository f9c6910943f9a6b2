package tutorial;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.NativeAdHelper;
import app.bridge.NativeAdListener;

import com.lorvario.screenmirror.ui.tutorial.TutorialYoutubeFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Requests a native ad for the YouTube tutorial with the captured activity, tag, fragment and
 * view.
 */
public final class YoutubeTutorialSuspend extends SuspendLambda implements Function2 {
    public final FragmentActivity $activity;
    public final String $tag;
    public final TutorialYoutubeFragment this$0;
    public final View $view;

    public YoutubeTutorialSuspend(FragmentActivity activity, String str, TutorialYoutubeFragment tutorialYoutubeFragment, View view, Continuation continuation) {
        super(2, continuation);
        $activity = activity;
        $tag = str;
        this$0 = tutorialYoutubeFragment;
        $view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new YoutubeTutorialSuspend(this.$activity, $tag, this.this$0, $view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call runs a new instance from create, not this one.
        return ((YoutubeTutorialSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);

        // The trailing 5 marks this screen; the other tutorials pass 3 and 4.
        NativeAdHelper.loadNativeAd($activity, new NativeAdListener($tag, this.this$0, $activity, $view, 5), $tag);
        return Unit.INSTANCE;
    }
}
