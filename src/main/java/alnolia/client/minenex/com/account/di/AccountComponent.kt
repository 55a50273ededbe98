/*
 * Sets up Dagger-android injectors for the account feature's activities and, nested under the main
 * account activity, for its fragments and dialogs. Each abstract method becomes a generated
 * subcomponent whose injector is registered under the class it returns, so the method names carry
 * no meaning. The main activity's subcomponent installs AccountActivityModule, which exposes the
 * activity itself as the navigator and one shared AccountViewModel. It also installs
 * AccountFragmentsModule, whose fragment subcomponents are children of it and so inherit those
 * activity-scoped objects. The other four activities get empty subcomponents and see only the
 * enclosing graph's bindings.
 */
package alnolia.client.minenex.com.account.di

import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.account.presentation.AccountModelFactory
import alnolia.client.minenex.com.account.presentation.AccountViewModel
import alnolia.client.minenex.com.account.presentation.ui.account.AccountActivity
import alnolia.client.minenex.com.account.presentation.ui.account.AccountChangePasswordFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountContactMessageSent
import alnolia.client.minenex.com.account.presentation.ui.account.AccountContactUsFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountContactVideoFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountContactVideoInfoFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountEditAddressFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountEditNameFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFaqAnswerFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFaqFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFaqQuestionsFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackDisclaimerDialog
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackInputFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRateFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRateNegativeFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRatePositiveFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountLinkedPartnersFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountMarketingFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountPersonalDetailsFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountPolicyFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountPrivacyFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountSaveAddressFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountSettingsFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountSupportFragment
import alnolia.client.minenex.com.account.presentation.ui.account.ChangeEmailFragment
import alnolia.client.minenex.com.account.presentation.ui.account.ChangePhoneNumberFragment
import alnolia.client.minenex.com.account.presentation.ui.account.ConfirmPhoneNumberFragment
import alnolia.client.minenex.com.account.presentation.ui.account.EmailChangeVerificationFragment
import alnolia.client.minenex.com.account.presentation.ui.account.LogOutConfirmationDialogFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardFindAddressFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardSaveAddressFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardStepOneFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardStepTwoFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardSuccessActivity
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.dialog.RequestCardBottomSheetFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.dialog.RequestCardConfirmationDialog
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagFindAddressFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagSaveAddressFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagStepOneFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagStepTwoFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagSuccessActivity
import alnolia.client.minenex.com.account.presentation.ui.debug.DebugActivity
import alnolia.client.minenex.com.account.presentation.ui.debug.FingerprintCryptoActivity
import alnolia.client.minenex.com.account.presentation.ui.dialog.DisableCommsPrefsDialogFragment
import alnolia.client.minenex.com.base.di.ActivityScope
import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.base.navigation.FragmentNavigator

/**
 * Holds only abstract injector methods, so it needs no instance; it must be included in a parent
 * component or module for any of these injectors to be registered.
 */
@Module
abstract class AccountComponent {

    /**
     * The two listed modules exist only inside this activity's subcomponent. A fragment injected
     * from this graph can therefore ask for FragmentNavigator or AccountViewModel, while the
     * success, debug and fingerprint activities below cannot.
     */
    @ContributesAndroidInjector(
        modules = [
            AccountActivityModule::class,
            AccountFragmentsModule::class
        ]
    )
    /**
     * Scopes the generated subcomponent, so bindings marked ActivityScope in AccountActivityModule
     * are created once per injected AccountActivity instance and reused by all of its fragments.
     */
    @ActivityScope
    abstract fun bindAccountActivity(): AccountActivity

    /**
     * Has no modules, so DebugActivity receives only what the enclosing graph already provides.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun bindDebugSettingsActivity(): DebugActivity

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun bindFingerprintCryptoActivity(): FingerprintCryptoActivity

    /**
     * Although it belongs to the card-replacement flow, this activity is bound outside
     * AccountActivity's graph and cannot receive the shared AccountViewModel through injection.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun bindReplaceCardSuccessActivity(): ReplaceCardSuccessActivity

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun bindKeyTagSuccessActivity(): KeyTagSuccessActivity

    /**
     * A concrete class because its provider methods have bodies; Dagger creates it inside each
     * AccountActivity subcomponent.
     */
    @Module
    class AccountActivityModule {
        /**
         * Returning the activity itself means AccountActivity must implement FragmentNavigator or
         * this will not compile. Fragments that inject the navigator act on the very activity that
         * hosts them.
         */
        @ActivityScope
        @Provides
        fun provideNavigator(activity: AccountActivity): FragmentNavigator = activity

