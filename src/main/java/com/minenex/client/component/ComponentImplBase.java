package com.minenex.client.component;

/**
 * Fragment-level component surface. It gathers one injector interface per fragment, plus Token,
 * the type FragmentComponentBuilder.build returns, and the fragment view-model entry point. A
 * concrete subclass must provide every inject method declared by these interfaces. Adding a
 * fragment means listing its injector interface here and implementing the matching method. Several
 * fragments in different packages share similar names, so check the package before editing an
 * entry.
 */
public abstract class ComponentImplBase implements com.minenex.client.markers.Token,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent, com.minenex.client.landinganim.FragmentInjector,
        com.minenex.client.account.callbacks.AccountFeedbackFragmentInjector,
        com.minenex.client.closeaccount.AccountBenefitsSheetInjector, com.minenex.client.bonus2.BonusFragmentInjector,
        com.minenex.client.bonus2.HostFragmentInjector, com.minenex.client.registration3.ListenerRegistrar,
        com.minenex.client.registration3.CallbackRegistrar, com.minenex.client.registration3.AccountTypeScreenInjector,
        com.minenex.client.registration3.AddressFragmentInjector,
        com.minenex.client.registration3.BusinessDetailsFragmentInjector,
        com.minenex.client.registration3.BusinessTypeSheetFragmentComponent,
        com.minenex.client.registration3.CardInputFragmentInjector, com.minenex.client.registration3.CardInputScreenInjector,
        com.minenex.client.registration3.CardScanScreenInjector, com.minenex.client.registration3.ChatToUsScreenInjector,
        com.minenex.client.registration3.ContinueWithoutLoginScreenInjector,
        com.minenex.client.registration3.MultipleAddressFragmentInjector,
        com.minenex.client.registration3.NoCardHelpScreenInjector, com.minenex.client.registration3.PasswordStepInjector,
        com.minenex.client.registration3.PhoneNumberInjector, com.minenex.client.registration3.PrivacyPolicyInjector,
        com.minenex.client.registration3.RegistrationDoneScreenInjector,
        com.minenex.client.registration3.SingleAddressFragmentInjector,
        com.minenex.client.registration3.UserDetailsFragmentInjector,
        com.minenex.client.registration.error.ErrorScreenInjector,
        com.minenex.client.category.FragmentInjector,
        com.minenex.client.walletTransactions.FragmentInjector,
        com.minenex.client.howoffers3.ScreenInjector, com.minenex.client.appbar.AppBarInjector,
        com.minenex.client.hiltfragments.ActivityFragmentInjector, com.minenex.client.hiltfragments.FragmentInjectorB,
        com.minenex.client.hiltfragments.FragmentInjectorC, com.minenex.client.hiltfragments.FragmentInjectorD,
        com.minenex.client.hiltfragments.FragmentInjectorE, com.minenex.client.hiltfragments.FragmentInjectorF,
        com.minenex.client.hilt2.FragmentInjector, com.minenex.client.hilt3.FragmentInjector,
        com.minenex.client.hilt3.ActivityInjector, com.minenex.client.hilt3.InjectionMarker,
        com.minenex.client.hiltbase.FragmentInjectorProvider, com.minenex.client.closeaccount.BottomSheetInjector,
        com.minenex.client.closeaccount.FragmentInjector, com.minenex.client.hiltbase.FragmentComponent,
        com.minenex.client.nectarprices4.NectarPricesSheetInjector,
        alnolia.client.minenex.com.brand.presentation.ui.BrandSearchFragmentInjector,
        com.minenex.client.challenge2.InjectorProvider, com.minenex.client.challenge2.ChallengeVisitor,
        com.minenex.client.challenge2.ClickHandlerHost, com.minenex.client.badge.SummaryTermsSheetInjector,
        com.minenex.client.hilt.FragmentInjector, com.minenex.client.hilt.ComponentEntryPointI,
        com.minenex.client.hilt.ComponentEntryPointK, com.minenex.client.hilt.ComponentEntryPointM,
        com.minenex.client.hilt.ComponentEntryPointO {
}
