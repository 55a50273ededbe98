/*
 * Supplies a BrandsAdapter.OnItemClickListener by passing the ExploreActivity obtained from its
 * provider to ExploreActivityModule.bindAdapter. get() resolves the activity on each call and
 * delegates to the static bindAdapter, which checks that the result is non-null.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.brand.presentation.ui.ExploreActivity;
import alnolia.client.minenex.com.brand.presentation.ui.adapter.BrandsAdapter;

public final class BrandComponent_ExploreActivityModule_BindAdapterFactory implements Factory<BrandsAdapter.OnItemClickListener> {
  private final BrandComponent.ExploreActivityModule module;

  /**
   * Held as a Provider, so the activity is looked up only when get() runs and not when the factory
   * is built.
   */
  private final Provider<ExploreActivity> activityProvider;

  public BrandComponent_ExploreActivityModule_BindAdapterFactory(BrandComponent.ExploreActivityModule module,
      Provider<ExploreActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BrandsAdapter.OnItemClickListener get() {
    return bindAdapter(module, activityProvider.get());
  }

  public static BrandComponent_ExploreActivityModule_BindAdapterFactory create(
      BrandComponent.ExploreActivityModule module, Provider<ExploreActivity> activityProvider) {
    return new BrandComponent_ExploreActivityModule_BindAdapterFactory(module, activityProvider);
  }

  /**
   * A null listener from the module raises NullPointerException here.
   */
  public static BrandsAdapter.OnItemClickListener bindAdapter(BrandComponent.ExploreActivityModule module,
      ExploreActivity activity) {
    return Preconditions.checkNotNull(module.bindAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
