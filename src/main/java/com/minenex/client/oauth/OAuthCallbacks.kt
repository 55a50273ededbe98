/*
 * Reads an OAuth-style redirect Uri's query: parseError returns the error parameter, or
 * INTERNAL_SERVER_ERROR when it is absent and state is ERROR, else null; isSuccess checks state
 * for SUCCESS.
 */
package com.minenex.client.oauth

import android.net.Uri
import java.util.Locale

class OAuthCallbacks {
    companion object {
        fun parseError(redirect: Uri): String? {
            var error = redirect.getQueryParameter("error")
            // Only the all-uppercase or locale-lowercased spelling matches; mixed case such as
            // "Error" does not.
            if (error == null &&
                (redirect.getQueryParameter("state") == "ERROR"
                        || redirect.getQueryParameter("state") == "ERROR".lowercase(
                    Locale.getDefault()
                ))
            ) {
                error = "INTERNAL_SERVER_ERROR"
            }

            return error
        }

        fun isSuccess(redirect: Uri): Boolean {
            return (redirect.getQueryParameter("state") == "SUCCESS"
                    || redirect.getQueryParameter("state") == "SUCCESS".lowercase(
                Locale.getDefault()
            ))
        }
    }
}
