/*
 * Provides fragment-level injectors under OfferListActivity's subcomponent for two unsaved offer
 * list fragments and the money-off save dialog. Each list fragment has its own child module. That
 * module hands the fragment back as its adapter's click listener and as the listener for
 * seen-event tracking, so objects injected in the same subcomponent call back into the fragment
 * that hosts them.
 */
package alnolia.client.minenex.com.offer.di

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.offer.presentation.ui.UnsavedPartnerOffersFragment
import alnolia.client.minenex.com.offer.presentation.ui.UnsavedPianoOffersFragment
import alnolia.client.minenex.com.offer.presentation.ui.adapter.UnsavedCoalitionOffersAdapter
import alnolia.client.minenex.com.offer.presentation.ui.adapter.UnsavedPianoOffersAdapter
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.dialog.SaveMoneyOffOfferDialogFragment
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension

@Module
abstract class OfferFragmentBinding {
  @FragmentScope
  @ContributesAndroidInjector(modules = [(UnsavedOffersFragmentModule::class)])
  abstract fun bindUnsavedOffersFragment(): UnsavedPartnerOffersFragment

  @FragmentScope
  @ContributesAndroidInjector(modules = [(UnsavedPianoOffersFragmentModule::class)])
  abstract fun bindUnsavedPianoOffersFragment(): UnsavedPianoOffersFragment

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun bindSaveMoneyOffOfferDialog(): SaveMoneyOffOfferDialogFragment

  @Module
  class UnsavedOffersFragmentModule {
    /**
     * Dagger puts the fragment being injected into its own subcomponent graph, and this provider
     * returns it as the listener type. It compiles only because the fragment implements that
     * interface.
     */
    @FragmentScope
    @Provides
    fun bindAdapter(fragment: UnsavedPartnerOffersFragment): UnsavedCoalitionOffersAdapter.OnItemClickListener {
      return fragment
    }

    @FragmentScope
    @Provides
    fun bindTrackingAdapter(fragment: UnsavedPartnerOffersFragment): TrackedViewHolderExtension.TrackingSeenEventListener {
      return fragment
    }
  }

  @Module
  class UnsavedPianoOffersFragmentModule {
    @FragmentScope
    @Provides
    fun bindAdapter(fragment: UnsavedPianoOffersFragment): UnsavedPianoOffersAdapter.OnItemClickListener {
      return fragment
    }

    @FragmentScope
    @Provides
    fun bindTrackingAdapter(fragment: UnsavedPianoOffersFragment): TrackedViewHolderExtension.TrackingSeenEventListener {
      return fragment
    }
  }
}
