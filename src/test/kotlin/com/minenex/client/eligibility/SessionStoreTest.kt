package com.minenex.client.eligibility

import org.junit.BeforeClass
import androidx.test.core.app.ApplicationProvider
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.checks.ContextCheck
import com.minenex.client.component.AppComponent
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** The session cookie store that "is logged in" reads, and the root check of the start. */
@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {

    companion object {
        /** The backend stand-in on this machine, with the app's backend.url pointed at it before the app starts. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            StartHost.backend
        }
    }
    private val context: NectarApplication = ApplicationProvider.getApplicationContext()
    private val component get() = context.generatedComponent() as AppComponent
    private val prefs get() = component.sharedPreferencesProvider.get()

    @Before
    fun setUp() = StartHost.asPhone(context)

    @Test
    fun sessionCookieIsStoredEncryptedReadBackAndCleared() = runBlocking {
        val useCase = AppComponent.getSecurityUseCase(component).get() as SecurityUseCase
        assertEquals("", useCase.getPianoSession())

        useCase.addCookie("pianoSession=abc123")
        useCase.addCookie("oidcToken=tok9")

        assertFalse(prefs.getString("SPS_COOKIE", "")!!.contains("abc123"))
        // A new instance over the same store (the app started again) reads what the first one wrote.
        val again = SecurityUseCase(KeyStoreHelper(), component.securityPersistedStorageProvider.get(), KeyProvider(context), KeyRotator(KeyStoreHelper()))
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
