package helpers

import android.os.Build
import androidx.core.os.bundleOf
import app.home.ui.StoragePermissionAction
import com.lorvario.screenmirror.ui.home.HomeFragment
import com.lorvario.screenmirror.util.Constants
import lorvario.miracast.screenmirroring.casttotv.R

/** The home screen's media tiles: the storage-permission step and the cast picker they open. */
object ConfigKeys {

    /** Opens the cast picker for [type] ("TYPE_VIDEO" or "TYPE_IMAGE") from the main screen. */
    fun handleMediaType(fragment: HomeFragment, type: String) {
        fragment.safeNavBundle(
            R.id.mainFragment,
            R.id.action_mainFragment_to_castFragment,
            bundleOf(Constants.KEY_TYPE_CAST to type)
        )
    }

    /**
     * Runs [action] at once when the media permissions (API 33+) or the storage pair are already
     * granted; otherwise asks for them, and the action stored on fragment.storagePermission runs on
     * the grant.
     */
    fun runWithStoragePermission(fragment: HomeFragment, action: () -> Unit) {
        val permission = fragment.storagePermission
        val tiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        val required = if (tiramisu) {
            permission.requiredPermissionStorageTiramisu
        } else {
            permission.requiredPermissionStorage
        }
        if (required.all { permission.isPermissionGranted(fragment.activity, it) }) {
            action()
        } else {
            StoragePermissionAction(permission, fragment, if (tiramisu) 0 else 1).invoke()
        }
    }
}
