package com.minenex.client.checks

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File

/**
 * Tells whether the device is rooted: a build signed with test keys, an su binary on one of the
 * usual paths, or a root manager app installed.
 */
class ContextCheck(private val context: Context) {

    fun passes(): Boolean =
        Build.TAGS?.contains("test-keys") == true ||
            SU_PATHS.any { File(it).exists() } ||
            ROOT_PACKAGES.any { isInstalled(it) }

    private fun isInstalled(packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    private companion object {
        val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/vendor/bin/su")
        val ROOT_PACKAGES = listOf("com.topjohnwu.magisk", "eu.chainfire.supersu")
    }
}
