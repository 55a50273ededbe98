/*
 * Decides, asynchronously, whether a user is allowed by downloading a JSON allow-list from
 * Firebase Storage, parsing it with Gson and looking for an entry with a matching collector ID or
 * email. The answer is delivered only through the callback passed to allow. A failed download, or
 * an exception while building the storage reference, reports false.
 */
package com.minenex.client.alnolia.analytics.domain

import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.Logger

private const val TBIRD_ALLOWED_USERS_REF_URL = "tbird_allowed_users.json"

/**
 * Download cap of 1,048,576 bytes; Firebase fails getBytes for a larger file, which sends control
 * to the failure listener and reports false.
 */
private const val ONE_MB = (1024 * 1024).toLong()

/**
 * Retrieves <code>tbird_allowed_users.json</code> file from firebase and then check that the user
 * should be allowed
 */
class TbirdUserPermissionUseCase @Inject constructor(
    private val environmentConfiguration: EnvironmentConfiguration
) : BaseUseCase<Void>() {

    // The try only covers building the reference and starting the download; the success and
    // failure listeners run later, outside it.
    fun allow(callback: (Boolean) -> Unit, collectorId: String, email: String) {
        try {
            val firebaseStorageRef = FirebaseStorage
                .getInstance()
                .getReferenceFromUrl(
                    "${environmentConfiguration.firebaseStorageUrl}$TBIRD_ALLOWED_USERS_REF_URL"
                )
            firebaseStorageRef
                .getBytes(ONE_MB)
                .addOnSuccessListener {
                    val jsonString = String(it)
                    Logger.logD("Tbird list of allowed users = $jsonString")
                    val tbirdUsers = Gson().fromJson(jsonString, TbirdUsers::class.java).users
                    // The callback receives true when at least one entry matches, for example the
                    // same collectorId with a different email.
                    callback(userExists(tbirdUsers, email, collectorId))
                }
                .addOnFailureListener {
                    Logger.logE("Tbird list of allowed users - error = ${it.localizedMessage}")
                    callback(false)
                }
        } catch (ex: Exception) {
            Logger.logE("Tbird list of allowed users could not be retrieved - ex = $ex")
            callback(false)
        }
    }

    // Matching on either field is enough; an empty list gives false, and an entry with a null
    // email can match only by collectorId.
    private fun userExists(
        tbirdUsers: List<TbirdUsers.TbirdUser>,
        email: String,
        collectorId: String
    ) = tbirdUsers.filter { it.collectorId == collectorId || it.email == email }.any()

    data class TbirdUsers(val users: List<TbirdUser>) {
        data class TbirdUser(val collectorId: String, val email: String?)
    }
}
