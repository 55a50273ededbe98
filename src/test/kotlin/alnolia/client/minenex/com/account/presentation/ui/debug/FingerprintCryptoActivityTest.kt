package alnolia.client.minenex.com.account.presentation.ui.debug

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowToast

/**
 * The fingerprint debug screen, started as the host would start it and injected by the app's
 * component, on a phone without a fingerprint sensor: the fingerprint option is hidden and a tap on
 * Encrypt, an action that needs no fingerprint, goes on without the sensor's error message; with no
 * key stored, nothing is encrypted.
 */
@RunWith(RobolectricTestRunner::class)
class FingerprintCryptoActivityTest {

    companion object {
        /** The backend stand-in on this machine, with the app's backend.url pointed at it before the app starts. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun withoutFingerprintHardwareNothingIsEncrypted() {
        StartHost.asPhone(app)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val intent = Intent(app, FingerprintCryptoActivity::class.java)
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        val screen = Robolectric.buildActivity(FingerprintCryptoActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.fingerprintCheck).visibility)

        screen.findViewById<NectarEditText>(R.id.secretEditText).inputText = "Passw0rd1"
        screen.findViewById<View>(R.id.encryptBtn).performClick()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals("", screen.findViewById<TextView>(R.id.messageView).text.toString())
    }
}
