/*
 * Moves the audio cast screen to the next or previous entry of audioItems, keeping listPosition,
 * mediaAudio, the list scroll and the title in step and recasting the new item. kind 3 is next and
 * values above 6 are previous; for non-premium users these count each move in selectedItems and,
 * once it reaches four entries, pause and offer purchase or a reward ad. Kinds 2 and 6 show that
 * reward ad, and 0, 1, 4 and 5 carry out the move after it and reset the count. Instances create
 * further instances as callbacks, so the kind numbers must stay consistent.
 */
package app.cast.audio

import android.util.Log
import app.ads.AdState
import app.ads.RewardAdHelper
import app.cast.ui.CastAudioBinding
import com.lorvario.screenmirror.ui.cast.audio.CastAudioFragment
import com.lorvario.screenmirror.util.showDialogIap

class PreviewNavigationAction(
    val fragment: CastAudioFragment,
    val binding: CastAudioBinding,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {

            0, 1 -> { // move to the next item after the reward
                // Clearing selectedItems restarts the count, so three more moves go through before
                // the dialog returns. Kind 3 only offers this reward once a next item exists.
                fragment.selectedItems.clear()
                fragment.listPosition += 1
                fragment.mediaAudio = fragment.audioItems[fragment.listPosition]
                binding.recyclerView.scrollToPosition(fragment.listPosition)
                fragment.castAudioToDevice(fragment.buildMediaUrl())
                fragment.updateTitle()
            }

            2 -> { // reward ad for "next"
                // Both ad callbacks are kinds 0 and 1, which make the same move, so the step
                // happens whichever one the helper calls.
                RewardAdHelper.showRewardAd(
                    fragment.activity,
                    PreviewNavigationAction(fragment, binding, 0),
                    PreviewNavigationAction(fragment, binding, 1)
                )
            }

            3 -> { // next
                // Example: with 5 items at listPosition 3 the move goes to 4; at 4 nothing
                // happens, and an empty list never moves.
                if (fragment.audioItems.size > 0 &&
                    fragment.listPosition < fragment.audioItems.size - 1
                ) {
                    if (!AdState.isPremium) {
                        // With no current item a non-premium user cannot move; the current item,
                        // not the next one, is what gets counted.
                        if (fragment.mediaAudio != null) {
                            fragment.selectedItems.add(fragment.mediaAudio!!)
                            // Moves one to three go through; the move that brings selectedItems to
                            // four entries pauses playback and opens the dialog, whose reward
                            // option is kind 2.
                            if (fragment.selectedItems.size < 4) {
                                fragment.listPosition += 1
                                fragment.mediaAudio = fragment.audioItems[fragment.listPosition]
                                binding.recyclerView.scrollToPosition(fragment.listPosition)
                                fragment.castAudioToDevice(fragment.buildMediaUrl())
                                fragment.updateTitle()
                            } else {
                                fragment.mediaControl?.pause(null)
                                val ctx = fragment.context
                                if (ctx != null) {
                                    ctx.showDialogIap(
                                        PreviewNavigationAction(fragment, binding, 2),
                                        CastAudioAction(fragment, 5)
                                    )
                                }
                            }
                        }
                    } else {
                        fragment.listPosition += 1
                        fragment.mediaAudio = fragment.audioItems[fragment.listPosition]
                        binding.recyclerView.scrollToPosition(fragment.listPosition)
                        fragment.castAudioToDevice(fragment.buildMediaUrl())
                        fragment.updateTitle()
                    }
                }
            }

            4, 5 -> { // move to the previous item after the reward
                // The count is cleared even when no move follows, such as at position 0.
                fragment.selectedItems.clear()
                if (fragment.audioItems.size > 0 && fragment.listPosition != 0) {
                    Log.e(
                        "preview_audio_banner",
                        "initListener: " + fragment.mediaAudio.toString()
                    )
                    // Both branches land on listPosition - 1; the first only writes index 0
                    // directly.
                    if (fragment.listPosition == 1) {
                        fragment.listPosition = 0
                        fragment.mediaAudio = fragment.audioItems[fragment.listPosition]
                        binding.recyclerView.scrollToPosition(0)
                    } else {
                        fragment.listPosition -= 1
                        fragment.mediaAudio = fragment.audioItems[fragment.listPosition]
                        binding.recyclerView.scrollToPosition(fragment.listPosition)
                    }
                    fragment.castAudioToDevice(fragment.buildMediaUrl())
                    fragment.updateTitle()
                }
            }

            6 -> { // reward ad for "previous"
                RewardAdHelper.showRewardAd(
                    fragment.activity,
                    PreviewNavigationAction(fragment, binding, 4),
                    PreviewNavigationAction(fragment, binding, 5)
                )
            }

            else -> { // previous
                if (!AdState.isPremium) {
                    if (fragment.mediaAudio != null) {
                        // Unlike next, the item is counted before the position check, so previous
                        // at position 0 still adds to selectedItems.
                        fragment.selectedItems.add(fragment.mediaAudio!!)
                        if (fragment.selectedItems.size < 4) {
                            if (fragment.audioItems.size > 0 && fragment.listPosition != 0) {
                                Log.e(
                                    "preview_audio_banner",
                                    "initListener: " + fragment.mediaAudio.toString()
                                )
                                if (fragment.listPosition == 1) {
                                    fragment.listPosition = 0
                                    fragment.mediaAudio = fragment.audioItems[fragment.listPosition]
                                    binding.recyclerView.scrollToPosition(0)
                                } else {
                                    fragment.listPosition -= 1
                                    fragment.mediaAudio =
                                        fragment.audioItems[fragment.listPosition]
                                    binding.recyclerView.scrollToPosition(fragment.listPosition)
                                }
                                fragment.castAudioToDevice(fragment.buildMediaUrl())
                                fragment.updateTitle()
                            }
                        } else {
                            // The reward option here is kind 6, which runs kind 4 or 5 when the ad
                            // calls back.
                            fragment.mediaControl?.pause(null)
                            val ctx = fragment.context
                            if (ctx != null) {
                                ctx.showDialogIap(
                                    PreviewNavigationAction(fragment, binding, 6),
                                    CastAudioAction(fragment, 6)
                                )
                            }
                        }
                    }
                } else {
                    // Premium users take the same step as the rewarded move, without touching
                    // selectedItems.
                    if (fragment.audioItems.size > 0 && fragment.listPosition != 0) {
                        Log.e(
                            "preview_audio_banner",
                            "initListener: " + fragment.mediaAudio.toString()
                        )
                        if (fragment.listPosition == 1) {
                            fragment.listPosition = 0
                            fragment.mediaAudio = fragment.audioItems[fragment.listPosition]
                            binding.recyclerView.scrollToPosition(0)
                        } else {
                            fragment.listPosition -= 1
                            fragment.mediaAudio = fragment.audioItems[fragment.listPosition]
                            binding.recyclerView.scrollToPosition(fragment.listPosition)
                        }
                        fragment.castAudioToDevice(fragment.buildMediaUrl())
                        fragment.updateTitle()
                    }
                }
            }
        }
    }
}
