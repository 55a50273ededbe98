package com.minenex.client.registration3

import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.Detector

class BarcodeResultListener internal constructor(
    private val cardScanScreen: CardScanScreen
) : Detector.Processor<Barcode> {

    override fun receiveDetections(detections: Detector.Detections<Barcode>) {
        // Only the first detection is used. Values shorter than 11 characters become "", which is
        // still posted. A 19-character value gives characters 8 to 18.
        detections.detectedItems.takeIf { it != null && it.size() > 0 }?.run {
            // The card number is the last 11 characters of the barcode value
            valueAt(0).rawValue.let { if (it.length >= 11) it.substring(it.length - 11) else "" }
        }?.also {
            with(cardScanScreen) {
                // Posted through the screen's handler, which runs on the main looper.
                handler.post { onBarcodeDetected(it) }
            }
        }
    }

    /** The detector holds nothing of this listener's to free. */
    override fun release() {
    }
}
