/*
 * Dagger module that registers the injector for CardFragment.CardBottomSheetFragment. It binds the
 * subcomponent's factory into a map keyed by that fragment class. dagger.android looks the factory
 * up by the class when the fragment is injected and builds a subcomponent for it.
 */
package alnolia.client.minenex.com.wallet.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.wallet.presentation.CardFragment;

@dagger.Module(
  subcomponents = WalletFragmentBinding_BindWalletCardBottomSheetFragment.CardBottomSheetFragmentSubcomponent.class
)
public abstract class WalletFragmentBinding_BindWalletCardBottomSheetFragment {
  private WalletFragmentBinding_BindWalletCardBottomSheetFragment() {}

  /**
   * The ClassKey must match the fragment class exactly, or the injector lookup for that fragment
   * finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CardFragment.CardBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScope live only as long as this subcomponent, so each injected
   * fragment gets its own copies.
   */
  @Subcomponent
  @FragmentScope
  public interface CardBottomSheetFragmentSubcomponent extends AndroidInjector<CardFragment.CardBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardFragment.CardBottomSheetFragment> {
    }
  }
}
