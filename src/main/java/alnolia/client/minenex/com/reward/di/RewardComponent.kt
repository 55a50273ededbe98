/*
 * Declares the Dagger Android injectors for the reward screens, where each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent that can inject that
 * activity or fragment. The brand, offer and voucher activities each install two modules: one
 * binds the activity itself as FragmentNavigator, and one declares fragment injectors that become
 * child subcomponents and so can also receive that navigator. The selection and saved-voucher list
 * fragments add a further module that binds the fragment as its adapter's click listener. The
 * remaining activities get injectors with no extra modules, and ActivityScope and FragmentScope
 * cache scoped bindings once per generated subcomponent.
 */
package alnolia.client.minenex.com.reward.di

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.base.di.ActivityScope
import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.base.navigation.FragmentNavigator
import alnolia.client.minenex.com.reward.presentation.ui.BrandRedeemActivity
import alnolia.client.minenex.com.reward.presentation.ui.OfferRedeemActivity
import alnolia.client.minenex.com.reward.presentation.ui.RecoveryRewardActivity
import alnolia.client.minenex.com.reward.presentation.ui.VoucherActivity
import alnolia.client.minenex.com.reward.presentation.ui.adapter.RewardRedemptionListAdapter
import alnolia.client.minenex.com.reward.presentation.ui.adapter.SavedVoucherListAdapter
import alnolia.client.minenex.com.reward.presentation.ui.detail.save.SavedVoucherDetailFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.save.SavedVoucherListFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.save.SavedVoucherUsedDialogFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.TermsAndConditionsVoucherActivity
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.brand.TermsAndConditionsBrandRewardActivity
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.offer.TermsAndConditionsOfferRewardActivity
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand.BrandDonationSuccessFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand.BrandReward2FAContactUsFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand.BrandReward2FAFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand.BrandRewardCheckOutFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand.BrandRewardSelectionListFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand.BrandRewardSuccessFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer.OfferDonationSuccessFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer.OfferReward2FAContactUsFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer.OfferReward2FAFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer.OfferRewardCheckOutFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer.OfferRewardSelectionListFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer.OfferRewardSuccessFragment
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.RedeemZeroPointsActivity
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.TermsAndConditionsZeroPointActivity
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.VoucherZeroPointsActivity

/**
 * Despite its name, this is an abstract Dagger module that holds only injector declarations, and
 * the generated subcomponents hang off whichever component includes it.
 */
@Module
abstract class RewardComponent {

    /**
     * Redeem Activity and Fragments
     */

    //brand
    @ActivityScope
    @ContributesAndroidInjector(modules = [BrandRedeemActivityModule::class, BrandRewardFragmentModule::class])
    abstract fun bindBrandRedeemActivity(): BrandRedeemActivity

    /**
     * Installed only on BrandRedeemActivity's generated subcomponent, where the activity instance
     * is already a binding, so the provider can take it as its argument.
     */
    @Module
    class BrandRedeemActivityModule {
        @Provides
        @ActivityScope
        fun provideNavigator(activity: BrandRedeemActivity): FragmentNavigator {
            // Fragments injected below this activity therefore navigate through their host
            // activity rather than through a separate navigator object.
            return activity
        }
    }

    /**
     * Listed among the activity injector's modules, so each fragment subcomponent declared here is
     * a child of the BrandRedeemActivity subcomponent and can resolve FragmentNavigator from it.
     */
    @Module
    abstract class BrandRewardFragmentModule {

        //CheckOut
        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindBrandVoucherSummaryFragment(): BrandRewardCheckOutFragment

        //Donation Success
        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindBrandDonationSuccessFragment(): BrandDonationSuccessFragment

        //2FA
        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindBrandReward2FAFragment(): BrandReward2FAFragment

        /**
         * Like the other fragment injectors without modules, the contact-us fragment sees only
         * parent bindings, such as the navigator, plus its own instance.
         */
        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindBrandReward2FAContactUsFragment(): BrandReward2FAContactUsFragment

        //Success
        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindBrandRewardSuccessFragment(): BrandRewardSuccessFragment

        //Selection List
        @FragmentScope
        @ContributesAndroidInjector(modules = [BrandRedemptionListOfferFragmentModule::class])
        abstract fun bindBrandRewardSelectionListFragment(): BrandRewardSelectionListFragment

        /**
         * Installed only on the selection list fragment's subcomponent, so sibling fragments
         * cannot see the click listener binding.
         */
        @Module
        class BrandRedemptionListOfferFragmentModule {
            /**
             * Requires BrandRewardSelectionListFragment to implement
             * RewardRedemptionListAdapter.OnItemClickListener; any request for that listener
             * inside this subcomponent receives the fragment itself.
             */
            @Provides
            @FragmentScope
            fun bindAdapter(listFragment: BrandRewardSelectionListFragment): RewardRedemptionListAdapter.OnItemClickListener {
                return listFragment
            }
        }
    }

