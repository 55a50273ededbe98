/*
 * Dagger wiring for HomeFragment: the contributed injector creates a fragment-scoped subcomponent
 * that installs NewHomeFragmentModule. That nested module supplies the fragment's
 * NewHomeViewModel, the greeting and balance formatters built from Resources, and the Calendar
 * that the greeting formatter reads. Because each provider is FragmentScope, one instance of each
 * is shared within a fragment's subcomponent.
 */
package com.minenex.client.alnolia.homenew.di

import android.content.res.Resources
import androidx.lifecycle.ViewModelProviders
import com.minenex.client.alnolia.homenew.presentation.HomeFragment
import com.minenex.client.alnolia.homenew.presentation.viewmodel.NewHomeViewModel
import com.minenex.client.alnolia.homenew.presentation.viewmodel.NewHomeViewModelFactory
import com.minenex.client.alnolia.homenew.util.BalanceFormatter
import com.minenex.client.alnolia.homenew.util.GreetingsFormatter
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import java.util.Calendar
import alnolia.client.minenex.com.base.di.FragmentScope

@Module
abstract class NewHomeBindingModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [(NewHomeFragmentModule::class)])
    abstract fun bindNewHomeFragment(): HomeFragment

    @Module
    class NewHomeFragmentModule {
        @Provides
        @FragmentScope
        fun provideSharedViewModel(
            fragment: HomeFragment,
            viewModelFactory: NewHomeViewModelFactory
        ): NewHomeViewModel {
            // Asks the fragment's ViewModelStore with the default factory first. If an instance is
            // already stored, it is returned without being constructed again. Otherwise the
            // default factory must build NewHomeViewModel itself, and any exception from that
            // falls through to the injected factory.
            return try {
                ViewModelProviders
                    .of(fragment)
                    .get(NewHomeViewModel::class.java)
            } catch (e: Exception) {
                // This path builds the view model through NewHomeViewModelFactory and stores it
                // under the same key, so later lookups from this fragment return it.
                ViewModelProviders
                    .of(fragment, viewModelFactory)
                    .get(NewHomeViewModel::class.java)
            }
        }

        @Provides
        @FragmentScope
        fun provideGreetingFormatter(resources: Resources, calendar: Calendar) =
            GreetingsFormatter(resources, calendar)

        @Provides
        @FragmentScope
        fun provideBalanceFormatter(resources: Resources) =
            BalanceFormatter(resources)

        @Provides
        @FragmentScope
        fun provideCalendar(): Calendar {
            // Calendar.getInstance reads the current time in the default time zone and locale.
            // Under FragmentScope that reading is taken once per fragment subcomponent and then
            // reused by the greeting formatter.
            return Calendar.getInstance()
        }
    }
}
