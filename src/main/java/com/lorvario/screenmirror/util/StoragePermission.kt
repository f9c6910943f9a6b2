/*
 * Requests storage or media permissions from a Fragment and runs a stored action once all of them
 * are granted. The launcher is registered in the constructor, so the object must be created before
 * the fragment starts. Both request methods bump one persisted PrefUtil counter, and from the
 * third call on they open the app's settings page instead. The caller picks the permission set; no
 * SDK check happens here.
 */
package com.lorvario.screenmirror.util

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import lorvario.miracast.screenmirroring.casttotv.R

class StoragePermission(fm: Fragment) {
    /**
     * This is a no-op until setAction is called. It is read when the result arrives, so it may be
     * set after launching.
     */
    private var onAction: () -> Unit = { }

    val requiredPermissionStorage: Array<String> = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE")
    val requiredPermissionStorageTiramisu: Array<String> = arrayOf("android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO")

    private val requestPermissionLauncher = fm.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){ result ->
        handlePermissionResult(this, result)
    }

    // Runs the stored action only when every requested permission was granted
    private fun handlePermissionResult(permission: StoragePermission, permissions: Map<String, Boolean>) {
        // An empty result map leaves allGranted true, so the action runs in that case too.
        var allGranted = true
        for (x in permissions.entries) {
            if (!x.value) {
                allGranted = false
                break
            }
        }
        if (allGranted) {
            Log.e("PERMISSION", "success request permission ")
            // When any permission is denied nothing runs, and no denial callback exists.
            permission.onAction.invoke()
        }
    }

    private fun openSetting(activity: Activity?) {
        activity?.let {
            // If no activity handles the settings intent, startActivity throws and the catch shows
            // an error toast.
            try {
                val intent =
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val uri =
                    Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                activity.startActivity(intent)
            } catch (e: java.lang.Exception) {
                Toast.makeText(activity, activity.getString(R.string.text_error), Toast.LENGTH_SHORT)
                    .show()
                Log.e("Exception", "openSetting: " + e.message)
            }
        }
    }

    /**
     * A null activity yields false.
     */
    fun isPermissionGranted(activity: Activity?, permission: String): Boolean {
        activity?.let {
            return ContextCompat.checkSelfPermission(activity, permission) ==
                PackageManager.PERMISSION_GRANTED
        }
        return false
    }

    fun requiredPermissionStorageAboveTiramisu(prefUtil: PrefUtil, activity: Activity?) {
        // Starting from 0, calls one and two (counts 1 and 2) show the dialog, and call three (3 >
        // 2) opens settings. This class only ever increments the counter.
        prefUtil.countRequestPermission = prefUtil.countRequestPermission + 1
        if (prefUtil.countRequestPermission > 2) {
            openSetting(activity)
        } else {
            requestPermissionLauncher.launch(requiredPermissionStorageTiramisu)
        }
    }

    fun requiredPermissionStorageBelowTiramisu(prefUtil: PrefUtil, activity: Activity?) {
        prefUtil.countRequestPermission = prefUtil.countRequestPermission + 1
        if (prefUtil.countRequestPermission > 2) {
            openSetting(activity)
        } else {
            requestPermissionLauncher.launch(requiredPermissionStorage)
        }
    }

    fun setAction(onAction: () -> Unit) {
        this.onAction = onAction
    }
}
