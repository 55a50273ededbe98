package com.minenex.client.countries

/**
 * The format rules a new password must meet, one per criteria tick of PasswordLayout: at least 8
 * characters, an upper-case letter, a lower-case letter and a digit. Each regex matches a whole
 * password that meets its rule.
 */
object PasswordRules {

    private val minimumLength = Regex(".{8,}")
    private val upperCase = Regex(".*[A-Z].*")
    private val lowerCase = Regex(".*[a-z].*")
    private val digit = Regex(".*[0-9].*")

    @JvmStatic
    fun criterion1(): Regex = minimumLength

    @JvmStatic
    fun criterion2(): Regex = upperCase

    @JvmStatic
    fun criterion3(): Regex = lowerCase

    @JvmStatic
    fun criterion4(): Regex = digit
}
