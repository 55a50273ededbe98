/*
 * Declares a private string key constant visible only within this file.
 */
@file:JvmName("NewUserDetailsFragmentKt")

package alnolia.client.minenex.com.registration.presentation.ui.newflow

private const val IS_ANALOGUE = "IS_ANALOGUE"
