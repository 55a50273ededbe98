/*
 * Runs the card-scan registration step: the camera feeds a barcode detector, and the last 11
 * characters of a detected value go to the view model. onContentCreated builds the whole chain. A
 * detector processor posts results through a Handler, a CameraSource streams frames into that
 * detector, and a surface callback starts the camera once the preview surface exists, asking for
 * camera permission first when needed. The camera stops when the surface is destroyed, and the
 * detector is released only when the fragment is being removed.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Handler
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.os.Bundle

import androidx.core.app.ActivityCompat

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

/**
 * Request code passed with the camera permission prompt in surfaceCreated.
 */
private const val CAMERA_PERMISSION = 2443

class NewCardScanFragment : NewRegistrationFragment() {

    /**
     * Created in onContentCreated, so posted work runs on that thread's looper; receiveDetections
     * uses it to hand results back from the detector's thread.
     */
    private lateinit var handler: Handler

    private lateinit var barcodeDetector: BarcodeDetector
    private lateinit var cameraPreview: SurfaceView
    private lateinit var enterManuallyButton: Button
    private lateinit var cameraSource: CameraSource

    /**
     * The three trailing unnamed arguments reach RegistrationStepConfiguration purely by position.
     */
    override fun stepConfiguration() = RegistrationFragment.RegistrationStepConfiguration(
        titleRes = R.string.registration_card_input_title,
        contentLayoutId = R.layout.content_block_new_card_input_scan,
        buttonTextRes = R.string.registration_button_next_step,
        null,
        false,
        false
    )

    /**
     * Uses the scan-specific skeleton layout for the whole fragment view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_registration_skeleton_scan, container, false)
    }

    override fun onContentCreated(content: ViewGroup, data: SignUpRequestBuilder) {
        // Must exist before the first detection arrives, because receiveDetections posts through
        // it.
        handler = Handler()
        // Blanks the toolbar title and hides the step title on this screen.
        toolbar.title = ""
        title.visibility = View.GONE
        cameraPreview = content.findViewById(R.id.cameraPreview)
        enterManuallyButton = content.findViewById(R.id.enterCardManuallyBtn)
        enterManuallyButton.setOnClickListener { newViewModel.clickOnEnterCardManually() }

        barcodeDetector = BarcodeDetector.Builder(requireContext()).build()
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {}

            // Runs on the detector's own thread for each processed frame. Only the first barcode
            // is used, and every frame that contains a barcode posts another dispatch, so scanCard
            // may get the same value several times.
            override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
                val barcodes = detections?.detectedItems
                if (barcodes != null && barcodes.size() > 0) {
                    // Extraction happens on the detector thread; only the resulting String crosses
                    // to the handler's thread.
                    val collectorId = extractCollectorId(barcodes.valueAt(0))
                    // Switch to the handler's thread before calling into the view model.
                    handler.post(object : Runnable {
                        override fun run() {
                            dispatchBarcode(collectorId)
                        }
                    })
                }
            }
        })
        // Frames from this source go to barcodeDetector; the preview size is only requested, and
        // the camera may pick a close supported size.
        cameraSource =
            CameraSource.Builder(requireContext(), barcodeDetector)
                .setAutoFocusEnabled(true)
                .setRequestedPreviewSize(1600, 1024)
                .build()
        cameraPreview.holder.addCallback(object : SurfaceHolder.Callback {
            // Stops capture when the preview surface goes away; a later surfaceCreated starts it
            // again.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                cameraSource.stop()
            }

            // The camera can only start once this surface exists, because start() draws into its
            // holder. Without permission, starting is left to onRequestPermissionsResult.
            override fun surfaceCreated(holder: SurfaceHolder) {
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startCamera()
                } else {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION)
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }
        })
    }

    internal fun dispatchBarcode(barcode: String) {
        newViewModel.scanCard(barcode)
    }

    /**
     * Keeps the last 11 characters of the display value; for example, a 13-character value loses
     * its first 2. A value shorter than 11 yields an empty string, which is still dispatched.
     */
    internal fun extractCollectorId(barcode: Barcode) =
        if (barcode.displayValue.length >= 11) barcode.displayValue.substring(barcode.displayValue.length - 11) else ""

    /**
     * The camera permission is checked by both callers, surfaceCreated and
     * onRequestPermissionsResult, before this runs.
     */
    @SuppressLint("MissingPermission")
    private fun startCamera() {
        // Any failure to open the camera sends the flow back a step via goBack.
        try {
            cameraSource.start(cameraPreview.holder)
        } catch (e: Exception) {
            // cannot open camera -> go back
            newViewModel.goBack()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Starts the camera only when exactly one result came back and it was granted; otherwise
        // the preview stays empty.
        if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the detector only when the fragment is leaving, not on an ordinary pause, since
        // it is built just once in onContentCreated.
        if (isRemoving) {
            barcodeDetector.release()
        }
    }

    override fun screenName() = getString(R.string.screen_registration_card_input_scan)
}
