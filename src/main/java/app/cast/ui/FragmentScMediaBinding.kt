/*
 * Inflates and binds the media tab, which holds only a progress bar and a list. bind looks up both
 * ids before checking either one. It then throws for the first missing id in the order pbLoading,
 * rv. After the null check, smart casts let the constructor take both views as non-null.
 */
package app.cast.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import lorvario.miracast.screenmirroring.casttotv.R

/** View binding of fragment_sc_media (the All photos / All videos tab). */
class FragmentScMediaBinding(
    private val rootView: RelativeLayout,
    val pbLoading: ProgressBar,
    val rv: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentScMediaBinding {
            val root = inflater.inflate(R.layout.fragment_sc_media, parent, false)
            // With attachToParent true, a null parent makes the !! throw before bind runs.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): FragmentScMediaBinding {
            val pbLoading = ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbLoading)
            val rv = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv)
            if (pbLoading == null || rv == null) {
                // When both views are absent, the report names pbLoading because it is tested
                // first. When only rv is absent, it names rv.
                val id = if (pbLoading == null) R.id.pbLoading else R.id.rv
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            }
            // The cast throws ClassCastException if the layout's root is not a RelativeLayout. It
            // runs only after both children were found.
            return FragmentScMediaBinding(root as RelativeLayout, pbLoading, rv)
        }
    }
}
