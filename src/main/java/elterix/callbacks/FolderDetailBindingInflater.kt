/*
 * Builds the view binding for the folder-detail layout and serves as the inflater, parent, attach
 * factory. It inflates the layout without attaching it and adds it to the parent only when asked.
 * It then confirms six required child views exist before handing the root to
 * FragmentElteRixBinding.bind.
 */
package elterix.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import lorvario.miracast.screenmirroring.casttotv.R
import app.cast.ui.FragmentElteRixBinding

object FolderDetailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentElteRixBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentElteRixBinding {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which the
        // lookups and bind need.
        val view = p1.inflate(R.layout.fragment_detail_folder, p2, false)
        if (p3) {
            // The parent must be non-null whenever the attach flag is true, or this throws.
            p2!!.addView(view)
        }
        // Each lookup only checks that the view is present and discards the result. A missing id
        // throws NullPointerException naming the resource.
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.flBanner)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.flBanner)}")
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivBack)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivBack)}")
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivCast)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivCast)}")
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.lnToolbar)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lnToolbar)}")
        ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rv)}")
        ViewBindings.findChildViewById<TextView>(view, R.id.tvNameFolder)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvNameFolder)}")
        // Called only after all six checks pass.
        return FragmentElteRixBinding.bind(view)
    }
}
