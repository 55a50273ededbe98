@file:JvmName("SpendDisplayDataMapperKt")

package alnolia.client.minenex.com.brand.presentation.model.mapper

/**
 * Availability is found by searching the joined text, so this must not contain any filter key.
 */
internal const val separator = " and "
