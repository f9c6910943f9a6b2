/*
 * Starts a rewarded-interstitial flow. It shows a loading dialog, starts an ad load unless the
 * user is premium, a load is already running or an ad is cached, and then hands a BackgroundTask
 * to the main looper to wait for rewardedAd. The object's fields are shared with BackgroundTask,
 * which reads rewardedAd and dismisses dialog.
 */
package app.ads

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.util.getDialogLoadingAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RewardAdHelper {
    /**
     * Passed as the ad unit id to RewardedInterstitialAd.load.
     */
    @JvmField var rewardLabel: String = ""
    @JvmField var rewardedAd: RewardedInterstitialAd? = null

    /**
     * Set to true before a load starts; while it is true, later calls skip loading.
     */
    @JvmField var loading = false
    /**
     * Created once, reused across calls, and dismissed by BackgroundTask.
     */
    var dialog: Dialog? = null
    fun showRewardAd(activity: FragmentActivity?, addTakenReward: () -> Unit, addCallback: () -> Unit) {
        if (dialog == null)
            dialog = activity?.getDialogLoadingAds()
        if (dialog != null)
            // Launching on Dispatchers.Main runs show on the main thread even when this is called
            // from elsewhere.
            CoroutineScope(Dispatchers.Main).launch {
                dialog?.show()
            }

        // When activity is null, toString on the null result stores the text "null".
        rewardLabel = activity?.getString(R.string.admob_reward_dialog_iap).toString()
        if (dialog == null)
            dialog = activity?.getDialogLoadingAds()
        if (activity != null) {
            if (!AdState.isPremium && !loading) {
                if (rewardedAd == null) {
                    loading = true
                    RewardedInterstitialAd.load(
                        activity,
                        rewardLabel,
                        AdRequest.Builder().build(),
                        RewardedAdLoadCallback()
                    )
                } else {
                    Log.d("AdmobReward", "admob reward is loaded")
                }
            } else {
                Log.e("AdmobReward", " isAppPurchased = ${AdState.isPremium}")
            }
        }
        // A fresh counter at 0 and flag at false for each call, so separate calls do not share
        // progress.
        val numSecond = Ref.IntRef()
        val reward2 = Ref.BooleanRef()
        if (activity != null) {
            // Each call gets its own Handler, so removeCallbacksAndMessages in the task cancels
            // only this call's checks.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                BackgroundTask(numSecond, addCallback, handler, activity, reward2, addTakenReward),
                0L
            )
        }
    }
}
