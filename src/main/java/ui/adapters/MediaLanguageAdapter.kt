/*
 * A RecyclerView list adapter that shows either media thumbnails or a language picker. The mode is
 * fixed once per adapter by the viewType field, not chosen per row. The single-argument
 * constructor always builds the language list, while the three-argument one takes the mode from
 * its caller. onCreateViewHolder builds the holder class for that mode, and onBindViewHolder casts
 * the holder back to the same class, so both must agree. Binding loads images through the shared
 * Glide RequestManager and attaches click handlers that receive the adapter, the item and the
 * holder.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import lorvario.miracast.screenmirroring.casttotv.R

import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.model.Language
import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setSizeImgViewHolder1x1

import app.cast.ui.DeviceNotFoundBinding
import app.cast.ui.VideoItemBinding
import app.cast.audio.CastActionLambda
import app.ui.list.DeviceDiffCallback
import app.holder.ClickHandler
import androidx.viewbinding.ViewBindings
import android.view.View
import language.LanguageAdapter
import language.LanguageClickListener
import thumbs.ThumbHolder

class MediaLanguageAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {
    // 0 and 1: media thumbnails, anything else: language list
    val viewType: Int
    /**
     * The language branch of onBindViewHolder requires this to be non-null; the constructor that
     * selects that branch only accepts a non-null value.
     */
    val glide: RequestManager?
    val listener: (Any?, Any?) -> Any?
    /** Told when a language row is tapped. */
    var onLanguageSelected: (Language) -> Unit = {}

    /**
     * Language-list mode: viewType 2 sends every row down the else branches.
     */
    constructor(glide: RequestManager) : super(DeviceDiffCallback(5)) {
        viewType = 2
        this.glide = glide
        listener = { _, _ -> }
    }

    /**
     * Pass 0 for VideoHolder rows or 1 for ThumbHolder rows. Any other value falls into the
     * language branches, which need Language items and a non-null glide.
     */
    constructor(glide: RequestManager?, listener: CastActionLambda, viewType: Int) : super(DeviceDiffCallback(1)) {
        this.viewType = viewType
        this.glide = glide
        this.listener = listener
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Switches on the adapter's field, not the viewType parameter, so every row in one adapter
        // gets the same holder class.
        return when (this.viewType) {
            0 -> VideoHolder(this, VideoItemBinding.inflate(LayoutInflater.from(group.context), group))
            1 -> ThumbHolder(this, VideoItemBinding.inflate(LayoutInflater.from(group.context), group))
            else -> {
                // Inflate item_language and look up its child views by id
                val view = LayoutInflater.from(group.context).inflate(R.layout.item_language, group, false)
                // missingId always holds the id checked last, so the exception names the first
                // absent child. For example, if ivFlagNation is found but rbSelected is not, the
                // message names rbSelected.
                var missingId = R.id.ivFlagNation
                val ivFlagNation = ViewBindings.findChildViewById<View>(view, R.id.ivFlagNation) as AppCompatImageView?
                if (ivFlagNation != null) {
                    // The root is itself the LinearLayout, and it is passed to the binding twice.
                    val layout = view as LinearLayout
                    missingId = R.id.rbSelected
                    val rbSelected = ViewBindings.findChildViewById<View>(view, R.id.rbSelected) as AppCompatRadioButton?
                    if (rbSelected != null) {
                        missingId = R.id.tvLanguageName
                        val tvLanguageName = ViewBindings.findChildViewById<View>(view, R.id.tvLanguageName) as TextView?
                        if (tvLanguageName != null) {
                            return LanguageAdapter(this, DeviceNotFoundBinding(layout, ivFlagNation, layout, rbSelected, tvLanguageName))
                        }
                    }
                }
                // Reached only when one of the lookups returned null.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * Items must be Media in modes 0 and 1 and Language otherwise, or these casts throw
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                (holder as VideoHolder).run {
                    val item = getItem(position) as Media
                    val glide = adapter.glide
                    // Without a RequestManager the thumbnail is neither loaded nor resized, but
                    // the click handler is still attached.
                    if (glide != null) {
                        glide.load(item.path).into(binding.ivThumb)
                        binding.ivThumb.setSizeImgViewHolder1x1(binding.ivThumb.resources.getDimensionPixelSize(R.dimen._8sdp), 3)
                    }
                    // The last ClickHandler argument is 2 here and 3 in the ThumbHolder branch.
                    binding.ivThumb.setPreventDoubleClick(action = ClickHandler(adapter, item, this, 2))
                }
            }
            1 -> {
                (holder as ThumbHolder).run {
                    val item = getItem(position) as Media
                    val glide = adapter.glide
                    if (glide != null) {
                        glide.load(item.path).into(binding.ivThumb)
                        binding.ivThumb.setSizeImgViewHolder1x1(binding.ivThumb.resources.getDimensionPixelSize(R.dimen._8sdp), 3)
                    }
                    binding.ivThumb.setPreventDoubleClick(action = ClickHandler(adapter, item, this, 3))
                }
            }
            else -> {
                (holder as LanguageAdapter).run {

                    val item = getItem(position) as Language
                    // Throws NullPointerException if glide is null; the flag image comes from the
                    // item's resourceImgLanguage.
                    val request = adapter.glide!!.load(item.resourceImgLanguage)
                    request.into(binding.ivFlagNation)
                    binding.tvLanguageName.text = item.languageName
                    // The radio button and the whole row get separate listeners, told apart by the
                    // last argument, 0 or 1.
                    binding.rbSelected.setPreventDoubleClick(action = LanguageClickListener(item, binding, this, adapter, 0))
                    binding.lnItem.setPreventDoubleClick(action = LanguageClickListener(item, binding, this, adapter, 1))
                    // Checked state is reset from isSelected on every bind, so a recycled row
                    // never keeps the previous item's check.
                    binding.rbSelected.isChecked = (getItem(position) as Language).isSelected
                }
            }

        }
    }


}
