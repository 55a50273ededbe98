/*
 * Supplies a BalanceFormatter by reading Resources from a provider and passing them to
 * NewHomeFragmentModule.provideBalanceFormatter. The factory stores only the module and that
 * provider, so each get() call repeats the lookup and the module call and keeps no formatter
 * between calls.
 */
package com.minenex.client.alnolia.homenew.di;

import android.content.res.Resources;

import com.minenex.client.alnolia.homenew.util.BalanceFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewHomeBindingModule_NewHomeFragmentModule_ProvideBalanceFormatterFactory implements Factory<BalanceFormatter> {
  private final NewHomeBindingModule.NewHomeFragmentModule module;

  private final Provider<Resources> resourcesProvider;

  public NewHomeBindingModule_NewHomeFragmentModule_ProvideBalanceFormatterFactory(
      NewHomeBindingModule.NewHomeFragmentModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BalanceFormatter get() {
    // The provider is read on every call and nothing is stored here.
    return provideBalanceFormatter(module, resourcesProvider.get());
  }

  public static NewHomeBindingModule_NewHomeFragmentModule_ProvideBalanceFormatterFactory create(
      NewHomeBindingModule.NewHomeFragmentModule module, Provider<Resources> resourcesProvider) {
    return new NewHomeBindingModule_NewHomeFragmentModule_ProvideBalanceFormatterFactory(module, resourcesProvider);
  }

  /**
   * Static entry point that get() also uses. If the module returns null, checkNotNull throws a
   * NullPointerException with the message below rather than passing null to the injection site.
   */
  public static BalanceFormatter provideBalanceFormatter(NewHomeBindingModule.NewHomeFragmentModule instance,
      Resources resources) {
    return Preconditions.checkNotNull(instance.provideBalanceFormatter(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
