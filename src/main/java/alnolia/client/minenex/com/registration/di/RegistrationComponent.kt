/*
 * Registers the registration and login screens with Dagger Android: each bind method makes Dagger
 * generate a subcomponent that injects one activity or fragment type. Three activities get the API
 * module, the fragment injectors and a nested module that fetches their ViewModels from the
 * activity's ViewModelStore. The two web activities get only the API module, and the terms
 * activity gets none. Fragments are injected inside their host activity's subcomponent, so they
 * receive the same activity-scoped instances as the activity.
 */
package alnolia.client.minenex.com.registration.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import alnolia.client.minenex.com.base.di.ActivityScope
import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.registration.presentation.NewLoginViewModel
import alnolia.client.minenex.com.registration.presentation.NewLoginViewModelFactory
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel
import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModelFactory
import alnolia.client.minenex.com.registration.presentation.ui.TermsAndConditionsActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewAccountSafeFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewAddressFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewAddressMultipleFoundFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewAddressSingleFoundFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewBusinessDetailsFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewBusinessOffersOptInFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewBusinessTypeBottomSheet
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewCallUsFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewCardInputFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewCardInputHelpFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewCardScanFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewChooseAccountFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewDoneGolExistingUserFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewDoneGolFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewDoneNonGolExistingUserFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewDoneNonGolFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewEmailAddressFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewHaveNectarCardFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewPasswordCreateFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewPrivacyPolicyFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewUserDetailsFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewVerifiedEmailRegistrationActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewVerifyEmailFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebIdentityRegistrationActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebLoginActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.error.NewErrorCardBlockedFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.error.NewErrorCardDormantFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.error.NewErrorNewUserWarningFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.error.NewErrorVerifyAnalogueFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.NewLogInPasswordFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.NewLoginActivity

/**
 * Only the abstract bind methods and nested modules matter here. The module takes effect once a
 * parent component includes it, and the generated subcomponents inherit that parent's bindings.
 */
@Module
abstract class RegistrationComponent {

    /**
     * ActivityScope ties each scoped binding in the listed modules to this subcomponent. One
     * injection of NewLoginActivity therefore shares a single NewRegistrationApi and a single
     * instance of each ViewModel between the activity and the fragments injected under it.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [RegistrationModule::class,
            RegistrationFragmentsModule::class,
            NewLoginActivityModule::class
        ]
    )
    abstract fun bindNewLoginActivity(): NewLoginActivity

    /**
     * Binds both ViewModels in this activity's graph, so the activity and any fragment injected
     * under it can ask for either one.
     */
    @Module
    class NewLoginActivityModule {

        @ActivityScope
        @Provides
        fun providesLoginViewModel(activity: NewLoginActivity, factory: NewLoginViewModelFactory): NewLoginViewModel {
            // ViewModelProvider returns the ViewModel already held in the activity's
            // ViewModelStore and calls the factory only when none exists. After a configuration
            // change, the recreated activity therefore gets the same instance with its state
            // intact.
            return ViewModelProvider(activity, factory).get(NewLoginViewModel::class.java)
        }

        /**
         * Same lookup keyed on the same activity, so both ViewModels live in one ViewModelStore
         * and are cleared together with it.
         */
        @ActivityScope
        @Provides
        fun providesRegistrationViewModel(activity: NewLoginActivity, factory: NewRegistrationViewModelFactory): NewRegistrationViewModel {
            return ViewModelProvider(activity, factory).get(NewRegistrationViewModel::class.java)
        }
    }

