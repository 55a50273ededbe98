/*
 * Holds title, subtitle and image URL text, each of which may be null.
 */
package alnolia.client.minenex.com.bonus.data.repository.api.model

data class FlashBody(val title: String?, val subtitle: String?, val imageURL: String?)
