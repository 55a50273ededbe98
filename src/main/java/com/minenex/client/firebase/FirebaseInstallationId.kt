/*
 * Holds an installation id and token pair, either possibly null.
 */
package com.minenex.client.firebase

data class FirebaseInstallationId(val fid: String?, val authToken: String?) {

    override fun toString() = "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
