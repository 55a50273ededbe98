/*
 * Creates HeaderMapper objects for Dagger from a GreetingsFormatter, a NectarAbTest and Android
 * Resources held as providers. get() resolves all three on each call and passes them to
 * newInstance, which calls the HeaderMapper constructor in the same order, so each call gives a
 * new mapper. create() builds the factory from the providers.
 */
package com.minenex.client.alnolia.homenew.presentation.model.mapper;

import android.content.res.Resources;

import com.minenex.client.alnolia.homenew.util.GreetingsFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.abtest.NectarAbTest;

public final class HeaderMapper_Factory implements Factory<HeaderMapper> {
  private final Provider<GreetingsFormatter> greetingsFormatterProvider;

  private final Provider<NectarAbTest> abTesterProvider;

  private final Provider<Resources> resourcesProvider;

  public HeaderMapper_Factory(Provider<GreetingsFormatter> greetingsFormatterProvider,
      Provider<NectarAbTest> abTesterProvider, Provider<Resources> resourcesProvider) {
    this.greetingsFormatterProvider = greetingsFormatterProvider;
    this.abTesterProvider = abTesterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HeaderMapper get() {
    // Resources is fetched per call, so the component that binds it decides which Android
    // configuration, such as locale, the mapper sees.
    return newInstance(greetingsFormatterProvider.get(), abTesterProvider.get(), resourcesProvider.get());
  }

  public static HeaderMapper_Factory create(
      Provider<GreetingsFormatter> greetingsFormatterProvider,
      Provider<NectarAbTest> abTesterProvider, Provider<Resources> resourcesProvider) {
    return new HeaderMapper_Factory(greetingsFormatterProvider, abTesterProvider, resourcesProvider);
  }

  /**
   * Takes resolved objects, so a HeaderMapper can be built without providers.
   */
  public static HeaderMapper newInstance(GreetingsFormatter greetingsFormatter,
      NectarAbTest abTester, Resources resources) {
    return new HeaderMapper(greetingsFormatter, abTester, resources);
  }
}
