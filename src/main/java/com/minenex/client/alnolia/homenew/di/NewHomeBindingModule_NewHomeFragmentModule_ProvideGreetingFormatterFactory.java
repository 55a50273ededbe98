/*
 * Supplies a GreetingsFormatter built by NewHomeFragmentModule.provideGreetingFormatter from
 * Resources and a Calendar. The Calendar comes from a provider and is not created here, so the
 * formatter gets whichever Calendar that provider returns at the moment get() runs. Both providers
 * are asked again on every call, and no formatter is kept.
 */
package com.minenex.client.alnolia.homenew.di;

import android.content.res.Resources;

import com.minenex.client.alnolia.homenew.util.GreetingsFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

import javax.inject.Provider;

public final class NewHomeBindingModule_NewHomeFragmentModule_ProvideGreetingFormatterFactory implements Factory<GreetingsFormatter> {
  private final NewHomeBindingModule.NewHomeFragmentModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Calendar> calendarProvider;

  public NewHomeBindingModule_NewHomeFragmentModule_ProvideGreetingFormatterFactory(
      NewHomeBindingModule.NewHomeFragmentModule module, Provider<Resources> resourcesProvider,
      Provider<Calendar> calendarProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public GreetingsFormatter get() {
    // Resources are fetched before the Calendar because Java evaluates arguments left to right.
    // The two lookups do not depend on each other.
    return provideGreetingFormatter(module, resourcesProvider.get(), calendarProvider.get());
  }

  public static NewHomeBindingModule_NewHomeFragmentModule_ProvideGreetingFormatterFactory create(
      NewHomeBindingModule.NewHomeFragmentModule module, Provider<Resources> resourcesProvider,
      Provider<Calendar> calendarProvider) {
    return new NewHomeBindingModule_NewHomeFragmentModule_ProvideGreetingFormatterFactory(module, resourcesProvider, calendarProvider);
  }

  public static GreetingsFormatter provideGreetingFormatter(NewHomeBindingModule.NewHomeFragmentModule instance,
      Resources resources, Calendar calendar) {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideGreetingFormatter(resources, calendar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
