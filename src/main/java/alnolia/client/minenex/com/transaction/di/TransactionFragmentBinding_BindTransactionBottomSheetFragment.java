/*
 * Registers a subcomponent factory for TransactionHistoryFragment.TransactionBottomSheetFragment
 * in Dagger's class-keyed map. dagger.android can then create a fragment-scoped subcomponent and
 * inject that nested fragment type. The subcomponent installs no modules of its own and relies on
 * bindings visible from its parent.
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
  subcomponents = TransactionFragmentBinding_BindTransactionBottomSheetFragment.TransactionBottomSheetFragmentSubcomponent.class
)
public abstract class TransactionFragmentBinding_BindTransactionBottomSheetFragment {
  private TransactionFragmentBinding_BindTransactionBottomSheetFragment() {}

  /**
   * The key is the nested bottom sheet class, not TransactionHistoryFragment, so injecting the
   * outer fragment does not use this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(TransactionHistoryFragment.TransactionBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransactionBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope lets scoped bindings live as long as this subcomponent.
   */
  @Subcomponent
  @FragmentScope
  public interface TransactionBottomSheetFragmentSubcomponent extends AndroidInjector<TransactionHistoryFragment.TransactionBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionHistoryFragment.TransactionBottomSheetFragment> {}
  }
}
