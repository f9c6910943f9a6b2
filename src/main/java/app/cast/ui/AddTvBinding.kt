package app.cast.ui

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of layout dialog_add_tv; DialogUtil looks the views up and builds it. */
class AddTvBinding(
    @JvmField val root: ConstraintLayout,
    val edName: EditText,
    val ivNotice: ImageView,
    val tvCancel: TextView,
    val tvNotice: TextView,
    val tvOk: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
