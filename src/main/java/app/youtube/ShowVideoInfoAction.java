package app.youtube;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import lorvario.miracast.screenmirroring.casttotv.R;

import com.lorvario.screenmirror.ui.activity.CastYoutubeActivity;
import com.lorvario.screenmirror.ui.cast.youtube.YoutubeFragment;
import com.google.android.gms.internal.ads.ht1;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import zi.o_2;

import zl.z_2;

import dj.d_2;

import ej.a_2;

import fj.f_2;

import lj.c_2;

public final class ShowVideoInfoAction extends f_2 implements c_2 {
    public final YoutubeFragment $this_Reusable;
    public final VideoInfo $videoInfo;

    public ShowVideoInfoAction(YoutubeFragment fragment, VideoInfo videoInfo, d_2 continuation) {
        this.$this_Reusable = fragment;
        this.$videoInfo = videoInfo;
        super(2, continuation);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Each call makes a new instance with the same fragment and video info, bound to the given
        // continuation.
        return new ShowVideoInfoAction(this.$this_Reusable, this.$videoInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowVideoInfoAction) create((z_2) obj, (d_2) obj2)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VideoInfo videoInfo = this.$videoInfo;
        YoutubeFragment fragment = this.$this_Reusable;
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        ht1.J(obj);
        try {
            fragment.getClass();
            // A failure while dismissing the loading dialog is swallowed, so the cast screen can
            // still open.
            try {
                Dialog dialog = fragment.loadingDialog;
                if (dialog == null) {
                    ht1.K("dialog");
                    throw null;
                }
                dialog.dismiss();
            } catch (Exception e) {
            }
            // The cast screen opens only when the URL's string form is non-empty.
            if (String.valueOf(videoInfo.getUrl()).length() > 0) {
                Intent intent = new Intent(fragment.getActivity(), CastYoutubeActivity.class);
                intent.putExtra("url", videoInfo.getUrl());
                intent.putExtra("thumbnail", videoInfo.getThumbnail());
                intent.putExtra("title", videoInfo.getTitle());
                fragment.startActivity(intent);
            }
            return new Integer(Log.d("TAGHBJNSDNS", String.valueOf(videoInfo.getUrl())));
        } catch (Throwable th) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.error), 0).show();
            System.err.println("YTDLP ERROR" + th.getLocalizedMessage());
            return o_2.a;
        }
    }
}
