/*
 * Registers Dagger Android injectors for the home screen's fragment and three dialogs.
 * HomeComponentModule lists this module in the HomeActivity injector, so each generated fragment
 * subcomponent is a child of that activity's subcomponent and can receive its ActivityScope
 * bindings.
 */
package com.minenex.client.alnolia.home.dag

import com.minenex.client.alnolia.homenew.presentation.HomeFragment
import com.minenex.client.alnolia.takeover.ui.ArgosPopupDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.account.presentation.ui.dialog.MarketingPromptBottomSheetDialog
import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.rateapp.presentation.RateAppDialog

@Module
abstract class HomeFragmentBinding {

    /**
     * FragmentScope makes scoped bindings live once per injected fragment.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindNewHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindMarketingBottomSheetDialog(): MarketingPromptBottomSheetDialog

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindPopupDialogFragment(): ArgosPopupDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindRateAppDialog(): RateAppDialog
}
