/*
 * Provides fragment-level injectors for the saved offers list and its filter bottom sheet. The
 * fragment's child module returns SavedOffersFragment itself as both the adapter click listener
 * and the listener for seen-event tracking.
 */
package alnolia.client.minenex.com.offer.di

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.offer.presentation.ui.SavedFilterBottomSheet
import alnolia.client.minenex.com.offer.presentation.ui.SavedOffersFragment
import alnolia.client.minenex.com.offer.presentation.ui.adapter.SavedOffersAdapter
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension

@Module
abstract class SavedOfferFragmentBinding {
  @FragmentScope
  @ContributesAndroidInjector(modules = [(SavedOffersFragmentModule::class)])
  abstract fun bindSavedOffersFragment(): SavedOffersFragment

  /**
   * No extra modules, so the bottom sheet gets only the bindings of its enclosing graph.
   */
  @FragmentScope
  @ContributesAndroidInjector
  abstract fun bindSpendFilterBottomSheet(): SavedFilterBottomSheet

  @Module
  class SavedOffersFragmentModule {
    /**
     * Returns the fragment being injected as the adapter's listener. This requires
     * SavedOffersFragment to implement that interface.
     */
    @FragmentScope
    @Provides
    fun bindAdapter(fragment: SavedOffersFragment): SavedOffersAdapter.OnItemClickListener {
      return fragment
    }

    @FragmentScope
    @Provides
    fun bindTrackingAdapter(fragment: SavedOffersFragment): TrackedViewHolderExtension.TrackingSeenEventListener {
      return fragment
    }
  }
}
