/*
 * Holds the brand details for one spend entry, with spendTypes kept as a single plain string.
 */
package alnolia.client.minenex.com.brand.presentation.model

data class SpendBrand(
    val id: String,
    val imageUrl: String,
    val logoUrl: String,
    val title: String,
    val spendTypes: String
)
