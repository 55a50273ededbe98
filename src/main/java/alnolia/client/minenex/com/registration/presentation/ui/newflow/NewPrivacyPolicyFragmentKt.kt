/*
 * Visible link texts that the privacy fragment makes clickable in its section description.
 */
@file:JvmName("NewPrivacyPolicyFragmentKt")

package alnolia.client.minenex.com.registration.presentation.ui.newflow

const val NECTAR_LINK = "www.loyalty.example"
const val ALNOLIA_LINK = "www.retailer.example"
