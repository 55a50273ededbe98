/*
 * Assigns the image loader to a SavedVoucherListAdapter that has already been constructed, drawing
 * one value from the stored Provider on each injectMembers call.
 */
package alnolia.client.minenex.com.reward.presentation.ui.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class SavedVoucherListAdapter_MembersInjector implements MembersInjector<SavedVoucherListAdapter> {
  private final Provider<NectarImageLoader> imageLoaderProvider;

  public SavedVoucherListAdapter_MembersInjector(Provider<NectarImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SavedVoucherListAdapter> create(
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new SavedVoucherListAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(SavedVoucherListAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(SavedVoucherListAdapter instance,
      NectarImageLoader imageLoader) {
    // This is a direct field write, and SavedVoucherListAdapter_Factory goes through the same
    // method, so imageLoader must not become private.
    instance.imageLoader = imageLoader;
  }
}