    /**
     * Same three-module setup as the login activity, but the nested module binds only
     * NewRegistrationViewModel. A fragment under this activity that requests NewLoginViewModel has
     * no binding in this graph.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [RegistrationModule::class,
            RegistrationFragmentsModule::class,
            NewRegistrationActivityModule::class
        ]
    )
    abstract fun bindNewRegistrationActivity(): NewRegistrationActivity

    @Module
    class NewRegistrationActivityModule {

        /**
         * Each activity type needs its own provider because the activity parameter type differs;
         * otherwise the lookup is the same as for the login activity.
         */
        @ActivityScope
        @Provides
        fun providesViewModel(activity: NewRegistrationActivity, factory: NewRegistrationViewModelFactory): NewRegistrationViewModel {
            return ViewModelProvider(activity, factory).get(NewRegistrationViewModel::class.java)
        }
    }

    /**
     * Repeats the registration setup as a separate subcomponent, so this activity gets its own
     * scoped API client and its own ViewModel.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [RegistrationModule::class,
            RegistrationFragmentsModule::class,
            NewVerifiedEmailRegistrationActivityModule::class
        ]
    )
    abstract fun bindNewVerifiedEmailRegistrationActivity(): NewVerifiedEmailRegistrationActivity

    @Module
    class NewVerifiedEmailRegistrationActivityModule {

        /**
         * Keyed on this activity, so the ViewModel is not shared with NewRegistrationActivity even
         * though the class and factory are the same.
         */
        @ActivityScope
        @Provides
        fun providesViewModel(activity: NewVerifiedEmailRegistrationActivity,
                              factory: NewRegistrationViewModelFactory): NewRegistrationViewModel {
            return ViewModelProvider(activity, factory).get(NewRegistrationViewModel::class.java)
        }
    }

    /**
     * Gets only the API module, so this graph has no ViewModel bindings and none of the
     * RegistrationFragmentsModule fragments can be injected through it.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [RegistrationModule::class])
    abstract fun bindNewWebIdentityRegistrationActivity(): NewWebIdentityRegistrationActivity

    /**
     * Same reduced setup as the web identity activity, with its own activity-scoped
     * NewRegistrationApi.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [RegistrationModule::class])
    abstract fun bindNewWebLoginActivity(): NewWebLoginActivity

    /**
     * Listed in three activity subcomponents, so each fragment gets a child subcomponent under
     * whichever of those activities hosts it. Through that child it can inject the activity's
     * scoped ViewModels and API. The suppressions silence lint warnings about the abstract class
     * and its many methods.
     */
    @Module
    @Suppress("UnnecessaryAbstractClass", "TooManyFunctions")
    abstract class RegistrationFragmentsModule {
        /**
         * FragmentScope makes scoped bindings last for one fragment injection, and every method
         * below follows this pattern. A new fragment in this flow needs its own method here;
         * otherwise injecting it fails at runtime because no injector factory is bound for its
         * class.
         */
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewBusinessTypeFragment(): NewBusinessTypeBottomSheet

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewUserDetailsFragment(): NewUserDetailsFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewBusinessDetailsFragment(): NewBusinessDetailsFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewBusinessOffersOptInFragment(): NewBusinessOffersOptInFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewAddressFragment(): NewAddressFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewEmailAddressFragment(): NewEmailAddressFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewDoneAnalogueFragment(): NewDoneNonGolExistingUserFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewPasswordCreateFragment(): NewPasswordCreateFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewAddressMultipleFoundFragment(): NewAddressMultipleFoundFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewAddressSingleFoundFragment(): NewAddressSingleFoundFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewChooseAccountFragment(): NewChooseAccountFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewErrorCardDormantFragment(): NewErrorCardDormantFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewErrorVerifyAnalogueFragment(): NewErrorVerifyAnalogueFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewErrorNewUserWarningFragment(): NewErrorNewUserWarningFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewErrorCardBlockedFragment(): NewErrorCardBlockedFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewCallUsFragment(): NewCallUsFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewVerifyEmailFragment(): NewVerifyEmailFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewDoneFragment(): NewDoneNonGolFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewDoneGolExistingFragment(): NewDoneGolExistingUserFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewDoneGolFragment(): NewDoneGolFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewHaveNectarCardFragment(): NewHaveNectarCardFragment

        /**
         * Bound for all three activities, but only the login activity's graph provides
         * NewLoginViewModel.
         */
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewLogInFragment(): NewLogInPasswordFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewRegCardInputFragment(): NewCardInputFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewRegCardInputHelpFragment(): NewCardInputHelpFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewRegCardScanFragment(): NewCardScanFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewPhoneNumberFragment(): NewAccountSafeFragment

        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindNewPrivacyPolicyFragment(): NewPrivacyPolicyFragment
    }

    /**
     * Lists no modules, so this activity sees only bindings inherited from the parent component,
     * and its scope holds no scoped bindings of its own.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindTermsAndConditionsActivity(): TermsAndConditionsActivity
}
