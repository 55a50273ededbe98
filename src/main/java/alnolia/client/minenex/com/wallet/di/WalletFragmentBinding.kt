/*
 * Dagger module that generates an Android injector for the wallet card fragment, its two nested
 * bottom sheets and the save dialog, each held in FragmentScope. Including
 * TransactionFragmentBinding means any component that installs this module also gets those
 * transaction fragment injectors.
 */
package alnolia.client.minenex.com.wallet.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.transaction.di.TransactionFragmentBinding
import alnolia.client.minenex.com.wallet.presentation.CardFragment
import alnolia.client.minenex.com.wallet.presentation.dialog.SaveToGooglePayDialog

@Module(includes = [TransactionFragmentBinding::class])
abstract class WalletFragmentBinding {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCardFragment(): CardFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindHowTouseBottomSheetFragment(): CardFragment.HowToUseBottomSheetFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindWalletCardBottomSheetFragment(): CardFragment.CardBottomSheetFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSaveToGooglePayDialog(): SaveToGooglePayDialog

}
