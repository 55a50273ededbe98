/*
 * Creates WalletPagerAdapter objects from a FragmentManager provider and a fragment-list provider.
 * Both providers are resolved again on each get() call.
 */
package alnolia.client.minenex.com.wallet.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class WalletPagerAdapter_Factory implements Factory<WalletPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  private final Provider<List<Fragment>> fragmentsProvider;

  public WalletPagerAdapter_Factory(Provider<FragmentManager> fmProvider,
      Provider<List<Fragment>> fragmentsProvider) {
    this.fmProvider = fmProvider;
    this.fragmentsProvider = fragmentsProvider;
  }

  @Override
  public WalletPagerAdapter get() {
    // The manager is resolved before the list; each call returns a new adapter.
    return newInstance(fmProvider.get(), fragmentsProvider.get());
  }

  public static WalletPagerAdapter_Factory create(Provider<FragmentManager> fmProvider,
      Provider<List<Fragment>> fragmentsProvider) {
    return new WalletPagerAdapter_Factory(fmProvider, fragmentsProvider);
  }

  /**
   * The list reaches the adapter constructor exactly as given; this method neither checks nor
   * reorders it, and a null is passed on as null.
   */
  public static WalletPagerAdapter newInstance(FragmentManager fm, List<Fragment> fragments) {
    return new WalletPagerAdapter(fm, fragments);
  }
}
