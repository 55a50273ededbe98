/*
 * Supplies the TbirdAdapter.TBirdClickListener for TbirdActivity by passing the activity from its
 * provider to the module's provideTBirdClickListener. Unlike the view-model factories it needs
 * only one dependency, and like them it throws on a null result instead of returning it.
 */
package alnolia.client.minenex.com.tbird.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.presentation.ui.TbirdActivity;
import alnolia.client.minenex.com.tbird.presentation.ui.adapter.TbirdAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TbirdBindingModule_TbirdActivityModule_ProvideTBirdClickListenerFactory implements Factory<TbirdAdapter.TBirdClickListener> {
  private final TbirdBindingModule.TbirdActivityModule module;

  private final Provider<TbirdActivity> activityProvider;

  public TbirdBindingModule_TbirdActivityModule_ProvideTBirdClickListenerFactory(
      TbirdBindingModule.TbirdActivityModule module,
      Provider<TbirdActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TbirdAdapter.TBirdClickListener get() {
    // The activity is looked up anew on each get(), and the listener returned is whatever the
    // module builds for it. This class keeps no copy.
    return provideTBirdClickListener(module, activityProvider.get());
  }

  public static TbirdBindingModule_TbirdActivityModule_ProvideTBirdClickListenerFactory create(
      TbirdBindingModule.TbirdActivityModule module,
      Provider<TbirdActivity> activityProvider) {
    return new TbirdBindingModule_TbirdActivityModule_ProvideTBirdClickListenerFactory(module, activityProvider);
  }

  public static TbirdAdapter.TBirdClickListener provideTBirdClickListener(
      TbirdBindingModule.TbirdActivityModule instance, TbirdActivity activity) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTBirdClickListener(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
