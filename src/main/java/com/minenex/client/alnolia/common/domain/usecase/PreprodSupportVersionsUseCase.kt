/*
 * Downloads a JSON list of versions from Firebase Storage and reports through a callback whether
 * preprod is supported. isSupported builds the file URL from the configured storage URL and
 * fetches at most 1 MB. It parses the bytes with Gson into Versions and checks them with
 * doesVersionExists. A download failure, or an exception while starting the request, reports
 * false.
 */
package com.minenex.client.alnolia.common.domain.usecase

import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.text.Charsets
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.Logger

/**
 * Limit passed to getBytes: 1024 * 1024 = 1,048,576 bytes; a larger file makes the download fail,
 * so the callback gets false.
 */
private const val ONE_MB = (1024 * 1024).toLong()

private const val PREPROD_SUPPORTED_VERSIONS_FILE_NAME = "android_preprod_versions.json"

/**
 * it checks whether preprod is supported for the version of our current build
 * **/
class PreprodSupportVersionsUseCase @Inject constructor(
    private val environmentConfiguration: EnvironmentConfiguration
) :
    BaseUseCase<Void>() {

    fun isSupported(callback: (Boolean) -> Unit) {
        try {
            FirebaseStorage.getInstance()
                .getReferenceFromUrl("${environmentConfiguration.firebaseStorageUrl}$PREPROD_SUPPORTED_VERSIONS_FILE_NAME")
                .getBytes(ONE_MB)
                .addOnSuccessListener {
                    Logger.logD("Versions supporting preprod = ${it.toString(Charsets.UTF_8)}")
                    callback(doesVersionExists(Gson().fromJson(it.toString(Charsets.UTF_8), Versions::class.java).versions))
                }
                .addOnFailureListener {
                    Logger.logE("Versions supporting preprod - error = ${it.localizedMessage}")
                    callback(false)
                }
        } catch (e: Exception) {
            Logger.logE("Versions supporting preprod file could not be retrieved - ex = $e")
            callback(false)
        }
    }

    private fun doesVersionExists(versions: List<Versions.Version>): Boolean {
        versions.forEach {
            // Only an exact match of the string "9.6.0" counts; an empty list returns false.
            if (it.version == "9.6.0") {
                return true
            }
        }

        return false
    }

    /**
     * Mirrors the expected JSON shape {"versions":[{"version":"..."}]}.
     */
    data class Versions(val versions: List<Version>) {
        data class Version(val version: String)
    }
}
