/*
 * Holds the three file names from which the legacy app's collector, token and credential
 * preferences are read for migration.
 */
package alnolia.client.minenex.com.security.utils

internal class SecureConstants {
    companion object {
        const val LEGACY_APP_MIGRATION_COLLECTOR_PREFS_NAME = "collector_pref_file"
        const val LEGACY_APP_MIGRATION_TOKEN_PREFS_NAME = "token_pref_file"
        const val LEGACY_APP_MIGRATION_CREDENTIAL_PREFS_NAME = "credential_file"
    }
}
