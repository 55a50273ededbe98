/*
 * Links the scan screen's camera to its preview surface. Once the surface exists, the camera
 * source starts if camera permission is already held, and otherwise the permission request is
 * launched. When the surface is destroyed, the camera stops.
 */
package com.minenex.client.registration3

import android.Manifest
import android.content.pm.PackageManager
import android.view.SurfaceHolder
import androidx.core.content.ContextCompat

class CameraSurfaceCallback internal constructor(private val cardScanScreen: CardScanScreen) : SurfaceHolder.Callback  {


    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        with(cardScanScreen) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                startCameraSource()
            } else {
                // If the user grants permission, onCameraPermissionResult then starts the camera.
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        cardScanScreen.cameraSource.stop()
    }
}
