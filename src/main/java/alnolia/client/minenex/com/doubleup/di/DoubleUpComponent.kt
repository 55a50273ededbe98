/*
 * Declares the Dagger Android injectors for the double-up screens. DoubleUpActivity gets its own
 * activity-scoped subcomponent with the ViewModel and navigator bindings. Every fragment and
 * dialog listed in DoubleUpActivityFragmentsModule becomes a child of that subcomponent, so they
 * inject the same ViewModel and navigator as their host activity. The voucher, complete and terms
 * activities get bare subcomponents without those bindings.
 */
package alnolia.client.minenex.com.doubleup.di

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import alnolia.client.minenex.com.base.di.ActivityScope
import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.base.navigation.FragmentNavigator
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModelFactory
import alnolia.client.minenex.com.doubleup.presentation.ui.DoubleUpActivity
import alnolia.client.minenex.com.doubleup.presentation.ui.DoubleUpCompleteActivity
import alnolia.client.minenex.com.doubleup.presentation.ui.adapter.CategoriesAdapter
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.save.DoubleUpVoucherActivity
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.termsandconditions.TermsAndConditionsActivity
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed.ConfirmDialog
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed.ConfirmVoucherStepOneFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed.ConfirmVoucherStepTwoFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed.ConfirmVoucherTwoFaFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed.DoubleUpQuantityModifierFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.introduction.CategoryDetailsFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.introduction.IntroductionCategoriesFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.introduction.IntroductionHowFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.introduction.IntroductionWhereFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.modal.DoubleUpGapWeekFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.modal.DoubleUpNotEnoughPointsFragment

@Module
abstract class DoubleUpComponent {
    /**
     * Installing both modules here makes the fragment injectors children of this activity
     * subcomponent, which is why they can see its activity-scoped bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            DoubleUpActivityModule::class,
            DoubleUpActivityFragmentsModule::class
        ]
    )
    abstract fun bindDoubleUpActivity(): DoubleUpActivity

    @Module
    class DoubleUpActivityModule {

        /**
         * Activity-scoped, so within one activity subcomponent every injection site gets the same
         * ViewModel instance.
         */
        @ActivityScope
        @Provides
        fun provideViewModel(
            activity: DoubleUpActivity, viewModelFactory: DoubleUpViewModelFactory
        ): DoubleUpViewModel {
            // ViewModelProvider returns an instance already held in the activity's store.
            // Otherwise the default factory tries to build one, and if that throws, the injected
            // factory builds it instead. Either path stores the ViewModel in the activity, so it
            // survives configuration changes.
            return try {
                ViewModelProvider(activity).get(DoubleUpViewModel::class.java)
            } catch (ex: Exception) {
                ViewModelProvider(activity, viewModelFactory)
                    .get(DoubleUpViewModel::class.java)
            }
        }

        /**
         * Hands out the activity itself as the FragmentNavigator, so DoubleUpActivity must
         * implement that interface and fragments navigate through it.
         */
        @ActivityScope
        @Provides
        fun provideNavigator(activity: DoubleUpActivity): FragmentNavigator {
            return activity
        }
    }

    /**
     * Each entry generates a fragment-scoped subcomponent; only the categories fragment adds a
     * module of its own.
     */
    @Module
    abstract class DoubleUpActivityFragmentsModule {

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindIntroductionFragment(): IntroductionHowFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindIntroductionSecondFragment(): IntroductionWhereFragment

        @FragmentScope
        @ContributesAndroidInjector(modules = [IntroductionThirdFragmentModule::class])
        abstract fun bindIntroductionThirdFragment(): IntroductionCategoriesFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindCategoryDetailsFragment(): CategoryDetailsFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindQuantityModifierFragment(): DoubleUpQuantityModifierFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindConfirmVoucherTwoFaFragment(): ConfirmVoucherTwoFaFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindConfirmVoucherCreationFragment(): ConfirmVoucherStepOneFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindConfirmVoucherStepTwoFragment(): ConfirmVoucherStepTwoFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindConfirmVoucherDialog(): ConfirmDialog

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindDoubleUpNotEnoughPointsFragment(): DoubleUpNotEnoughPointsFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindDoubleUpGapWeekFragment(): DoubleUpGapWeekFragment

        /**
         * Binds the categories fragment as the click listener for CategoriesAdapter, so the
         * adapter's item clicks reach that fragment, which must implement the interface.
         */
        @Module
        class IntroductionThirdFragmentModule {

            @Provides
            @FragmentScope
            fun provideCategoriesClickListener(fragment: IntroductionCategoriesFragment): CategoriesAdapter.OnItemClickListener =
                fragment
        }
    }

    /**
     * These activities get subcomponents with no modules, so DoubleUpActivityModule does not
     * supply DoubleUpViewModel or FragmentNavigator to them.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindDoubleUpVoucherActivity(): DoubleUpVoucherActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindDoubleUpCompleteActivity(): DoubleUpCompleteActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindTermsAndConditionsActivity(): TermsAndConditionsActivity

}
