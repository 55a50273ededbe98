/*
 * Dagger module that generates subcomponents for the forgotten-password activity and its four
 * fragments through Android injection. The activity's subcomponent installs both nested modules,
 * so each fragment subcomponent becomes a child of it and can resolve the activity-scoped
 * CredentialsViewModel. That ViewModel is fetched through ViewModelProviders keyed to the
 * activity, so the fragments injected beneath it receive the same instance the activity holds.
 */
package alnolia.client.minenex.com.customer.di

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import alnolia.client.minenex.com.base.di.ActivityScope
import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.customer.presentation.CredentialsModelFactory
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordCallUsFragment
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordCheckYourEmailFragment
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordCheckYourPhoneFragment
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordFragment
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordWithCollectorActivity

@Module
abstract class CustomerComponent {

    /**
     * Listing RegistrationFragmentsModule here rather than at the top level nests the fragment
     * subcomponents under this activity's subcomponent.
     */
    @ContributesAndroidInjector(
        modules = [
            CustomerComponent.ForgottenPasswordWithCollectorActivityModule::class,
            RegistrationFragmentsModule::class
        ]
    )
    @ActivityScope
    abstract fun bindForgottenPasswordActivity(): ForgottenPasswordWithCollectorActivity

    @Module
    class ForgottenPasswordWithCollectorActivityModule {

        /**
         * ActivityScope keeps one instance per activity subcomponent, and ViewModelProviders.of
         * keeps the ViewModel across configuration changes of that activity, building it with the
         * injected factory only on first request.
         */
        @ActivityScope
        @Provides
        fun providesViewModel(
            activity: ForgottenPasswordWithCollectorActivity,
            factory: CredentialsModelFactory
        ): CredentialsViewModel = ViewModelProviders.of(activity, factory)[CredentialsViewModel::class.java]
    }

    /**
     * Each method below generates a FragmentScope subcomponent, giving each fragment its own scope
     * beneath the activity's.
     */
    @Module
    abstract class RegistrationFragmentsModule {

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindForgottenPasswordFragment(): ForgottenPasswordFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindForgottenPasswordCheckYourEmailFragment(): ForgottenPasswordCheckYourEmailFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindForgottenPasswordCheckYourPhoneFragment(): ForgottenPasswordCheckYourPhoneFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindForgottenPasswordCallUsFragment(): ForgottenPasswordCallUsFragment
    }
}
