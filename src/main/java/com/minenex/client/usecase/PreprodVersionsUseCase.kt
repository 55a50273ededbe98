/*
 * Checks whether this build's version is listed in a JSON file in Firebase Storage and reports the
 * result through a callback. The reference is built from the configured storage URL plus a fixed
 * file name. The bytes are parsed with Gson into Versions. Every failure path reports false,
 * whether it happens in setup, download or parsing. Setup and download failures are also logged to
 * Logcat and Crashlytics.
 */
package com.minenex.client.usecase

import android.util.Log
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.subscription.SubscriptionTracker

class PreprodVersionsUseCase(private val configSource: EnvironmentConfig) :
    SubscriptionTracker<Void?>() {
    /**
     * The callback runs later from a task listener, except when building the reference or task
     * throws, in which case it runs before this returns.
     */
    fun fetchPreprodVersions(onResult: (Boolean) -> Unit) {
        try {
            val versionsJsonFile =
                com.google.firebase.storage.FirebaseStorage.getInstance()
                    .getReferenceFromUrl(configSource.firebaseStorageUrl + "android_preprod_versions_1_0.json")
            // The download is capped at 1 MB; a larger file fails.
            val versionsJsonTask = versionsJsonFile.getBytes(1024L * 1024L)
            versionsJsonTask.addOnSuccessListener { versionsBytes ->
                try {
                    val versionsJson: String =
                        String(versionsBytes, Charsets.UTF_8)
                    // If the JSON lacks the versions key, Gson leaves the field null, and the
                    // exception from contains is caught below.
                    val (versions) =
                        com.google.gson.Gson().fromJson(
                            versionsJson,
                            Versions::class.java
                        )
                    // Supported when this build's version, the one the upgrade check sends, is
                    // listed.
                    onResult(versions.contains("10.37.0"))
                } catch (e: Exception) {
                    // Unlike the other failure paths, a parse failure is not logged.
                    onResult(false)
                }
            }
            versionsJsonTask.addOnFailureListener { storageException ->
                val message =
                    "Versions supporting preprod file could not be retrieved - ex = $storageException"
                Log.e("RewardsApp", message)
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(message)
                onResult(false)
            }
        } catch (ex: Exception) {
            val message =
                "Versions supporting preprod file could not be retrieved - ex = $ex"
            Log.e("RewardsApp", message)
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(message)
            onResult(false)
        }
    }

    data class Versions(
        val versions: List<String>
    )
}
