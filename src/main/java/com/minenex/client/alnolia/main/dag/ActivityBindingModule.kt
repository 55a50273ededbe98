/*
 * Collects the Dagger Android injectors for activities and pulls in feature modules so that the
 * application component sees their bindings. Each @ContributesAndroidInjector method makes an
 * activity-scoped subcomponent under the component that installs this module, which lets the
 * activity be injected through the app's dispatching injector. Only the launch activity's
 * subcomponent carries an extra module, and that module supplies its view model.
 */
package com.minenex.client.alnolia.main.dag

import androidx.lifecycle.ViewModelProvider
import com.minenex.client.alnolia.home.dag.HomeComponentModule
import com.minenex.client.alnolia.landing.dag.LandingComponentModule
import com.minenex.client.alnolia.login.dag.ResetPasswordComponent
import com.minenex.client.alnolia.main.LaunchActivity
import com.minenex.client.alnolia.main.WebViewActivity
import com.minenex.client.alnolia.main.viewmodel.LaunchViewModel
import com.minenex.client.alnolia.main.viewmodel.LaunchViewModelFactory
import com.minenex.client.alnolia.upgrade.ui.UpgradeActivity
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import alnolia.client.minenex.com.account.di.AccountComponent
import alnolia.client.minenex.com.auth.di.SessionComponent
import alnolia.client.minenex.com.base.di.ActivityScope
import alnolia.client.minenex.com.bonus.di.BonusComponent
import alnolia.client.minenex.com.brand.di.BrandComponent
import alnolia.client.minenex.com.campaign.di.TrackerCampaignBindingModule
import alnolia.client.minenex.com.customer.di.CustomerComponent
import alnolia.client.minenex.com.doubleup.di.DoubleUpComponent
import alnolia.client.minenex.com.offer.di.OfferComponent
import alnolia.client.minenex.com.registration.di.RegistrationComponent
import alnolia.client.minenex.com.reward.di.RewardComponent
import alnolia.client.minenex.com.tbird.di.TbirdBindingModule
import alnolia.client.minenex.com.transaction.di.TransactionComponent

/**
 * Included modules are merged into whichever component installs this module. Dagger installs a
 * module once even when it is also included elsewhere, as AndroidSupportInjectionModule is in
 * ServiceBindingModule.
 */
@Module(
    includes = [
        AndroidSupportInjectionModule::class,
        LandingComponentModule::class,
        ResetPasswordComponent::class,
        HomeComponentModule::class,
        TrackerCampaignBindingModule::class,
        CustomerComponent::class,
        AccountComponent::class,
        RegistrationComponent::class,
        BrandComponent::class,
        RewardComponent::class,
        BonusComponent::class,
        OfferComponent::class,
        DoubleUpComponent::class,
        TransactionComponent::class,
        SessionComponent::class,
        TbirdBindingModule::class
    ]
)
abstract class ActivityBindingModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [LaunchActivityModule::class])
    abstract fun bindLaunchActivity(): LaunchActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindForceUpgradeActivity(): UpgradeActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindWebViewActivity(): WebViewActivity

    /**
     * Its provision lives in the launch activity's subcomponent, so one LaunchViewModel reference
     * is kept per subcomponent instance.
     */
    @Module
    class LaunchActivityModule {
        // Falls back to the injected factory when the default provider cannot create the model
        @Provides
        @ActivityScope
        fun provideViewModel(activity: LaunchActivity, viewModelFactory: LaunchViewModelFactory): LaunchViewModel =
            try {
                // Uses the activity's default factory; if the store already holds a
                // LaunchViewModel, that instance is returned from either path without creating a
                // new one.
                ViewModelProvider(activity).get(LaunchViewModel::class.java)
            } catch (e: Exception) {
                // Any exception from the default path, such as the default factory failing to
                // construct the class, sends creation through the injected factory.
                ViewModelProvider(activity, viewModelFactory).get(LaunchViewModel::class.java)
            }
    }
}
