package com.minenex.client.overlay

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.minenex.client.alnolia.common.data.repository.CommonRepository

/**
 * From Android 13 the app asks for the notification permission in a sheet, once, while the
 * permission is not granted.
 */
class NotificationPermissionOverlayUseCase(
    private val context: Context,
    private val configRepository: CommonRepository
) {

    fun shouldShow(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            configRepository.displayNotificationPermission() &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED

    fun dismiss() = configRepository.setDisplayNotificationPermission(false)
}
