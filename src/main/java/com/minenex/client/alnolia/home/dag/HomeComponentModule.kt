/*
 * Wires HomeActivity into Dagger's Android injection. The abstract injector method below generates
 * an activity-scoped subcomponent that includes the nested module plus the saved-offer,
 * home-fragment, wallet and registration modules. The nested module supplies the activity's shared
 * HomeViewModel and exposes the activity as a HomeTabActivity.
 */
package com.minenex.client.alnolia.home.dag

import androidx.lifecycle.ViewModelProvider
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.alnolia.homenew.presentation.viewmodel.HomeViewModel
import com.minenex.client.alnolia.homenew.presentation.viewmodel.HomeViewModelFactory
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.base.di.ActivityScope
import alnolia.client.minenex.com.base.presentation.HomeTabActivity
import alnolia.client.minenex.com.offer.di.SavedOfferFragmentBinding
import alnolia.client.minenex.com.registration.di.RegistrationModule
import alnolia.client.minenex.com.wallet.di.WalletFragmentBinding

@Module
abstract class HomeComponentModule {

    @Module
    class HomeActivityModule {
        @Provides
        @ActivityScope
        fun provideSharedViewModel(
            activity: HomeActivity,
            viewModelFactory: HomeViewModelFactory
        ): HomeViewModel {

            // The first call returns any HomeViewModel already in the activity's store. If none
            // exists and the default factory cannot build one, the thrown exception falls through
            // to the second call, which creates it with the injected factory.
            return try {
                ViewModelProvider(activity).get(HomeViewModel::class.java)
            } catch (e: Exception) {
                ViewModelProvider(
                    activity,
                    viewModelFactory
                ).get(HomeViewModel::class.java)
            }
        }

        @Provides
        @ActivityScope
        fun provideHomeA(activity: HomeActivity): HomeTabActivity {
            // Provision throws ClassCastException unless HomeActivity is a HomeTabActivity.
            return activity as HomeTabActivity
        }
    }

    @ContributesAndroidInjector(
        modules = [
            HomeActivityModule::class,
            SavedOfferFragmentBinding::class,
            HomeFragmentBinding::class,
            WalletFragmentBinding::class,
            RegistrationModule::class
        ]
    )
    @ActivityScope
    abstract fun bindHomeActivity(): HomeActivity
}
