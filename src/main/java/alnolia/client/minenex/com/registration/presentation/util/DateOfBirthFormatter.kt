package alnolia.client.minenex.com.registration.presentation.util

private const val DELIMITER_DOMAIN = "-" // Used to delimit the date in the domain format
private const val DELIMITER_UI = "/" // Displayed with slashes

object DateOfBirthFormatter {

    fun toUiFormat(date: String): String = format(date, DELIMITER_DOMAIN, DELIMITER_UI)

    fun toDomainFormat(date: String): String = format(date, DELIMITER_UI, DELIMITER_DOMAIN)

    /**
     * Replaces every delimiter, not just the first, and keeps field order: "1990-01-31" becomes
     * "1990/01/31".
     */
    private fun format(date: String, delimiterFrom: String, delimiterTo: String): String =
        date.replace(delimiterFrom, delimiterTo)
}
