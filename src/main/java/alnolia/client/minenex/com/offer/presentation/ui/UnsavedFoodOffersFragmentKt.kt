/*
 * Holds a top-level Long constant, exposed to Java through the UnsavedFoodOffersFragmentKt class.
 */
@file:JvmName("UnsavedFoodOffersFragmentKt")

package alnolia.client.minenex.com.offer.presentation.ui

const val YES_TO_ALL_ANIMATION_MIN_TIME = 3500L
