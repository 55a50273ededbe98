/*
 * Registers Dagger Android injectors for the Tbird activities and bottom-sheet dialogs, and
 * supplies each one with a TbirdViewModel through nested modules. Each injector method creates a
 * subcomponent scoped to one activity or fragment instance. The module listed for it provides the
 * ViewModel from that instance's own ViewModelStore, using TbirdModelFactory. The dialog modules
 * always go through the factory, while the two activity modules first try the default provider and
 * then fall back to the factory. A dialog's TbirdViewModel is therefore a separate instance from
 * the one held by its host activity.
 */
package alnolia.client.minenex.com.tbird.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.base.di.ActivityScope
import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.tbird.presentation.TbirdModelFactory
import alnolia.client.minenex.com.tbird.presentation.TbirdViewModel
import alnolia.client.minenex.com.tbird.presentation.ui.Tbird2faActivity
import alnolia.client.minenex.com.tbird.presentation.ui.TbirdActivity
import alnolia.client.minenex.com.tbird.presentation.ui.TbirdLinkActivity
import alnolia.client.minenex.com.tbird.presentation.ui.TbirdSpendActivity
import alnolia.client.minenex.com.tbird.presentation.ui.adapter.TbirdAdapter
import alnolia.client.minenex.com.tbird.presentation.ui.modal.BonusCardBottomSheetDialog
import alnolia.client.minenex.com.tbird.presentation.ui.modal.LinkBottomSheetDialog
import alnolia.client.minenex.com.tbird.presentation.ui.modal.TermsBottomSheetDialog
import alnolia.client.minenex.com.tbird.presentation.ui.modal.UnlinkBottomSheetDialog

@Module
abstract class TbirdBindingModule {


    /**
     * No module is attached, so this subcomponent gets no TbirdViewModel or click-listener binding
     * from here.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindTbirdLinkActivity() : TbirdLinkActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindTbirdSpendActivity() : TbirdSpendActivity

    /**
     * This sheet's TbirdViewModel comes from TermsAndConditionsSheetModule and is stored in the
     * sheet itself, not in its activity.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(TermsAndConditionsSheetModule::class)])
    abstract fun bindTermsBottomSheetDialog(): TermsBottomSheetDialog


    @FragmentScope
    @ContributesAndroidInjector(modules = [(BonusCardBottomSheetModule::class)])
    abstract fun bindBonusCardBottomSheetDialog(): BonusCardBottomSheetDialog


    @Module
    class TbirdActivityModule {
        @ActivityScope
        @Provides
        fun provideViewModel(
            activity:TbirdActivity,
            viewModelFactory: TbirdModelFactory
        ):TbirdViewModel {

            // get returns a ViewModel already held in the activity's store without using any
            // factory. Only when a new instance must be built does the default factory run, and
            // any exception it throws sends the call to TbirdModelFactory instead.
            return try {
                ViewModelProvider(activity).get(TbirdViewModel::class.java)
            } catch (e: Exception) {
                ViewModelProvider(activity,viewModelFactory).get(TbirdViewModel::class.java)
            }
        }


        /**
         * The activity is itself the adapter's click listener, so adapter clicks are delivered
         * straight to this same activity instance.
         */
        @ActivityScope
        @Provides
        fun provideTBirdClickListener( activity : TbirdActivity):TbirdAdapter.TBirdClickListener {
            return activity
        }
    }

    @Module
    class UnlinkAccountBottomSheetDialogModule {
        @FragmentScope
        @Provides
        fun provideViewModel(
            fragment: UnlinkBottomSheetDialog,
            viewModelFactory: TbirdModelFactory
        ): TbirdViewModel {
            // The ViewModel is keyed to the fragment's store, so it lives as long as the sheet and
            // is not shared with the activity.
            return ViewModelProvider(fragment, viewModelFactory).get(TbirdViewModel::class.java)
        }
    }

    @Module
    class LinkAccountBottomSheetDialogModule {
        @FragmentScope
        @Provides
        fun provideViewModel(
            fragment: LinkBottomSheetDialog,
            viewModelFactory: TbirdModelFactory
        ): TbirdViewModel {
            return ViewModelProvider(fragment, viewModelFactory).get(TbirdViewModel::class.java)
        }
    }

    @Module
    class TermsAndConditionsSheetModule {
        @FragmentScope
        @Provides
        fun provideViewModel(
            fragment: TermsBottomSheetDialog,
            viewModelFactory: TbirdModelFactory
        ): TbirdViewModel {
            return ViewModelProvider(fragment, viewModelFactory).get(TbirdViewModel::class.java)
        }
    }

    @Module
    class BonusCardBottomSheetModule {
        @FragmentScope
        @Provides
        fun provideViewModel(
            fragment: BonusCardBottomSheetDialog,
            viewModelFactory: TbirdModelFactory
        ): TbirdViewModel {
            return ViewModelProvider(fragment, viewModelFactory).get(TbirdViewModel::class.java)
        }
    }

    @Module
    class Tbird2faActivityModule {
        @ActivityScope
        @Provides
        fun provideViewModel(
            activity: Tbird2faActivity,
            viewModelFactory: TbirdModelFactory
        ): TbirdViewModel {

            // This uses the same fallback as TbirdActivityModule: reuse a stored instance or build
            // one through the default factory, and on any exception build through
            // TbirdModelFactory.
            return try {
                ViewModelProvider(activity).get(TbirdViewModel::class.java)
            } catch (e: Exception) {
                ViewModelProvider(activity, viewModelFactory).get(TbirdViewModel::class.java)
            }

        }
    }

    @ActivityScope
    @ContributesAndroidInjector(modules = [(Tbird2faActivityModule::class)])
    abstract fun bindTbird2faActivity(): Tbird2faActivity

    /**
     * TbirdActivityModule supplies both the ViewModel and the TBirdClickListener binding for this
     * activity's subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [(TbirdActivityModule::class)])
    abstract fun bindTbirdActivity(): TbirdActivity

    @FragmentScope
    @ContributesAndroidInjector(modules = [(UnlinkAccountBottomSheetDialogModule::class)])
    abstract fun bindUnlinkBottomSheetDialog(): UnlinkBottomSheetDialog

    @FragmentScope
    @ContributesAndroidInjector(modules = [(LinkAccountBottomSheetDialogModule::class)])
    abstract fun bindLinkBottomSheetDialog(): LinkBottomSheetDialog

}
