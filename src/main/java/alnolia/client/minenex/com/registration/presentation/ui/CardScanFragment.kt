/*
 * Scans a card's barcode with the camera and hands the derived collector id to the view model at
 * most once per view. onContentCreated builds a barcode detector and a camera source fed by it,
 * and starts the camera when the preview surface is created, asking for camera permission first if
 * needed. onRequestPermissionsResult starts the camera once permission is granted. Detections
 * arrive off the main thread and are posted through the handler to the thread that created it.
 * There dispatchBarcode keeps only the first result. If the camera cannot start, an UpAction is
 * dispatched.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.events.BarcodeAction
import alnolia.client.minenex.com.registration.presentation.events.UpAction

private const val CAMERA_PERMISSION: Int = 2443

class CardScanFragment : RegistrationFragment() {

    private lateinit var cameraPreview:SurfaceView
    private lateinit var barcodeDetector:BarcodeDetector
    private lateinit var cameraSource:CameraSource
    private lateinit var handler:Handler
    /**
     * Set by the first dispatched barcode so later detections are ignored; reset in
     * onContentCreated so a recreated view can scan again.
     */
    private var dispatched = false

    override fun screenName() = getString(R.string.screen_registration_card_input_scan)

    override fun stepConfiguration() = RegistrationStepConfiguration(
        R.string.registration_card_input_title,
        R.layout.content_block_card_input_scan,
        R.string.registration_button_next_step,
        showButton = false,
        scrollable = false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_registration_skeleton_scan, container, false)
    }

    override fun onContentCreated(content: ViewGroup) {
        handler = Handler()
        dispatched = false
        title.visibility = View.GONE

        cameraPreview = content.findViewById(R.id.cameraPreview)

        barcodeDetector = BarcodeDetector.Builder(requireContext()).build()

        cameraSource = CameraSource.Builder(requireContext(), barcodeDetector)
            .setAutoFocusEnabled(true)
            .setRequestedPreviewSize(1600,1024)
            .build()

        cameraPreview.holder.addCallback(object: SurfaceHolder.Callback {
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // The camera stops whenever the preview surface goes away; a new surface starts it
                // again through surfaceCreated.
                cameraSource.stop()
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)==PackageManager.PERMISSION_GRANTED) {
                    startCamera()
                } else {
                    // The answer arrives in onRequestPermissionsResult, which starts the camera
                    // only if access was granted.
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION)
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
        })

        barcodeDetector.setProcessor(object: Detector.Processor<Barcode> {
            override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
                if (detections != null) {
                    val items = detections.detectedItems
                    if (items != null && items.size()>0) {
                        // Only the first detected item is used, and values shorter than 11
                        // characters are posted as an empty string.
                        extractCollectorId(items.valueAt(0)).let { barcode ->
                            handler.post { dispatchBarcode(barcode) }
                        }
                    }
                }
            }

            override fun release() {}
        })
    }

    internal fun dispatchBarcode(barcode:String) {
        // Several detections can be queued before the first runs, so the flag lets only one
        // BarcodeAction through.
        if (dispatched) return
        dispatched = true
        // Releasing the detector stops further barcode processing after the first result.
        barcodeDetector.release()
        viewModel.dispatchUiAction(BarcodeAction(barcode))
    }

    // The collector id is the last 11 characters of the scanned value
    internal fun extractCollectorId(barcode: Barcode): String {
        // A 14-character value such as ABC12345678901 yields 12345678901 (substring from index 3),
        // while a 10-character value yields an empty string.
        return if (barcode.displayValue.length >= 11) {
            barcode.displayValue.substring((barcode.displayValue.length-11))
        } else {
            ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the camera source releases its detector too.
        if (::cameraSource.isInitialized) {
            cameraSource.release()
        }
    }

    private fun startCamera() {
        try {
            cameraSource.start(cameraPreview.holder)
        } catch (e:Exception) {
            // Any failure to start, such as a missing permission or an unavailable camera, leaves
            // the scan screen instead of showing a dead preview.
            viewModel.dispatchUiAction(UpAction)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked, and a denial does nothing, so the preview stays empty.
        if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        }
    }
}
