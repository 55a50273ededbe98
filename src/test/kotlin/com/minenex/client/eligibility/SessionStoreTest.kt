package com.minenex.client.eligibility

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.security.data.SecurityPersistedStorage
import com.minenex.client.checks.ContextCheck
import com.minenex.client.keys.KeyProvider
import com.minenex.client.keys.KeyRotator
import com.minenex.client.keys.KeyStoreHelper
import android.content.pm.PackageInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** IN5: the session cookie store that "is logged in" reads, and the root check of the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("session-store-test", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        ShadowBuild.setTags("release-keys")
    }

    // Built as the component builds it.
    private fun securityUseCase() =
        SecurityUseCase(KeyStoreHelper(), SecurityPersistedStorage(prefs), KeyProvider(context), KeyRotator(KeyStoreHelper()))

    @Test
    fun sessionCookieIsStoredEncryptedReadBackAndCleared() = runBlocking {
        val useCase = securityUseCase()
        assertEquals("", useCase.getPianoSession())

        useCase.addCookie("pianoSession=abc123")
        useCase.addCookie("oidcToken=tok9")

        assertFalse(prefs.getString("SPS_COOKIE", "")!!.contains("abc123"))
        // A new instance over the same store reads what the first one wrote.
        val again = securityUseCase()
        assertEquals("pianoSession=abc123", again.getPianoSession())
        assertEquals("oidcToken=tok9", again.getOidcToken())

        again.clearCookie()
        assertEquals("", again.getPianoSession())
        assertNull(again.getOidcToken())
    }

    /** isEligible() is true on a rooted device: a root manager installed, or a test-keys build. */
    @Test
    fun rootCheckFlagsRootManagersAndTestKeys() {
        assertFalse(EligibilityTask(context).isEligible())

        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        assertTrue(EligibilityTask(context).isEligible())

        shadowOf(context.packageManager).deletePackage("com.topjohnwu.magisk")
        ShadowBuild.setTags("test-keys")
        assertTrue(ContextCheck(context).passes())
    }
}
