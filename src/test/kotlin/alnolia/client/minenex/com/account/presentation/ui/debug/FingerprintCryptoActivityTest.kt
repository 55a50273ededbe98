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
import org.junit.Assert.assertNotEquals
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
import java.io.File
import java.io.FileOutputStream
import java.security.KeyStore
import java.security.Security
import javax.crypto.KeyGenerator

/**
 * The fingerprint debug screen, started as the host would start it and injected by the app's
 * component, on a phone without a fingerprint sensor: the fingerprint option is hidden and a tap on
 * Encrypt, an action that needs no fingerprint, goes on without the sensor's error message; with no
 * key stored, nothing is encrypted; with only the fallback key, made when the keystore can't make
 * one, that key encrypts.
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

    @Test
    fun whenTheKeystoreCannotMakeTheKeyTheFallbackKeyEncrypts() {
        StartHost.asPhone(app)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // A keystore that can't make AES keys, and the fallback key in the app's own key store file,
        // as createMasterKeyIfNeeded leaves them (the JDK's store wants a password, the phone's none).
        Security.getProvider("AndroidKeyStore").remove("KeyGenerator.AES")
        KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null)
            setEntry("DefaultAndroidKeyStore", KeyStore.SecretKeyEntry(KeyGenerator.getInstance("AES").generateKey()), KeyStore.PasswordProtection(CharArray(0)))
            FileOutputStream(File(app.filesDir, "DefaultAndroidKeyStore")).use { store(it, CharArray(0)) }
        }
        val screen = Robolectric.buildActivity(FingerprintCryptoActivity::class.java, Intent(app, FingerprintCryptoActivity::class.java)).setup().get()

        screen.findViewById<NectarEditText>(R.id.secretEditText).inputText = "Passw0rd1"
        screen.findViewById<View>(R.id.encryptBtn).performClick()
        val sealed = screen.findViewById<TextView>(R.id.messageView).text.toString()
        assertNotEquals("", sealed)
        assertNotEquals("Passw0rd1", sealed)
    }
}
