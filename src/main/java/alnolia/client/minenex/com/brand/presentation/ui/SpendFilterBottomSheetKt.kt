/*
 * Bundle keys that SpendFilterBottomSheet.newInstance writes and onViewCreated reads back.
 */
@file:JvmName("SpendFilterBottomSheetKt")

package alnolia.client.minenex.com.brand.presentation.ui

internal const val ENABLED_INSTORE = "ENABLED_INSTORE"
internal const val ENABLED_ONLINE = "ENABLED_ONLINE"
internal const val ENABLED_PHONE = "ENABLED_PHONE"
internal const val INITIAL_FILTER_SELECTION = "INITIAL_FILTER_SELECTION"
