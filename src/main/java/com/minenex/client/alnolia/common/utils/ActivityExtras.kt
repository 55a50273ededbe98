/*
 * Keys for Intent extras; each constant's value is the same as its name.
 */
package com.minenex.client.alnolia.common.utils

const val EXTRA_FIRST_FRAGMENT_PREFERENCES = "EXTRA_FIRST_FRAGMENT_PREFERENCES"
const val EXTRA_FIRST_FRAGMENT_FEEDBACK_RATE = "EXTRA_FIRST_FRAGMENT_FEEDBACK_RATE"
const val EXTRA_FIRST_FRAGMENT_CONTACT_US = "EXTRA_FIRST_FRAGMENT_CONTACT_US"
