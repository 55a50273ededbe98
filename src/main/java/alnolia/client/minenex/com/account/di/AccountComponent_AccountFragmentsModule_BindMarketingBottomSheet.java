/*
 * Registers an injector factory for the bottom-sheet fragment class nested in
 * AccountMarketingFragment, so Dagger's class-keyed injector map can find it. The @Binds method
 * puts the subcomponent's Factory into that map under the nested class, and the FragmentScope
 * subcomponent it creates injects one fragment instance.
 */
package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountMarketingFragment;
import alnolia.client.minenex.com.base.di.FragmentScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents =
        AccountComponent_AccountFragmentsModule_BindMarketingBottomSheet
            .MarketingBottomSheetFragmentSubcomponent.class)
public abstract class AccountComponent_AccountFragmentsModule_BindMarketingBottomSheet {
  /**
   * The private constructor stops anyone from instantiating the module. Dagger only reads its
   * annotations.
   */
  private AccountComponent_AccountFragmentsModule_BindMarketingBottomSheet() {}

  /**
   * The key is the nested class itself, so this entry matches only instances of
   * MarketingBottomSheetFragment, not the outer AccountMarketingFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountMarketingFragment.MarketingBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketingBottomSheetFragmentSubcomponent.Factory builder);

  /** Subcomponent for {@link AccountMarketingFragment.MarketingBottomSheetFragment}. */
  @FragmentScope
  @Subcomponent
  public interface MarketingBottomSheetFragmentSubcomponent
      extends AndroidInjector<AccountMarketingFragment.MarketingBottomSheetFragment> {

    /**
     * Dagger implements this Factory. Its create takes the fragment and returns a subcomponent
     * that injects it.
     */
    @Subcomponent.Factory
    public interface Factory
        extends AndroidInjector.Factory<AccountMarketingFragment.MarketingBottomSheetFragment> {}
  }
}
