/*
 * Checks PreprodVersionsUseCase against the versions file in Firebase Storage: three fetches are
 * made, first with no file, then after writing a list with a second version, then after writing a
 * list with only one. The answers are collected and compared once the main looper has run.
 */
package com.minenex.client.alnolia.main

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.storage.FirebaseStorage
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.usecase.PreprodVersionsUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pre-prod version check (the start through the landing screen: StartJobsTest). */
@RunWith(RobolectricTestRunner::class)
class StartEnvironmentTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val config = EnvironmentConfig(app.getSharedPreferences("piano123secret", Context.MODE_PRIVATE))

    /** The pre-prod build is supported only when the versions file lists its version; no file means not supported. */
    @Test
    fun preprodCheckReadsTheVersionsFile() {
        // Each callback appends its answer, and the assertion expects one answer per fetch in the
        // order the fetches were made.
        val results = mutableListOf<Boolean>()
        val useCase = PreprodVersionsUseCase(config)
        useCase.fetchPreprodVersions { results.add(it) }
        // The reference is built from the config's storage URL plus the file name, so each
        // putBytes changes what the next fetch reads.
        val file = FirebaseStorage.getInstance().getReferenceFromUrl(config.firebaseStorageUrl + "android_preprod_versions_1_0.json")
        file.putBytes("""{"versions":["10.36.0","10.37.0"]}""".toByteArray())
        useCase.fetchPreprodVersions { results.add(it) }
        file.putBytes("""{"versions":["10.36.0"]}""".toByteArray())
        useCase.fetchPreprodVersions { results.add(it) }
        // Idling the main looper lets any pending callbacks run before the results are compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true, false), results)
    }
}
