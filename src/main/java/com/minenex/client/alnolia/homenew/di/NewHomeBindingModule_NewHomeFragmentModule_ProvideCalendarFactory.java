/*
 * Supplies a Calendar from NewHomeFragmentModule.provideCalendar, which takes no arguments, so the
 * factory holds only the module. Each get() calls the module again, so whether callers share one
 * Calendar or get separate ones depends entirely on that method.
 */
package com.minenex.client.alnolia.homenew.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

public final class NewHomeBindingModule_NewHomeFragmentModule_ProvideCalendarFactory implements Factory<Calendar> {
  private final NewHomeBindingModule.NewHomeFragmentModule module;

  public NewHomeBindingModule_NewHomeFragmentModule_ProvideCalendarFactory(
      NewHomeBindingModule.NewHomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public Calendar get() {
    return provideCalendar(module);
  }

  public static NewHomeBindingModule_NewHomeFragmentModule_ProvideCalendarFactory create(
      NewHomeBindingModule.NewHomeFragmentModule module) {
    return new NewHomeBindingModule_NewHomeFragmentModule_ProvideCalendarFactory(module);
  }

  public static Calendar provideCalendar(NewHomeBindingModule.NewHomeFragmentModule instance) {
    // A null Calendar from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCalendar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