        /**
         * With ActivityScope, every fragment in one AccountActivity gets the same AccountViewModel
         * object. For example, AccountEditNameFragment and AccountPersonalDetailsFragment injected
         * into one activity share a single instance.
         */
        @Provides
        @ActivityScope
        fun provideSharedViewModel(activity: AccountActivity,
                                   viewModelFactory: AccountModelFactory): AccountViewModel {
            // Tries the default factory first and falls back to AccountModelFactory only if that
            // first lookup throws.
            return try {
                // ViewModelProvider.get first checks the activity's ViewModelStore, so an
                // AccountViewModel that survived a configuration change is returned here. If none
                // is stored and the default factory cannot build one, this throws.
                ViewModelProviders.of(activity).get(AccountViewModel::class.java)
            } catch (e: Exception) {
                // AccountModelFactory builds the ViewModel and stores it in the same
                // ViewModelStore, so later lookups on this activity find it through the path
                // above.
                ViewModelProviders.of(activity, viewModelFactory).get(AccountViewModel::class.java)
            }
        }
    }

    /**
     * Abstract because it holds only injector methods. Each fragment subcomponent is a child of
     * the AccountActivity subcomponent, so AccountActivityModule's bindings resolve here.
     */
    @Module
    abstract class AccountFragmentsModule {
        /**
         * FragmentScope gives each fragment instance its own subcomponent, distinct from the
         * activity scope above, so fragment-scoped bindings never outlive the fragment.
         */
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountFragment(): AccountFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountMarketingFragment(): AccountMarketingFragment

        /**
         * A nested class gets its own injector; binding AccountMarketingFragment does not cover
         * MarketingBottomSheetFragment.
         */
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindMarketingBottomSheet(): AccountMarketingFragment.MarketingBottomSheetFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountSettingsFragment(): AccountSettingsFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountPolicyFragment(): AccountPolicyFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountPrivacyFragment(): AccountPrivacyFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountFaqFragment(): AccountFaqFragment

        /**
         * The injector key is the return type, so this registers AccountFaqAnswerFragment whatever
         * the method is called. Registering the same class twice would give a duplicate map key
         * error.
         */
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountFaqListItemFragment(): AccountFaqAnswerFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountFaqListFragment(): AccountFaqQuestionsFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountPersonalDetailsFragment(): AccountPersonalDetailsFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindEditNameFragment(): AccountEditNameFragment

        /**
         * Dialog fragments are injected the same way as ordinary fragments, provided they are
         * shown from this activity's fragment graph.
         */
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindLogoutDialogFragment(): LogOutConfirmationDialogFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindEditAddressFragment(): AccountEditAddressFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindSaveAddressFragment(): AccountSaveAddressFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindEmailChangeVerificationFragment(): EmailChangeVerificationFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindConfirmPhoneFragment(): ConfirmPhoneNumberFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindChangePhoneFragment(): ChangePhoneNumberFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindChangeEmailFragment(): ChangeEmailFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountChangePasswordFragment(): AccountChangePasswordFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountFeedbackFragment(): AccountFeedbackFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountFeedbackInputFragment(): AccountFeedbackInputFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountFeedbackRateFragment(): AccountFeedbackRateFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountFeedbackRateNegativeFragment(): AccountFeedbackRateNegativeFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountFeedbackRatePositiveFragment(): AccountFeedbackRatePositiveFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountContactUsFragment(): AccountContactUsFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountContactVideoInfoFragment(): AccountContactVideoInfoFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountContactVideoFragment(): AccountContactVideoFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountContactMessageSent(): AccountContactMessageSent

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindFeedbackDisclaimerDialog(): AccountFeedbackDisclaimerDialog

        /**
         * Also shares the activity-scoped AccountViewModel, so state changed in this dialog is
         * seen by the fragment that opened it.
         */
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindDisableCommsPrefsDialogFragment(): DisableCommsPrefsDialogFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountSupportFragment(): AccountSupportFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAccountLinkedPartnersFragment(): AccountLinkedPartnersFragment

        /**
         * The request-card sheet and its confirmation dialog belong to this graph, while
         * ReplaceCardSuccessActivity and KeyTagSuccessActivity, which finish those flows, are
         * outside it.
         */
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindRequestCardBottomSheet(): RequestCardBottomSheetFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindRequestCardConfirmationDialog(): RequestCardConfirmationDialog

        /**
         * The replace-card steps are each bound separately; every screen in the flow needs its own
         * entry or its injection fails at runtime.
         */
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindReplaceCardStepOne(): ReplaceCardStepOneFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindReplaceCardStepTwo(): ReplaceCardStepTwoFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindReplaceCardFindAddress(): ReplaceCardFindAddressFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindReplaceCardSaveAddress(): ReplaceCardSaveAddressFragment

        /**
         * The key-tag flow mirrors the replace-card flow, with its own step, find-address and
         * save-address screens, and shares the same activity-scoped ViewModel.
         */
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindKeyTagStepOneFragment(): KeyTagStepOneFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindKeyTagStepTwoFragment(): KeyTagStepTwoFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindKeyTagFindAddressFragment(): KeyTagFindAddressFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindKeyTagSaveAddressFragment(): KeyTagSaveAddressFragment
    }
}
