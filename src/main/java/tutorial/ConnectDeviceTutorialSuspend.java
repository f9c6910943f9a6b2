package tutorial;

import android.view.View;

import androidx.fragment.app.j0_2;

import app.ads.NativeAdHelper;
import callback.NativeAdCallback;

import com.lorvario.screenmirror.ui.tutorial.TutorialConnectDeviceFragment;
import com.google.android.gms.internal.ads.ht1;

import dj.d_2;
import fj.f_2;
import lj.c_2;
import zi.o_2;

/**
 * Requests a native ad for the connect-device tutorial using the captured activity, tag, fragment
 * and view.
 */
public final class ConnectDeviceTutorialSuspend extends f_2 implements c_2 {
    public final j0_2 $activity;
    public final String $tag;
    public final TutorialConnectDeviceFragment this$0;
    public final View $view;

    public ConnectDeviceTutorialSuspend(j0_2 activity, String str, TutorialConnectDeviceFragment tutorialConnectDeviceFragment, View view, d_2 continuation) {
        $activity = activity;
        $tag = str;
        this$0 = tutorialConnectDeviceFragment;
        $view = view;
        super(2, continuation);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ConnectDeviceTutorialSuspend(this.$activity, $tag, this.this$0, $view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs a fresh copy built by create, never this instance itself.
        return ((ConnectDeviceTutorialSuspend) create(obj, (d_2) continuation)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ht1.J($result);
        // The trailing 3 sets this screen apart; the other tutorials pass 4 and 5.
        NativeAdHelper.loadNativeAd($activity, new NativeAdCallback($tag, this.this$0, $activity, $view, 3), $tag);
        return o_2.a;
    }
}
