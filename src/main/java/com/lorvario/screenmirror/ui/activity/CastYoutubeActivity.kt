/*
 * A screen that casts one video to a TV and gives remote controls for it. onCreate reads the url,
 * thumbnail and title from the intent, shows the thumbnail and title, and hands the title and url
 * to discoveryManagerConfig.castVideo along with a MediaControlReadyHandler for this activity. The
 * playback and volume buttons all act through mediaControl, so they do nothing until something
 * assigns it. The connect icon and the "choose" text both go through handleCastClick, which picks
 * a disconnect or connect dialog from the current connection state. attachBaseContext applies a
 * saved language first, and onDestroy clears everything queued on the shared main-thread handler.
 */
package com.lorvario.screenmirror.ui.activity

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.RequestManager
import lorvario.miracast.screenmirroring.casttotv.R
import app.cast.dialog.CastConnectDialogFragment
import ui.CastYoutubeBinding
import callbacks.BaseCastActivity
import app.cast.callbacks.CastYoutubeClickAction
import app.cast.callbacks.MediaControlReadyHandler
import app.cast.callbacks.PlayPauseToggle
import app.cast.callbacks.VolumeCallback
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.getLanguageFromJson
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView
import com.lorvario.screenmirror.util.showDialogDisconnect
import com.connectsdk.service.capability.MediaControl
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CastYoutubeActivity : BaseCastActivity(0) {
    /**
     * Built by hand in onCreate from views looked up one by one; being lateinit, any read before
     * onCreate throws.
     */
    lateinit var binding: CastYoutubeBinding
    var url: String = ""
    private var thumbnail: String = ""
    @JvmField var title: String = ""

    @Inject
    lateinit var discoveryManagerConfig: DiscoveryManagerConfig

    @Inject
    lateinit var glide: RequestManager
    /**
     * Stays null until assigned from outside this class; every control call uses ?., so a press
     * before then is silently ignored.
     */
    @JvmField var mediaControl: MediaControl? = null
    var playStateStatus: MediaControl.PlayStateStatus? = null
    /** Length of the video on the TV (ms), once PlayStateHandler has read it. */
    var duration: Long = 0

    private var lastUpdate: Long = 0
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Formats a millisecond value as minutes and seconds, e.g. 125000 becomes "02:05"; mm is
     * minute-of-hour, so 65 minutes shows as "05:00".
     */
    val timeFormat = SimpleDateFormat("mm:ss")

    companion object {
        // Checks the connection state when clicked, not when the screen opened: if connected, it
        // shows the disconnect confirmation, otherwise a new connect dialog under the tag
        // "Cast_Connect_Dialog_Fm".
        internal fun handleCastClick(castActivity: CastYoutubeActivity) {
            if (castActivity.discoveryManagerConfig.isDeviceConnected) {
                castActivity.showDialogDisconnect(CastYoutubeClickAction(castActivity, 1), {})
            } else {
                CastConnectDialogFragment().show(castActivity.supportFragmentManager, "Cast_Connect_Dialog_Fm")
            }
        }

        // Does nothing when mediaControl is still null.
        fun seekTo(castActivity: CastYoutubeActivity, time: Long) {
            castActivity.mediaControl?.seek(time, VolumeCallback(2))
        }
    }

    /**
     * Only applies a locale when a saved language code exists and getLanguageFromJson resolves it;
     * otherwise the base context passes through unchanged. The resolved countryCode is used as the
     * Locale language, and LocaleList.setDefault also changes the process-wide default.
     */
    override fun attachBaseContext(newBase: Context?) {
        val code =
            newBase?.getSharedPreferences("THEME_PREFERENCES", MODE_PRIVATE)
                ?.getString("currentLanguage", null)
        if (code != null) {
            val language = getLanguageFromJson(code)
            if (language != null) {
                val newLocale = Locale(language.countryCode)

                var tmpContext: Context? = newBase
                tmpContext?.let {
                    val res = it.resources;
                    val configuration = res.configuration

                    val localeList = LocaleList(newLocale)
                    LocaleList.setDefault(localeList)
                    configuration.setLocales(localeList)
                    // From API 25 a new configuration context is created and used as the base;
                    // below that the existing resources are updated in place and newBase itself is
                    // kept.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        tmpContext = tmpContext?.createConfigurationContext(configuration)
                    } else {
                        res.updateConfiguration(configuration, res.displayMetrics);
                    }
                }
                // The early return keeps the fallback call below from attaching a second base
                // context.
                super.attachBaseContext(tmpContext?.let { ContextWrapper(it) })
                return
            }
        }

        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Inflated without a parent; it gets attached by setContentView once the binding is built.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_cast_youtube, null)

        // Required child views; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Results are discarded for some lookups (this one, fmContainer, ivNext, ivPre, rlToolBar,
        // rlVolume); they only make onCreate fail fast if the layout lacks them.
        requireChild<ConstraintLayout>(R.id.clController)
        requireChild<FragmentContainerView>(R.id.fmContainer)
        val ivBack = requireChild<ImageView>(R.id.ivBack)
        val ivBanner = requireChild<ImageView>(R.id.ivBanner)
        val ivConnect = requireChild<ImageView>(R.id.ivConnect)
        val ivIncrease = requireChild<ImageView>(R.id.ivIncrease)
        requireChild<ImageView>(R.id.ivNext)
        val ivNextTime = requireChild<ImageView>(R.id.ivNextTime)
        val ivPlay = requireChild<ImageView>(R.id.ivPlay)
        requireChild<ImageView>(R.id.ivPre)
        val ivPreTime = requireChild<ImageView>(R.id.ivPreTime)
        val ivReduce = requireChild<ImageView>(R.id.ivReduce)
        val ivStop = requireChild<ImageView>(R.id.ivStop)
        val root = view as ConstraintLayout
        requireChild<RelativeLayout>(R.id.rlToolBar)
        requireChild<RelativeLayout>(R.id.rlVolume)
        val sbDuration = requireChild<SeekBar>(R.id.sbDuration)
        val tvChooseYoutube = requireChild<TextView>(R.id.tvChooseYoutube)
        val tvCurrentDuration = requireChild<TextView>(R.id.tvCurrentDuration)
        val tvDuration = requireChild<TextView>(R.id.tvDuration)
        val tvName = requireChild<TextView>(R.id.tvName)

        binding = CastYoutubeBinding(
            root, ivBack, ivBanner, ivConnect, ivIncrease, ivNextTime, ivPlay, ivPreTime,
            ivReduce, ivStop, sbDuration, tvChooseYoutube, tvCurrentDuration, tvDuration, tvName
        )
        setContentView(binding.root)

        // The layout must contain R.id.main, or the !! throws here.
        val rootView = findViewById<View>(R.id.main)!!
        // Because enableEdgeToEdge lets content draw under the status and navigation bars, the
        // root is padded by their insets so the controls stay visible.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        FirebaseInstance.logEvent("CastYoutube_show")

        binding.ivBack.setPreventDoubleClick {
            finish()
        }

        binding.ivStop.setPreventDoubleClick {
            mediaControl?.stop(null)
        }

        binding.ivIncrease.setPreventDoubleClickScaleView {
            mediaControl?.volumeUp(null)
        }

        binding.ivReduce.setPreventDoubleClick {
            mediaControl?.volumeDown(null)
        }

        binding.ivPreTime.setPreventDoubleClick {
            mediaControl?.previous(null)
        }

        binding.ivNextTime.setPreventDoubleClick {
            mediaControl?.next(null)
        }

        binding.ivConnect.setPreventDoubleClick {
            handleCastClick(this)
        }

        binding.ivPlay.setPreventDoubleClick(1000, PlayPauseToggle(this))
        binding.tvChooseYoutube.setPreventDoubleClick {
            handleCastClick(this)
        }

        if (discoveryManagerConfig.isDeviceConnected) {
            binding.ivConnect.setImageResource(R.drawable.ic_device_connected)
        } else {
            binding.ivConnect.setImageResource(R.drawable.ic_cast_inactive)
        }

        // A missing extra is null, and null.toString() yields the literal text "null", not an
        // empty string, which is then loaded and cast.
        url = intent.getStringExtra("url").toString()
        thumbnail = intent.getStringExtra("thumbnail").toString()
        title = intent.getStringExtra("title").toString()

        glide.load(thumbnail).into(binding.ivBanner)

        binding.tvName.text = title
        binding.tvName.isSelected = true
        // Casting starts on every onCreate, including a recreation after rotation.
        discoveryManagerConfig.castVideo(title, url, MediaControlReadyHandler(this))
    }

    override fun onDestroy() {
        // Passing null removes every queued callback and message, so nothing posted to this
        // handler runs after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
