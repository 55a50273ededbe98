/*
 * Common parent of the element types a how-it-works list can hold, each of them parcelable.
 */
package alnolia.client.minenex.com.campaign.presentation.model

import android.os.Parcelable

sealed class HowItWorksDisplayElement : Parcelable
