/*
 * Registers Dagger Android injectors for the campaign activities, bottom-sheet dialogs and
 * fragments, and gives each host a CampaignViewModel. Each activity and standalone dialog gets a
 * small module. Its provider first asks ViewModelProvider with the default factory and, if that
 * throws, asks again with the injected CampaignViewModelFactory. Fragments hosted by an activity
 * are bound in nested binding modules, which makes them child injectors of that activity's
 * subcomponent, so they can see the activity's scoped view model. Dialog providers use the
 * dialog's own ViewModelStore, so they do not share the activity's instance.
 */
package alnolia.client.minenex.com.campaign.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.base.di.ActivityScope
import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModelFactory
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeDetailCompleteFragment
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeDetailDefaultFragment
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeDetailProgressFragment
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeDetailsActivity
import alnolia.client.minenex.com.campaign.presentation.ui.FeedbackInputBottomSheetFragment
import alnolia.client.minenex.com.campaign.presentation.ui.HowItWorksBottomSheetDialog
import alnolia.client.minenex.com.campaign.presentation.ui.OptInBottomSheetDialog
import alnolia.client.minenex.com.campaign.presentation.ui.SummaryActivity
import alnolia.client.minenex.com.campaign.presentation.ui.TargetActiveFragment
import alnolia.client.minenex.com.campaign.presentation.ui.TargetActivity
import alnolia.client.minenex.com.campaign.presentation.ui.TargetCompleteFragment
import alnolia.client.minenex.com.campaign.presentation.ui.TargetInactiveFragment
import alnolia.client.minenex.com.campaign.presentation.ui.TermsBottomSheetDialog
import alnolia.client.minenex.com.campaign.presentation.ui.TrackerCampaignActivity

@Module
abstract class TrackerCampaignBindingModule {

    /**
     * The activity's subcomponent installs CampaignActivityModule, so this CampaignViewModel
     * binding exists only within this activity's scope.
     */
    @ContributesAndroidInjector(modules = [
        CampaignActivityModule::class
    ])
    @ActivityScope
    abstract fun bindCampaignActivity(): TrackerCampaignActivity

    @Module
    class CampaignActivityModule {
        @Provides
        @ActivityScope
        fun provideCampaignViewModel(
            activity: TrackerCampaignActivity,
            viewModelFactory: CampaignViewModelFactory
        ): CampaignViewModel {
            // ViewModelProvider(activity) returns an instance already held in the activity's
            // ViewModelStore. When none exists, the default factory tries to create one, and if
            // that throws, the catch repeats the request with the injected factory. The exception
            // is caught as a plain Exception and not logged, so any failure on the first path
            // falls through to the second.
            return try {
                ViewModelProvider(activity)[CampaignViewModel::class.java]
            } catch (e: Exception) {
                ViewModelProvider(activity, viewModelFactory)[CampaignViewModel::class.java]
            }
        }
    }

    @ContributesAndroidInjector(modules = [
        HowItWorksSheetModule::class
    ])
    @FragmentScope
    abstract fun bindHowItWorksBottomSheetDialog(): HowItWorksBottomSheetDialog

    @Module
    class HowItWorksSheetModule {
        @Provides
        @FragmentScope
        fun provideCampaignViewModel(fragment: HowItWorksBottomSheetDialog, viewModelFactory: CampaignViewModelFactory): CampaignViewModel {
            // This provider is keyed to the dialog's own ViewModelStore rather than the host
            // activity's. The view model here is therefore separate from the one an activity
            // module provides, and it is tied to the dialog.
            return try {
                ViewModelProvider(fragment)[CampaignViewModel::class.java]
            } catch (e: Exception) {
                ViewModelProvider(fragment, viewModelFactory)[CampaignViewModel::class.java]
            }
        }
    }

    @ContributesAndroidInjector(modules = [
        OptInSheetModule::class
    ])
    @FragmentScope
    abstract fun bindOptInBottomSheetDialog(): OptInBottomSheetDialog

    @Module
    class OptInSheetModule {
        @Provides
        @FragmentScope
        fun provideCampaignViewModel(fragment: OptInBottomSheetDialog, viewModelFactory: CampaignViewModelFactory): CampaignViewModel {
            // The opt-in dialog uses the same fallback as the other providers, against its own
            // store.
            return try {
                ViewModelProvider(fragment)[CampaignViewModel::class.java]
            } catch (e: Exception) {
                ViewModelProvider(fragment, viewModelFactory)[CampaignViewModel::class.java]
            }
        }
    }

