/*
 * Creates HomeDisplayDataMapper objects for Dagger from four providers: Android Resources, a
 * ColorParser, a NectarAbTest and a NectarFeatureFlag. get() resolves them on each call and hands
 * them to newInstance, which passes them to the constructor in that same order, so each call
 * yields a new mapper. create() is the static way to build the factory.
 */
package com.minenex.client.alnolia.homenew.presentation.model.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.abtest.NectarAbTest;
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag;
import alnolia.client.minenex.com.base.utils.ColorParser;

public final class HomeDisplayDataMapper_Factory implements Factory<HomeDisplayDataMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ColorParser> colorParserProvider;

  private final Provider<NectarAbTest> abTesterProvider;

  private final Provider<NectarFeatureFlag> featureFlagProvider;

  public HomeDisplayDataMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<ColorParser> colorParserProvider, Provider<NectarAbTest> abTesterProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    this.resourcesProvider = resourcesProvider;
    this.colorParserProvider = colorParserProvider;
    this.abTesterProvider = abTesterProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public HomeDisplayDataMapper get() {
    // The A/B tester and the feature flag are both fetched anew on every call. A mapper therefore
    // gets whatever instances the providers return at that moment, which are shared only if those
    // bindings are scoped.
    return newInstance(resourcesProvider.get(), colorParserProvider.get(), abTesterProvider.get(), featureFlagProvider.get());
  }

  public static HomeDisplayDataMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<ColorParser> colorParserProvider, Provider<NectarAbTest> abTesterProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    return new HomeDisplayDataMapper_Factory(resourcesProvider, colorParserProvider, abTesterProvider, featureFlagProvider);
  }

  /**
   * The parameter order matches both get() and the HomeDisplayDataMapper constructor. Reordering
   * one of them without the others would pass the wrong objects, and with differing types it would
   * fail to compile.
   */
  public static HomeDisplayDataMapper newInstance(Resources resources, ColorParser colorParser,
      NectarAbTest abTester, NectarFeatureFlag featureFlag) {
    return new HomeDisplayDataMapper(resources, colorParser, abTester, featureFlag);
  }
}
