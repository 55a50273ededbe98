/*
 * Supplies the item click listener for SavedOffersAdapter by passing the saved offers fragment
 * from its provider to the module's bindAdapter method. get() delegates to the static bindAdapter,
 * which calls the module and turns a null result into an error. create builds the factory, and the
 * static method also works without one.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.offer.presentation.ui.SavedOffersFragment;
import alnolia.client.minenex.com.offer.presentation.ui.adapter.SavedOffersAdapter;

public final class SavedOfferFragmentBinding_SavedOffersFragmentModule_BindAdapterFactory implements Factory<SavedOffersAdapter.OnItemClickListener> {
  private final SavedOfferFragmentBinding.SavedOffersFragmentModule module;

  private final Provider<SavedOffersFragment> fragmentProvider;

  public SavedOfferFragmentBinding_SavedOffersFragmentModule_BindAdapterFactory(
      SavedOfferFragmentBinding.SavedOffersFragmentModule module, Provider<SavedOffersFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedOffersAdapter.OnItemClickListener get() {
    // The fragment is fetched on every call, and nothing is cached between calls.
    return bindAdapter(module, fragmentProvider.get());
  }

  public static SavedOfferFragmentBinding_SavedOffersFragmentModule_BindAdapterFactory create(
      SavedOfferFragmentBinding.SavedOffersFragmentModule module, Provider<SavedOffersFragment> fragmentProvider) {
    return new SavedOfferFragmentBinding_SavedOffersFragmentModule_BindAdapterFactory(module, fragmentProvider);
  }

  public static SavedOffersAdapter.OnItemClickListener bindAdapter(SavedOfferFragmentBinding.SavedOffersFragmentModule instance,
      SavedOffersFragment fragment) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
