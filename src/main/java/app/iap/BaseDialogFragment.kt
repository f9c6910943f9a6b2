package app.iap

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.lorvario.screenmirror.util.PrefUtil

/** Base of the app's dialogs. */
abstract class BaseDialogFragment : DialogFragment() {

    /** The app's PrefUtil, over the preferences file the app's PrefUtil provider opens. */
    protected fun appPrefUtil(context: Context): PrefUtil {
        val preferences = context.getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE)
        return PrefUtil(preferences, preferences.edit())
    }
}
