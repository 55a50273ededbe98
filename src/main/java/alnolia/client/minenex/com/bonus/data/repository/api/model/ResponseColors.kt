/*
 * Pairs nullable light and dark themes, and either may be absent.
 */
package alnolia.client.minenex.com.bonus.data.repository.api.model

data class ResponseColors(
    val light: ResponseTheme?,
    val dark: ResponseTheme?,
)
