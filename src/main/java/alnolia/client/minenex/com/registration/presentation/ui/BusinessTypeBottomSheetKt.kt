/*
 * Holds two file-private view-type constants: header is 0 and item is 1.
 */
@file:JvmName("BusinessTypeBottomSheetKt")

package alnolia.client.minenex.com.registration.presentation.ui

private const val VIEW_TYPE_HEADER = 0

private const val VIEW_TYPE_ITEM = 1
