package com.minenex.client.component;

/**
 * Activity-level component surface. It gathers one injector interface per activity, plus Marker,
 * the type ActivityComponentBuilder.build returns. A concrete subclass must supply an inject
 * method for every interface listed. Adding an activity means adding its injector interface here
 * and the matching method in that subclass. Removing one drops that activity's injection
 * everywhere this type is used.
 */
public abstract class AbstractComponent implements com.minenex.client.upgrade.UpgradeActivityInjector, LaunchActivityInjector, WebViewInjector,
        com.minenex.client.markers.Marker,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent, com.minenex.client.replacecard.LostCardSuccessActivityInjector,
        com.minenex.client.bonus2.FlashActivityInjector, com.minenex.client.bonus2.GachaActivityInjector,
        com.minenex.client.bonus2.ReadyToPlayActivityInjector, com.minenex.client.login.LoginActivityInjector,
        com.minenex.client.login.WebAuthnAccessTokenActivityInjector,
        com.minenex.client.login.WebAuthnLoginActivityInjector,
        com.minenex.client.injection.activities.BrandRedeemActivityInjector,
        com.minenex.client.injection.activities.RecoveryRewardActivityInjector,
        com.minenex.client.injection.activities.VoucherActivityInjector,
        com.minenex.client.injection.activities.VoucherListActivityInjector,
        com.minenex.client.landinganim.LandingActivityInjector,
        com.minenex.client.termsinjection.TermsAndConditionsPianoActivityInjector,
        com.minenex.client.homeinjection.HomeActivityInjector, com.minenex.client.auth.CookieWebViewActivityInjector,
        com.minenex.client.debug.NectarComponentsActivityInjector, com.minenex.client.debug.DebugActivityInjector,
        com.minenex.client.walletTransactions.TransactionDetailActivityInjector,
        com.minenex.client.walletTransactions.TransactionDetailActivityDigitalReceiptsInjector,
        com.minenex.client.walletTransactions.NectarPricesSavingsActivityInjector,
        com.minenex.client.injection.TbirdLinkActivityInjector,
        com.minenex.client.eventinjection.BrandEventActivityInjector,
        com.minenex.client.savedoffer.SavedRewardOfferInjector,
        com.minenex.client.eventinjection.OfferEventActivityInjector,
        com.minenex.client.savedoffer.SavedPartnerOfferInjector,
        com.minenex.client.savedoffer.SavedFinancialOfferInjector,
        com.minenex.client.savedoffer.SavedOptInOfferInjector,
        com.minenex.client.savedoffer.SavedBarcodeOfferInjector,
        com.minenex.client.savedoffer.SavedFoodOfferInjector, com.minenex.client.injection.ExploreActivityInjector,
        com.minenex.client.howoffers3.OfferListInjector, com.minenex.client.injection.SpendActivityInjector,
        com.minenex.client.brandexplore.SpendDetailInjector,
        com.minenex.client.brandexplore.TermsAndConditionsInjector,
        com.minenex.client.brandexplore.SpendHowToUseInjector,
        com.minenex.client.injection.TbirdAutoRedeemActivityInjector,
        com.minenex.client.injection.TbirdRedeemActivityInjector, com.minenex.client.badge.TargetInjector,
        com.minenex.client.badge.MarketingOptInInjector, com.minenex.client.badge.TargetOverlayInjector,
        com.minenex.client.debug.TrackerCampaignComponentsActivityInjector,
        com.minenex.client.keytag.KeyTagLostSuccessInjector, com.minenex.client.keytag.KeyTagSuccessInjector,
        com.minenex.client.replacecard.SuccessActivityInjector, com.minenex.client.closeaccount.CloseAccountInjector,
        com.minenex.client.injection.CategoryActivityInjector, com.minenex.client.brandexplore.ExploreDetailInjector,
        com.minenex.client.badge.BadgeDetailsInjector, com.minenex.client.brandexplore.ExploreHowToUseInjector,
        com.minenex.client.injection.Tbird2faActivityInjector {
}
