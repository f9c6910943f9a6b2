/*
 * Inflates or wraps the fragment_youtube layout and keeps typed references to its eight image
 * buttons and its WebView. inflate builds the view tree without attaching it, adds it to the
 * parent itself when asked, and passes the root to bind. bind looks each child up by id and throws
 * before the binding is built if any is absent.
 */
package app.cast.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import lorvario.miracast.screenmirroring.casttotv.R

/** View binding of fragment_youtube (the YouTube browser screen). */
class FragmentYoutubeBinding(
    private val rootView: LinearLayout,
    val ivBack: ImageView,
    val ivCast: ImageView,
    val ivConnect: ImageView,
    val ivHome: ImageView,
    val ivNext: ImageView,
    val ivPre: ImageView,
    val ivQuestion: ImageView,
    val ivReload: ImageView,
    val webView: WebView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentYoutubeBinding {
            val root = inflater.inflate(R.layout.fragment_youtube, parent, false)
            // A true attachToParent needs a non-null parent, or the !! throws.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): FragmentYoutubeBinding {
            // The view type T comes from the constructor parameter it fills; a missing id fails
            // with its resource name.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The root must be a LinearLayout, or the cast throws before any field is set.
            return FragmentYoutubeBinding(
                root as LinearLayout, find(R.id.ivBack), find(R.id.ivCast), find(R.id.ivConnect), find(R.id.ivHome),
                find(R.id.ivNext), find(R.id.ivPre), find(R.id.ivQuestion), find(R.id.ivReload), find(R.id.webView)
            )
        }
    }
}
