@file:JvmName("CategoryActivityKt")

package alnolia.client.minenex.com.brand.presentation.ui

/**
 * Intent extra keys; sender and receiver must use these same strings.
 */
const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"