    @ContributesAndroidInjector(modules = [
        TermsAndConditionsSheetModule::class
    ])
    @FragmentScope
    abstract fun bindTermsBottomSheetDialog(): TermsBottomSheetDialog

    @Module
    class TermsAndConditionsSheetModule {
        @Provides
        @FragmentScope
        fun provideCampaignViewModel(fragment: TermsBottomSheetDialog, viewModelFactory: CampaignViewModelFactory): CampaignViewModel {
            // The terms dialog also resolves against its own store, so it shares no instance with
            // the how-it-works or opt-in dialogs.
            return try {
                ViewModelProvider(fragment)[CampaignViewModel::class.java]
            } catch (e: Exception) {
                ViewModelProvider(fragment, viewModelFactory)[CampaignViewModel::class.java]
            }
        }
    }

    /**
     * Both modules go into this activity's subcomponent. The first provides its CampaignViewModel,
     * and the second makes the three badge fragments child injectors that can use that
     * activity-scoped binding.
     */
    @ContributesAndroidInjector(modules = [
        BadgeDetailsActivityModule::class,
        BadgeFragmentBindingModule::class
    ])
    @ActivityScope
    abstract fun bindBadgeDetailsActivity(): BadgeDetailsActivity

    @Module
    class BadgeDetailsActivityModule {

        @Provides
        @ActivityScope
        fun provideCampaignViewModel(activity: BadgeDetailsActivity, viewModelFactory: CampaignViewModelFactory): CampaignViewModel {
            return try {
                ViewModelProvider(activity)[CampaignViewModel::class.java]
            } catch (e: Exception) {
                ViewModelProvider(activity, viewModelFactory)[CampaignViewModel::class.java]
            }
        }
    }

    @Module
    abstract class BadgeFragmentBindingModule {

        /**
         * These fragments have no provider of their own. A CampaignViewModel they request comes
         * from BadgeDetailsActivityModule in the parent scope, which is the same instance the
         * activity holds while its scope lasts.
         */
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindBadgeDefaultFragment(): BadgeDetailDefaultFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindBadgeProgressFragment(): BadgeDetailProgressFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindBadgeCompleteFragment(): BadgeDetailCompleteFragment
}

    /**
     * This follows the badge setup: TargetActivity gets its view model provider, and the active,
     * inactive and complete fragments become its children.
     */
    @ContributesAndroidInjector(modules = [
        TargetActivityModule::class,
        TargetFragmentBindingModule::class
    ])
    @ActivityScope
    abstract fun bindTargetActivity(): TargetActivity

    @Module
    class TargetActivityModule {

        @Provides
        @ActivityScope
        fun provideCampaignViewModel(activity: TargetActivity, viewModelFactory: CampaignViewModelFactory): CampaignViewModel {
            return try {
                ViewModelProvider(activity)[CampaignViewModel::class.java]
            } catch (e: Exception) {
                ViewModelProvider(activity, viewModelFactory)[CampaignViewModel::class.java]
            }
        }
    }

    @Module
    abstract class TargetFragmentBindingModule {
        /**
         * These fragment-scoped injectors are nested under the target activity's scope, so they
         * inherit TargetActivityModule's CampaignViewModel binding.
         */
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindTargetActiveFragment(): TargetActiveFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindTargetInactiveFragment(): TargetInactiveFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindTargetCompleteFragment(): TargetCompleteFragment
    }

    /**
     * SummaryActivity's subcomponent also holds the feedback input sheet's injector. Unlike the
     * other bottom sheets, that sheet has no provider of its own and uses the summary activity's
     * CampaignViewModel.
     */
    @ContributesAndroidInjector(modules = [
        SummaryActivityModule::class,
        FeedbackInputModule::class
    ])
    @ActivityScope
    abstract fun bindSummaryActivity(): SummaryActivity

    @Module
    class SummaryActivityModule {
        /**
         * Because this provider is activity-scoped, repeated requests within one SummaryActivity
         * graph return the same CampaignViewModel.
         */
        @Provides
        @ActivityScope
        fun provideCampaignViewModel(activity: SummaryActivity, viewModelFactory: CampaignViewModelFactory): CampaignViewModel {
            return try {
                ViewModelProvider(activity)[CampaignViewModel::class.java]
            } catch (e: Exception) {
                ViewModelProvider(activity, viewModelFactory)[CampaignViewModel::class.java]
            }
        }
    }

    @Module
    abstract class FeedbackInputModule {
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindFeedbackInputFragment(): FeedbackInputBottomSheetFragment
    }
}
