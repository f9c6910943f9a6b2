package tutorial;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.NativeAdHelper;
import app.bridge.NativeAdListener;

import com.lorvario.screenmirror.ui.tutorial.TutorialConnectDeviceFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Requests a native ad for the connect-device tutorial using the captured activity, tag, fragment
 * and view.
 */
public final class ConnectDeviceTutorialSuspend extends SuspendLambda implements Function2 {
    public final FragmentActivity $activity;
    public final String $tag;
    public final TutorialConnectDeviceFragment this$0;
    public final View $view;

    public ConnectDeviceTutorialSuspend(FragmentActivity activity, String str, TutorialConnectDeviceFragment tutorialConnectDeviceFragment, View view, Continuation continuation) {
        super(2, continuation);
        $activity = activity;
        $tag = str;
        this$0 = tutorialConnectDeviceFragment;
        $view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectDeviceTutorialSuspend(this.$activity, $tag, this.this$0, $view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs a fresh copy built by create, never this instance itself.
        return ((ConnectDeviceTutorialSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The trailing 3 sets this screen apart; the other tutorials pass 4 and 5.
        NativeAdHelper.loadNativeAd($activity, new NativeAdListener($tag, this.this$0, $activity, $view, 3), $tag);
        return Unit.INSTANCE;
    }
}
