/*
 * Inflates the folder layout and wraps its root, progress bar and recycler view in a binding,
 * throwing with the missing view's resource name when either child is absent.
 */
package ui.folder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.databinding.FragmentScFolderBinding
import androidx.viewbinding.ViewBindings

object FolderBindingInflater {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentScFolderBinding {
        // Inflated detached; when attachToParent is true the root is added by hand, so parent must
        // then be non-null.
        val root = inflater.inflate(R.layout.fragment_sc_folder, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Looks up the required child views and reports the first one that is missing
        var missingId = R.id.pbLoading
        val pbLoading = ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbLoading)
        if (pbLoading != null) {
            // Set before the rv lookup, so a missing rv is reported as rv, not pbLoading.
            missingId = R.id.rv
            val rv = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv)
            if (rv != null) {
                // The root must be a RelativeLayout or this cast throws.
                return FragmentScFolderBinding(root as RelativeLayout, pbLoading, rv)
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
