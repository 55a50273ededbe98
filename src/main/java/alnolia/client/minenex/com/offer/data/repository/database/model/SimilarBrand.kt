/*
 * Holds one brand's id plus its logo and detail image URLs.
 */
package alnolia.client.minenex.com.offer.data.repository.database.model

data class SimilarBrand(val id: String, val logoImageUrl: String, val detailImageUrl: String)
