package tutorial;

import android.view.View;

import androidx.fragment.app.j0_2;

import app.ads.NativeAdHelper;
import callback.NativeAdCallback;

import com.lorvario.screenmirror.ui.tutorial.TutorialYoutubeFragment;
import com.google.android.gms.internal.ads.ht1;

import dj.d_2;
import fj.f_2;
import lj.c_2;
import zi.o_2;

/**
 * Requests a native ad for the YouTube tutorial with the captured activity, tag, fragment and
 * view.
 */
public final class YoutubeTutorialSuspend extends f_2 implements c_2 {
    public final j0_2 $activity;
    public final String $tag;
    public final TutorialYoutubeFragment this$0;
    public final View $view;

    public YoutubeTutorialSuspend(j0_2 activity, String str, TutorialYoutubeFragment tutorialYoutubeFragment, View view, d_2 continuation) {
        $activity = activity;
        $tag = str;
        this$0 = tutorialYoutubeFragment;
        $view = view;

        super(2, continuation);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new YoutubeTutorialSuspend(this.$activity, $tag, this.this$0, $view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call runs a new instance from create, not this one.
        return ((YoutubeTutorialSuspend) create(obj, (d_2) continuation)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ht1.J($result);

        // The trailing 5 marks this screen; the other tutorials pass 3 and 4.
        NativeAdHelper.loadNativeAd($activity, new NativeAdCallback($tag, this.this$0, $activity, $view, 5), $tag);
        return o_2.a;
    }
}
