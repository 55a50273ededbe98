/*
 * Builds GreetingsFormatter instances for Dagger from a Resources provider and a Calendar
 * provider. Each get call asks both providers for a value, Resources first, and hands them to
 * newInstance, which always constructs a new formatter.
 */
package com.minenex.client.alnolia.homenew.util;

import android.content.res.Resources;

import dagger.internal.Factory;

import java.util.Calendar;

import javax.inject.Provider;

public final class GreetingsFormatter_Factory implements Factory<GreetingsFormatter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Calendar> calendarProvider;

  public GreetingsFormatter_Factory(Provider<Resources> resourcesProvider,
      Provider<Calendar> calendarProvider) {
    this.resourcesProvider = resourcesProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public GreetingsFormatter get() {
    // Nothing is resolved until this point; the constructor and create only store the providers,
    // so a Calendar is taken at the moment get runs.
    return newInstance(resourcesProvider.get(), calendarProvider.get());
  }

  public static GreetingsFormatter_Factory create(Provider<Resources> resourcesProvider,
      Provider<Calendar> calendarProvider) {
    return new GreetingsFormatter_Factory(resourcesProvider, calendarProvider);
  }

  public static GreetingsFormatter newInstance(Resources resources, Calendar calendar) {
    return new GreetingsFormatter(resources, calendar);
  }
}
