/*
 * Keystore aliases for the current and legacy keys, plus the cookie-string separators.
 */
@file:JvmName("SecurityUseCaseKt")

package alnolia.client.minenex.com.security.domain

internal const val ALIAS="JAlnoliaNectar"
internal const val ALIAS_LEGACY="RobSec-Keystore"
internal const val COOKIE_SEPARATOR=";"
internal const val COOKIE_VALUE_NAME_SEPARATOR="="
