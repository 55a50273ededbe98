/*
 * Sets up Dagger Android injectors for the offer screens: the offer list, the saved and unsaved
 * offer detail activities, the terms and conditions screens and the image zoom screen. For each
 * function, Dagger generates a subcomponent and an injector factory keyed by the returned activity
 * type. Every activity here gets @ActivityScope, so anything scoped that way lives as long as one
 * activity instance. Some activities list extra modules. These add child subcomponents for
 * fragments and dialogs shown inside them, and the list activity pulls in OfferFragmentBinding for
 * its fragments. These injectors are only reachable once this module is installed in a component
 * with Dagger Android support.
 */
package alnolia.client.minenex.com.offer.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.base.di.ActivityScope
import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.offer.presentation.ui.OfferListActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.ZoomImageActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedBarcodeOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFinancialOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOffer16by9Activity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedIncentiveOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedOptInOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedPartnerOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedRewardOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsBarcodeActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsCoalitionActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsIncentiveActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsPianoActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsPianoRedActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedBarcodeOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFinancialOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOffer16by9Activity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedIncentiveOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedOptInOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedPartnerOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedRewardOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.dialog.SaveMoneyOffOfferDialogFragment
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.dialog.ZeroPointAlreadyRedeemedDialog

/**
 * Abstract because nothing calls these functions: Dagger's annotation processor reads them to
 * generate code. The binding key is the return type, so a function's name has no effect on what
 * gets injected.
 */
@Module
abstract class OfferComponent {
  /**
   * OfferListActivity's subcomponent includes OfferFragmentBinding, so the fragments it hosts get
   * child subcomponents that can also use this activity's scoped bindings.
   */
  @ActivityScope
  @ContributesAndroidInjector(modules = [(OfferFragmentBinding::class)])
  abstract fun bindOfferListActivity(): OfferListActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindTermsAndConditionsCoalitionActivity(): TermsAndConditionsCoalitionActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindTermsAndConditionsPianoActivity(): TermsAndConditionsPianoActivity

  /**
   * The extra module gives this activity a child injector for ZeroPointAlreadyRedeemedDialog. A
   * dialog of that type attached here is injected through this activity's subcomponent.
   */
  @ActivityScope
  @ContributesAndroidInjector(modules = [(UnsavedRewardOfferActivityModule::class)])
  abstract fun bindUnsavedRewardOfferFragment(): UnsavedRewardOfferActivity

  /**
   * The same dialog is bound again in a second module. This does not clash, because each binding
   * is a child of a different activity subcomponent.
   */
  @ActivityScope
  @ContributesAndroidInjector(modules = [(SavedRewardOfferActivityModule::class)])
  abstract fun bindSavedRewardOfferFragment(): SavedRewardOfferActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindUnsavedCoalitionOfferFragment(): UnsavedPartnerOfferActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindSavedCoalitionOfferFragment(): SavedPartnerOfferActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindUnsavedOfferFragment(): UnsavedFoodOfferActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindUnsavedFoodOffer16by9Activity(): UnsavedFoodOffer16by9Activity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindUnsavedFinancialOfferFragment(): UnsavedFinancialOfferActivity

  /**
   * Adds an injector for SaveMoneyOffOfferDialogFragment under this activity. OfferFragmentBinding
   * binds the same dialog under the list activity, so either host can inject it.
   */
  @ActivityScope
  @ContributesAndroidInjector(modules = [(UnsavedBarcodeOfferActivityModule::class)])
  abstract fun bindUnsavedBarcodeOfferFragment(): UnsavedBarcodeOfferActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindUnsavedIncentiveOfferFragment(): UnsavedIncentiveOfferActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindUnsavedOptInOfferActivity(): UnsavedOptInOfferActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindSavedIncentiveOfferFragment(): SavedIncentiveOfferActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindSavedOfferFragment(): SavedFoodOfferActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindSavedFoodOffer16by9Activity(): SavedFoodOffer16by9Activity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindSavedFinancialOfferFragment(): SavedFinancialOfferActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindSavedBarcodeOfferFragment(): SavedBarcodeOfferActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindSavedOptInOfferActivity(): SavedOptInOfferActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindTermsAndConditionsBarcodeActivity(): TermsAndConditionsBarcodeActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindTermsAndConditionsPianoRedActivity(): TermsAndConditionsPianoRedActivity

  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindTermsAndConditionsIncentiveActivity(): TermsAndConditionsIncentiveActivity

  /**
   * Binds ZoomImageActivity despite the function's name, with no extra modules.
   */
  @ActivityScope
  @ContributesAndroidInjector
  abstract fun bindActivityTransitionToActivity(): ZoomImageActivity

  /**
   * These nested modules are used only through the modules lists above. Each one is installed in
   * the single activity subcomponent that names it.
   */
  @Module
  abstract class UnsavedRewardOfferActivityModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindZeroPointAlreadyRedeemedDialog(): ZeroPointAlreadyRedeemedDialog
  }

  @Module
  abstract class SavedRewardOfferActivityModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindZeroPointAlreadyRedeemedDialog(): ZeroPointAlreadyRedeemedDialog
  }

  /**
   * Used only by UnsavedBarcodeOfferActivity's subcomponent.
   */
  @Module
  abstract class UnsavedBarcodeOfferActivityModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSaveMoneyOffOfferDialog(): SaveMoneyOffOfferDialogFragment
  }
}
