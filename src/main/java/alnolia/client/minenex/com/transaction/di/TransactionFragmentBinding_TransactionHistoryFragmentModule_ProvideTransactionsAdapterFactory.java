/*
 * Supplies the TransactionsAdapter for the history screen. get resolves the fragment and the
 * SettingsViewModel from their providers and passes both to
 * TransactionHistoryFragmentModule.provideTransactionsAdapter. The static create method only
 * records the module and providers, and the static provide method can be called directly with
 * ready values. A null from the module throws instead of reaching the caller.
 */
package alnolia.client.minenex.com.transaction.di;

import com.minenex.client.alnolia.common.presentation.SettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.transaction.presentation.ui.TransactionHistoryFragment;
import alnolia.client.minenex.com.transaction.presentation.ui.adapter.TransactionsAdapter;

public final class TransactionFragmentBinding_TransactionHistoryFragmentModule_ProvideTransactionsAdapterFactory implements Factory<TransactionsAdapter> {
  private final TransactionFragmentBinding.TransactionHistoryFragmentModule module;

  private final Provider<TransactionHistoryFragment> fragmentProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  public TransactionFragmentBinding_TransactionHistoryFragmentModule_ProvideTransactionsAdapterFactory(
      TransactionFragmentBinding.TransactionHistoryFragmentModule module,
      Provider<TransactionHistoryFragment> fragmentProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
  }

  @Override
  public TransactionsAdapter get() {
    // The fragment is resolved before the view model on every call; nothing is cached here.
    return provideTransactionsAdapter(module, fragmentProvider.get(), settingsViewModelProvider.get());
  }

  public static TransactionFragmentBinding_TransactionHistoryFragmentModule_ProvideTransactionsAdapterFactory create(
      TransactionFragmentBinding.TransactionHistoryFragmentModule module,
      Provider<TransactionHistoryFragment> fragmentProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    // Only records the module and providers; nothing is resolved until get.
    return new TransactionFragmentBinding_TransactionHistoryFragmentModule_ProvideTransactionsAdapterFactory(module, fragmentProvider, settingsViewModelProvider);
  }

  public static TransactionsAdapter provideTransactionsAdapter(
      TransactionFragmentBinding.TransactionHistoryFragmentModule instance,
      TransactionHistoryFragment fragment, SettingsViewModel settingsViewModel) {
    // checkNotNull throws NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideTransactionsAdapter(fragment, settingsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
