/*
 * Sets up Dagger for the transaction screens. Each fragment gets its own fragment-scoped injector.
 * The history fragment's injector also installs a nested module that builds its list adapter and
 * sticky-header decoration. The fragment is cast to the adapter's listener interfaces, so it must
 * implement them.
 */
package alnolia.client.minenex.com.transaction.di

import com.minenex.client.alnolia.common.presentation.SettingsViewModel
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.base.presentation.ui.StickHeaderItemDecoration
import alnolia.client.minenex.com.transaction.presentation.ui.TransactionHistoryFragment
import alnolia.client.minenex.com.transaction.presentation.ui.adapter.TransactionsAdapter

@Module
abstract class TransactionFragmentBinding {

    @Module
    class TransactionHistoryFragmentModule {
        /**
         * If the fragment stops implementing either adapter interface, the casts throw
         * ClassCastException during injection. The animation setting is read only once, when the
         * adapter is built.
         */
        @Provides
        @FragmentScope
        fun provideTransactionsAdapter(
            fragment: TransactionHistoryFragment,
            settingsViewModel: SettingsViewModel
        ): TransactionsAdapter =
            TransactionsAdapter(
                fragment as TransactionsAdapter.TransactionItemListener,
                fragment as TransactionsAdapter.TransactionBalance,
                settingsViewModel.areAnimationsEnabled()
            )

        /**
         * Receives the same fragment-scoped adapter, which must also implement
         * StickyHeaderInterface.
         */
        @Provides
        @FragmentScope
        fun provideItemDecoration(adapter: TransactionsAdapter): StickHeaderItemDecoration =
            StickHeaderItemDecoration(adapter as StickHeaderItemDecoration.StickyHeaderInterface)
    }

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun bindTransactionBottomSheetFragment(): TransactionHistoryFragment.TransactionBottomSheetFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [TransactionHistoryFragmentModule::class]
    )
    abstract fun bindTransactionHistoryFragment(): TransactionHistoryFragment
}
