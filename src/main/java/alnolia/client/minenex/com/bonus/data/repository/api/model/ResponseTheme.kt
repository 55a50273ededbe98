/*
 * Holds three nullable color strings: background plus primary and secondary foreground.
 */
package alnolia.client.minenex.com.bonus.data.repository.api.model

data class ResponseTheme(
    val backgroundColor: String?,
    val foregroundPrimaryColor: String?,
    val foregroundSecondaryColor: String?,
)
