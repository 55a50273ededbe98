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
        com.minenex.client.bonus2.HostFragmentInjector {
}
