package com.minenex.client.overlay

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.edit

/**
 * From Android 13 the app asks for the notification permission in a sheet, once, while the
 * permission is not granted.
 */
class NotificationPermissionOverlayUseCase(
    private val context: Context,
    private val prefs: SharedPreferences
) {

    fun shouldShow(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !prefs.getBoolean(NOTIFICATION_PERMISSION_OVERLAY_SEEN, false) &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED

    fun dismiss() = prefs.edit { putBoolean(NOTIFICATION_PERMISSION_OVERLAY_SEEN, true) }

    companion object {
        const val NOTIFICATION_PERMISSION_OVERLAY_SEEN = "NOTIFICATION_PERMISSION_OVERLAY_SEEN"
    }
}
