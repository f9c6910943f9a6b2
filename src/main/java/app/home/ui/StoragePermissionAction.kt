/*
 * Wraps a StoragePermission request as a no-argument function, so it can be stored and run later
 * with the fragment's preUtil and activity.
 */
package app.home.ui

import com.lorvario.screenmirror.ui.home.HomeFragment
import com.lorvario.screenmirror.util.StoragePermission

class StoragePermissionAction(
    val permission: StoragePermission,
    val fragment: HomeFragment,
    val actionIndex: Int
) : () -> Unit {

    // Index 0 requests storage access the Tiramisu+ way, any other index the older way.
    override fun invoke() {
        // The fragment's activity is read at call time, not at construction, and may be null.
        when (actionIndex) {
            0 -> permission.requiredPermissionStorageAboveTiramisu(
                fragment.preUtil,
                fragment.activity
            )
            else -> permission.requiredPermissionStorageBelowTiramisu(
                fragment.preUtil,
                fragment.activity
            )
        }
    }
}
