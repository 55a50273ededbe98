/*
 * Registers a subcomponent factory for TransactionHistoryFragment in Dagger's class-keyed map.
 * When dagger.android injects that fragment, it builds a fragment-scoped subcomponent that also
 * installs TransactionHistoryFragmentModule, which supplies the fragment's adapter and item
 * decoration.
 */
package alnolia.client.minenex.com.transaction.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.transaction.presentation.ui.TransactionHistoryFragment;

@Module(
  subcomponents = TransactionFragmentBinding_BindTransactionHistoryFragment.TransactionHistoryFragmentSubcomponent.class
)
public abstract class TransactionFragmentBinding_BindTransactionHistoryFragment {
  private TransactionFragmentBinding_BindTransactionHistoryFragment() {}

  /**
   * Keyed by TransactionHistoryFragment's class; the nested bottom sheet class has its own entry
   * in the bottom sheet module.
   */
  @Binds
  @IntoMap
  @ClassKey(TransactionHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransactionHistoryFragmentSubcomponent.Factory builder);

  /**
   * Installing the module here makes its adapter and decoration bindings visible only inside this
   * subcomponent.
   */
  @Subcomponent(
    modules = TransactionFragmentBinding.TransactionHistoryFragmentModule.class
  )
  @FragmentScope
  public interface TransactionHistoryFragmentSubcomponent extends AndroidInjector<TransactionHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionHistoryFragment> {}
  }
}
