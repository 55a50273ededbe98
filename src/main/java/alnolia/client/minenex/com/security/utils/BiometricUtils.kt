/*
 * Decides whether fingerprint login can be offered by combining the API level, the USE_FINGERPRINT
 * permission, sensor presence and enrolled fingerprints.
 */
package alnolia.client.minenex.com.security.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

object BiometricUtils {
    private fun isSdkVersionSupported(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    private fun isHardwareSupported(context: Context): Boolean =
        FingerprintManagerCompat.from(context).run {
            isHardwareDetected
        }

    private fun isFingerprintAvailable(context: Context): Boolean =
        FingerprintManagerCompat.from(context).run {
            hasEnrolledFingerprints()
        }

    /**
     * Can also be called on its own to check only the permission, without the hardware checks.
     */
    fun isPermissionGranted(context: Context): Boolean =
        ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * Short-circuits left to right. The permission and FingerprintManagerCompat are queried only
     * on API 23 or later, and enrolment is checked only when a sensor is detected.
     */
    fun canUseFingerprint(context: Context): Boolean =
        isSdkVersionSupported() &&
                isPermissionGranted(context) &&
                isHardwareSupported(context) &&
                isFingerprintAvailable(context)
}