    //offer
    @ActivityScope
    @ContributesAndroidInjector(modules = [OfferRedeemActivityModule::class, OfferRewardFragmentModule::class])
    abstract fun bindOfferRedeemActivity(): OfferRedeemActivity

    /**
     * Same wiring as the brand flow, but bound to OfferRedeemActivity, so the two flows'
     * navigators never mix even though both provide FragmentNavigator.
     */
    @Module
    class OfferRedeemActivityModule {
        @Provides
        @ActivityScope
        fun provideNavigator(activity: OfferRedeemActivity): FragmentNavigator {
            return activity
        }
    }

    /**
     * Fragment injectors for the offer flow, each of which becomes a child of the
     * OfferRedeemActivity subcomponent.
     */
    @Module
    abstract class OfferRewardFragmentModule {

        //CheckOut
        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindRewardVoucherSummaryFragment(): OfferRewardCheckOutFragment

        //Donation Success
        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindOfferDonationSuccessFragment(): OfferDonationSuccessFragment

        //2FA
        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindRewardTwoFactorAuthenticationFragment(): OfferReward2FAFragment

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindReward2FAContactUsFragment(): OfferReward2FAContactUsFragment

        //Success
        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindRewardVoucherPostCheckoutFragment(): OfferRewardSuccessFragment

        //Selection List
        @FragmentScope
        @ContributesAndroidInjector(modules = [UnsavedRewardRedemptionListOfferFragmentModule::class])
        abstract fun bindUnsavedRewardRedemptionListOfferFragment(): OfferRewardSelectionListFragment

        /**
         * Each flow needs its own listener module because the same OnItemClickListener type is
         * bound to a different fragment class; no clash arises because each binding lives in a
         * separate subcomponent.
         */
        @Module
        class UnsavedRewardRedemptionListOfferFragmentModule {
            /**
             * Returns the offer selection list fragment, which must implement the listener
             * interface.
             */
            @Provides
            @FragmentScope
            fun bindAdapter(listFragment: OfferRewardSelectionListFragment): RewardRedemptionListAdapter.OnItemClickListener {
                return listFragment
            }
        }
    }

    /**
     * Vouchers Activity and Fragments
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [VoucherActivityModule::class, VoucherFragmentModule::class])
    abstract fun bindVoucherActivity(): VoucherActivity

    /**
     * Gives the voucher flow's fragments the hosting VoucherActivity as their FragmentNavigator,
     * with one navigator per activity subcomponent.
     */
    @Module
    class VoucherActivityModule {
        @Provides
        @ActivityScope
        fun provideNavigator(activity: VoucherActivity): FragmentNavigator {
            return activity
        }
    }

    /**
     * Only SavedVoucherListFragment receives an extra module, so the detail and used-dialog
     * fragments inject from activity-level bindings alone.
     */
    @Module
    abstract class VoucherFragmentModule {

        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindSavedVoucherDetailFragment(): SavedVoucherDetailFragment

        /**
         * The used-voucher dialog is declared like the other fragments, so it too is a child
         * subcomponent that can resolve the voucher activity's navigator.
         */
        @FragmentScope
        @ContributesAndroidInjector
        abstract fun bindSavedVoucherUsedDialogFragment(): SavedVoucherUsedDialogFragment

        @FragmentScope
        @ContributesAndroidInjector(modules = [SavedVoucherListFragmentModule::class])
        abstract fun bindSavedVoucherListFragment(): SavedVoucherListFragment

        @Module
        class SavedVoucherListFragmentModule {
            /**
             * Binds the list fragment as SavedVoucherListAdapter.OnItemClickListener, which is a
             * separate interface from the redemption adapter's listener.
             */
            @Provides
            @FragmentScope
            fun bindVoucherAdapter(fragment: SavedVoucherListFragment): SavedVoucherListAdapter.OnItemClickListener {
                return fragment
            }
        }
    }

    /**
     * Injector with no extra modules, so nothing here binds FragmentNavigator or an adapter
     * listener for this activity.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindVoucherZeroPointsActivity(): VoucherZeroPointsActivity

    /**
     * Others
     */

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun bindRecoveryRewardActivity(): RecoveryRewardActivity

    /**
     * None of the remaining activity injectors declares modules, so those activities can inject
     * only the including component's bindings plus their own instance.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun bindRedeemZeroPointsActivity(): RedeemZeroPointsActivity

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun binTermsAndConditionsZeroPointActivity(): TermsAndConditionsZeroPointActivity

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun bindTermsAndConditionsVoucherActivity(): TermsAndConditionsVoucherActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindTermsAndConditionsOfferRewardActivity(): TermsAndConditionsOfferRewardActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindTermsAndConditionsBrandRewardActivity(): TermsAndConditionsBrandRewardActivity

}
