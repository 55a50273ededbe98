/*
 * Checks that fingerprint unlock is offered only once the permission, the fingerprint feature,
 * detected hardware and an enrolled finger are all set, each added through Robolectric shadows. It
 * then builds the security stack by hand over a private preferences file and the installed
 * AndroidKeyStoreStandIn. The enabled flag must survive into a second view model, and a secret
 * must encrypt and decrypt back. The master key has to exist before encrypt is called.
 */
package alnolia.client.minenex.com.security

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.security.data.SecurityPersistedStorage
import alnolia.client.minenex.com.security.domain.FingerprintUseCase
import alnolia.client.minenex.com.security.domain.SecurityUseCase
import alnolia.client.minenex.com.security.domain.keystore.AsymmetricKeyGeneratorLegacy
import alnolia.client.minenex.com.security.domain.keystore.KeyStoreUseCase
import alnolia.client.minenex.com.security.domain.keystore.SymmetricKeyGenerator
import alnolia.client.minenex.com.security.domain.keystore.SymmetricKeyGeneratorApi23
import alnolia.client.minenex.com.security.presentation.BiometricViewModel
import alnolia.client.minenex.com.security.utils.BiometricUtils
import com.minenex.client.eligibility.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager

/**
 * Fingerprint unlock is offered only once the phone has the permission, a sensor and an
 * enrolled finger; switching it on is remembered, and the secret it guards is encrypted with the
 * keystore key and read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FingerprintUnlockTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun fingerprintIsOfferedOnlyWithAnEnrolledFingerAndGuardsTheSecret() {
        // No permission and no enrolled finger: not offered.
        assertFalse(BiometricUtils.canUseFingerprint(context))
        shadowOf(context as Application).grantPermissions(Manifest.permission.USE_FINGERPRINT)
        // The shadow lets the test set hardware and enrolled fingers without a real sensor.
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java))
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        fingerprints.setIsHardwareDetected(true)
        // Permission, feature and hardware alone still give false, because no finger is enrolled
        // yet.
        assertFalse(BiometricUtils.canUseFingerprint(context))
        // Enrolling one finger meets the last condition.
        fingerprints.setDefaultFingerprints(1)
        assertTrue(BiometricUtils.canUseFingerprint(context))

        // Installed before KeyStoreUseCase is built and used below.
        AndroidKeyStoreStandIn.install()
        // Both view models read this same file, so a flag written by one can be read by the other.
        val storage = SecurityPersistedStorage(context.getSharedPreferences("fingerprint-test", Context.MODE_PRIVATE))
        val keys = KeyStoreUseCase()
        val security = SecurityUseCase(keys, storage, AsymmetricKeyGeneratorLegacy(keys), SymmetricKeyGenerator(context), SymmetricKeyGeneratorApi23(keys))
        val biometric = BiometricViewModel(FingerprintUseCase(security, storage))

        assertFalse(biometric.isFingerprintEnabled())
        biometric.enableFingerprint(true)
        // A fresh view model over the same storage reads true, which shows the flag is stored and
        // not only held in memory.
        assertTrue(BiometricViewModel(FingerprintUseCase(security, storage)).isFingerprintEnabled())

        // The master key is made first; without it nothing is sealed.
        security.createMasterKeyIfNeeded()
        val sealed = biometric.encrypt("Passw0rd1")
        assertTrue(sealed.isNotEmpty())
        // The sealed text must differ from the plain password and still decrypt back to it.
        assertNotEquals("Passw0rd1", sealed)
        assertEquals("Passw0rd1", biometric.decrypt(sealed))
    }
}
