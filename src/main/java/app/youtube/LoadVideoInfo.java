/*
 * Runs as a two-step coroutine body tracked by label: the first step queries YoutubeDL, and the
 * second resumes after the main-thread hand-off. create makes a fresh instance for the same
 * fragment on each start, and invoke runs it with Unit.
 */
package app.youtube;

import com.lorvario.screenmirror.ui.cast.youtube.YoutubeFragment;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Reads the video of the page the YouTube screen stopped at (currentUrl) off the main thread, then
 * hands it to ShowVideoInfoAction on the main thread. A failed read hands on no video, which
 * ShowVideoInfoAction answers with its error toast.
 */
public final class LoadVideoInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YoutubeFragment $this_Reusable;
    /**
     * It is 0 before the first run and 1 once suspended in withContext, and any other value means
     * a resume without a start.
     */
    public int label;

    public LoadVideoInfo(YoutubeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.$this_Reusable = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadVideoInfo(this.$this_Reusable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadVideoInfo) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        YoutubeFragment fragment = this.$this_Reusable;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                VideoInfo videoInfo = null;
                try {
                    // The library is initialised with the application before each query.
                    YoutubeDL.getInstance().init(fragment.requireActivity().getApplication());
                    videoInfo = YoutubeDL.getInstance().getInfo(fragment.getCurrentUrl());
                } catch (Throwable th) {
                    // Any failure, including one from init, leaves videoInfo null and is only
                    // printed.
                    System.err.println("YTDLP ERROR" + th.getLocalizedMessage());
                }
                // Set before suspending so that the resumed call lands in case 1.
                this.label = 1;
                // A COROUTINE_SUSPENDED result means the main-thread step is still pending, so the
                // caller gets the marker and the body continues in case 1 later.
                if (BuildersKt.withContext(Dispatchers.getMain(), new ShowVideoInfoAction(fragment, videoInfo, null), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // Rethrows a failure delivered on resume from the main-thread step.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
