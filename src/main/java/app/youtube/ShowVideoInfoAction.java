/*
 * Coroutine body run with a fetched VideoInfo. It closes the fragment's loading dialog and, when
 * the url text is non-empty, opens CastYoutubeActivity with the url, thumbnail and title, then
 * logs the url. create copies the captured fragment and video info into a new instance, and invoke
 * starts that instance with Unit. A Throwable raised inside the try is reported with an error
 * toast and a line on standard error instead of propagating.
 */
package app.youtube;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import lorvario.miracast.screenmirroring.casttotv.R;

import com.lorvario.screenmirror.ui.activity.CastYoutubeActivity;
import com.lorvario.screenmirror.ui.cast.youtube.YoutubeFragment;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShowVideoInfoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YoutubeFragment $this_Reusable;
    public final VideoInfo $videoInfo;

    public ShowVideoInfoAction(YoutubeFragment fragment, VideoInfo videoInfo, Continuation continuation) {
        super(2, continuation);
        this.$this_Reusable = fragment;
        this.$videoInfo = videoInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowVideoInfoAction(this.$this_Reusable, this.$videoInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through create, so every run gets its own continuation while sharing the
        // same fragment and video info.
        return ((ShowVideoInfoAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VideoInfo videoInfo = this.$videoInfo;
        YoutubeFragment fragment = this.$this_Reusable;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This is outside the try, so a failed resume value propagates instead of showing the
        // toast; the body never suspends.
        ResultKt.throwOnFailure(obj);
        try {
            fragment.getClass();
            // A dialog that is uninitialized or fails to dismiss is ignored here, so the activity
            // launch below still runs.
            try {
                Dialog dialog = fragment.loadingDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
            } catch (Exception e) {
            }
            // String.valueOf turns a null url into the four-character text "null", so a null url
            // still passes this check and starts the activity.
            if (String.valueOf(videoInfo.getUrl()).length() > 0) {
                Intent intent = new Intent(fragment.getActivity(), CastYoutubeActivity.class);
                intent.putExtra("url", videoInfo.getUrl());
                intent.putExtra("thumbnail", videoInfo.getThumbnail());
                intent.putExtra("title", videoInfo.getTitle());
                fragment.startActivity(intent);
            }
            // The coroutine's value on success is the Integer from Log.d, while the failure path
            // returns Unit.
            return new Integer(Log.d("TAGHBJNSDNS", String.valueOf(videoInfo.getUrl())));
        } catch (Throwable th) {
            // The 0 is Toast.LENGTH_SHORT.
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.error), 0).show();
            System.err.println("YTDLP ERROR" + th.getLocalizedMessage());
            return Unit.INSTANCE;
        }
    }
}
