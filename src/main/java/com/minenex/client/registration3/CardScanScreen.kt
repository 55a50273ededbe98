/*
 * Barcode scanning step. setStepContent builds a barcode detector and a back-camera source, sets
 * BarcodeResultListener as the detector's processor and adds CameraSurfaceCallback to the preview.
 * That callback starts the camera once the surface exists and permission is held. Each detected
 * card number is posted through the main-looper handler to onBarcodeDetected and passed to the
 * view model's scanCard. A failed camera start or the manual-entry button sends the flow back to
 * its start.
 */
package com.minenex.client.registration3

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.minenex.client.registration.ui.fragment.RegistrationFragment.RegistrationStepConfiguration
import com.minenex.client.signup.SignUpFacade
import com.google.android.gms.vision.CameraSource

class CardScanScreen : HiltCardScanScreen() {
    private lateinit var cameraPreview: SurfaceView
    internal lateinit var cameraSource: CameraSource
    private lateinit var barcodeDetector: BarcodeDetector
    internal lateinit var handler: Handler

    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the fragment is created.
     */
    internal val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) {
        onCameraPermissionResult(it)
    }

    @SuppressLint("permission already checked from this stage", "MissingPermission")
    internal fun startCameraSource() {
        try {
            cameraSource.start(cameraPreview.holder)
        } catch (e: Exception) {
            viewModel.navigateToStart()
        }
    }

    fun onCameraPermissionResult(granted: Boolean) {
        // A refusal does nothing here, and the manual-entry button stays available.
        if (granted) {
            startCameraSource()
        }
    }

    fun onBarcodeDetected(qrCodeDetails: String) {
        viewModel.scanCard(qrCodeDetails)
    }

    override fun setStepContent(layout: ConstraintLayout, data: SignUpFacade) {
        handler = Handler(Looper.getMainLooper())

        // The button dock is hidden, so this step's only exits are a scan or the manual-entry
        // button.
        binding.buttonDock.visibility = View.GONE

        cameraPreview = layout.findViewById(R.id.cameraPreview)
        layout.findViewById<Button>(R.id.enterCardManuallyBtn)
            .setOnClickListener { switchToManualEntry() }

        barcodeDetector = BarcodeDetector.Builder(requireContext()).build()
        barcodeDetector.setProcessor(BarcodeResultListener(this))
        cameraSource = CameraSource.Builder(requireContext(), barcodeDetector)
            .setAutoFocusEnabled(true)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .build()
        // Added last so that the camera source already exists when surfaceCreated calls
        // startCameraSource.
        cameraPreview.holder.addCallback(CameraSurfaceCallback(this))
    }

    override fun getStepConfiguration() = RegistrationStepConfiguration(
        pageContentLayoutResource = R.layout.content_block_new_card_input_scan,
        primaryButtonTextResource = R.string.registration_button_next_step,
    )

    override fun getScreenName() = getString(R.string.screen_registration_card_input_scan)

    override fun onPause() {
        super.onPause()
        // The detector is released only when the fragment is being removed, not on a passing
        // pause.
        if (isRemoving) {
            barcodeDetector.release()
        }
    }

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    fun switchToManualEntry() {
        viewModel.navigateToStart()
    }
}
