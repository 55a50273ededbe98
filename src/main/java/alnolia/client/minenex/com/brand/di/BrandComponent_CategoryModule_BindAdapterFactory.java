/*
 * Supplies a CategoryAdapter.OnItemClickListener by handing the current CategoryActivity to
 * CategoryModule.bindAdapter. get() asks the activity provider for its value on every call and
 * passes it to the static bindAdapter, which rejects a null result.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.brand.presentation.ui.CategoryActivity;
import alnolia.client.minenex.com.brand.presentation.ui.adapter.CategoryAdapter;

public final class BrandComponent_CategoryModule_BindAdapterFactory implements Factory<CategoryAdapter.OnItemClickListener> {
  private final BrandComponent.CategoryModule module;

  private final Provider<CategoryActivity> activityProvider;

  public BrandComponent_CategoryModule_BindAdapterFactory(BrandComponent.CategoryModule module,
      Provider<CategoryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Nothing is cached here: each call goes back to the module, so any reuse comes from a provider
   * wrapping this factory.
   */
  @Override
  public CategoryAdapter.OnItemClickListener get() {
    return bindAdapter(module, activityProvider.get());
  }

  public static BrandComponent_CategoryModule_BindAdapterFactory create(BrandComponent.CategoryModule module,
      Provider<CategoryActivity> activityProvider) {
    return new BrandComponent_CategoryModule_BindAdapterFactory(module, activityProvider);
  }

  /**
   * Static entry point for callers that already hold the activity; a null from the module throws
   * NullPointerException with the message below.
   */
  public static CategoryAdapter.OnItemClickListener bindAdapter(BrandComponent.CategoryModule module,
      CategoryActivity activity) {
    return Preconditions.checkNotNull(module.bindAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
