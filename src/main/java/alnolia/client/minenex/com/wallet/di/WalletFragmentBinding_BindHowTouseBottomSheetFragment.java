/*
 * Dagger module that registers the injector for CardFragment.HowToUseBottomSheetFragment. It binds
 * the subcomponent's factory into a map keyed by that fragment class. dagger.android looks the
 * factory up by the class when the fragment is injected and builds a subcomponent for it.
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
  subcomponents = WalletFragmentBinding_BindHowTouseBottomSheetFragment.HowToUseBottomSheetFragmentSubcomponent.class
)
public abstract class WalletFragmentBinding_BindHowTouseBottomSheetFragment {
  private WalletFragmentBinding_BindHowTouseBottomSheetFragment() {}

  /**
   * The ClassKey must match the fragment class exactly, or the injector lookup for that fragment
   * finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CardFragment.HowToUseBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HowToUseBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScope live only as long as this subcomponent, so each injected
   * fragment gets its own copies.
   */
  @Subcomponent
  @FragmentScope
  public interface HowToUseBottomSheetFragmentSubcomponent extends AndroidInjector<CardFragment.HowToUseBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardFragment.HowToUseBottomSheetFragment> {
    }
  }
}
