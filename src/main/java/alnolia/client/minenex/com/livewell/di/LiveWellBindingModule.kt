/*
 * Wires the LiveWell screens into Dagger Android, where each @ContributesAndroidInjector method
 * generates a subcomponent that injects the type it returns. Three activities each get an
 * activity-scoped subcomponent built from two modules: one provides a LiveWellViewModel tied to
 * that activity, and one contributes injectors for the fragments it hosts. Those fragment
 * subcomponents are children of the activity's subcomponent, so they can be injected with the same
 * view model instance. The two bottom sheet dialogs are contributed at the top level, outside
 * every activity subcomponent.
 */
package alnolia.client.minenex.com.livewell.di

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import alnolia.client.minenex.com.base.di.ActivityScope
import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.livewell.presentation.LiveWellViewModel
import alnolia.client.minenex.com.livewell.presentation.LiveWellViewModelFactory
import alnolia.client.minenex.com.livewell.presentation.ui.BadgeDetailCompleteFragment
import alnolia.client.minenex.com.livewell.presentation.ui.BadgeDetailDefaultFragment
import alnolia.client.minenex.com.livewell.presentation.ui.BadgeDetailProgressFragment
import alnolia.client.minenex.com.livewell.presentation.ui.BadgeDetailsActivity
import alnolia.client.minenex.com.livewell.presentation.ui.BadgeListFragment
import alnolia.client.minenex.com.livewell.presentation.ui.HowItWorksBottomSheetDialog
import alnolia.client.minenex.com.livewell.presentation.ui.LiveWellActivity
import alnolia.client.minenex.com.livewell.presentation.ui.OptInBottomSheetDialog
import alnolia.client.minenex.com.livewell.presentation.ui.TargetActiveFragment
import alnolia.client.minenex.com.livewell.presentation.ui.TargetActivity
import alnolia.client.minenex.com.livewell.presentation.ui.TargetCompleteFragment
import alnolia.client.minenex.com.livewell.presentation.ui.TargetInactiveFragment

@Module
abstract class LiveWellBindingModule {

    /**
     * Top-level dialog injectors cannot see the LiveWellViewModel bindings from the activity
     * modules below, because those bindings live only inside the activity subcomponents.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindOptInBottomSheetDialog(): OptInBottomSheetDialog

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindHowItWorksBottomSheetDialog(): HowItWorksBottomSheetDialog

    // Target Activity
    @ActivityScope
    @ContributesAndroidInjector(modules = [
        TargetActivityModule::class,
        TargetFragmentBindingModule::class
    ])
    /**
     * Inside this subcomponent the TargetActivity instance is itself a binding, which
     * provideLiveWellViewModel below receives as its parameter.
     */
    abstract fun bindTargetActivity(): TargetActivity

    @Module
    class TargetActivityModule {

        @Provides
        @ActivityScope
        fun provideLiveWellViewModel(
            activity: TargetActivity,
            viewModelFactory: LiveWellViewModelFactory
        ): LiveWellViewModel {
            // The one-argument provider first returns any LiveWellViewModel already held in the
            // activity's ViewModelStore. If it must create one with the activity's default factory
            // and that throws, the catch retries with the injected LiveWellViewModelFactory. Both
            // paths key the instance to the same store, so it survives configuration changes.
            // @ActivityScope then hands that one instance to every injection within this
            // subcomponent.
            return try {
                ViewModelProvider(activity).get(LiveWellViewModel::class.java)
            } catch (e: Exception) {
                ViewModelProvider(activity, viewModelFactory).get(LiveWellViewModel::class.java)
            }
        }
    }

    /**
     * Target fragments are children of TargetActivity's subcomponent, so they receive the
     * activity's LiveWellViewModel.
     */
    @Module
    abstract class TargetFragmentBindingModule {
        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindTargetInactiveFragment(): TargetInactiveFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindTargetActiveFragment(): TargetActiveFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindTargetCompleteFragment(): TargetCompleteFragment
    }




    // LiveWell Activity
    @ActivityScope
    @ContributesAndroidInjector(modules = [
        LiveWellActivityModule::class,
        LiveWellFragmentBindingModule::class
    ])
    abstract fun bindLiveWellActivity(): LiveWellActivity

    @Module
    class LiveWellActivityModule {

        /**
         * Same lookup and factory fallback as in TargetActivityModule, keyed to LiveWellActivity's
         * ViewModelStore.
         */
        @Provides
        @ActivityScope
        fun provideLiveWellViewModel(
            activity: LiveWellActivity,
            viewModelFactory: LiveWellViewModelFactory
        ): LiveWellViewModel {
            return try {
                ViewModelProvider(activity).get(LiveWellViewModel::class.java)
            } catch (e: Exception) {
                ViewModelProvider(activity, viewModelFactory).get(LiveWellViewModel::class.java)
            }
        }
    }

    /**
     * BadgeListFragment is the only fragment given an injector under LiveWellActivity.
     */
    @Module
    abstract class LiveWellFragmentBindingModule {
        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindBadgeListFragment(): BadgeListFragment
    }


    // Badge Details Activity
    @ActivityScope
    @ContributesAndroidInjector(modules = [
        BadgeDetailsActivityModule::class,
        LiveWellBadgeFragmentBindingModule::class
    ])
    abstract fun bindBadgeDetailsActivity(): BadgeDetailsActivity

    /**
     * The default, progress and complete badge fragments are injected as children of
     * BadgeDetailsActivity's subcomponent, so they share its LiveWellViewModel binding.
     */
    @Module
    abstract class LiveWellBadgeFragmentBindingModule {
        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindBadgeDefaultFragment(): BadgeDetailDefaultFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindBadgeProgressFragment(): BadgeDetailProgressFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindBadgeCompleteFragment(): BadgeDetailCompleteFragment
    }

    @Module
    class BadgeDetailsActivityModule {

        /**
         * Same lookup and factory fallback as above, keyed to BadgeDetailsActivity's
         * ViewModelStore.
         */
        @Provides
        @ActivityScope
        fun provideLiveWellViewModel(
            activity: BadgeDetailsActivity,
            viewModelFactory: LiveWellViewModelFactory
        ): LiveWellViewModel {
            return try {
                ViewModelProvider(activity).get(LiveWellViewModel::class.java)
            } catch (e: Exception) {
                ViewModelProvider(activity, viewModelFactory).get(LiveWellViewModel::class.java)
            }
        }
    }
}
