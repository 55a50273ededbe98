/*
 * Lets the UI ask whether the save-to-Google-Pay dialog should be skipped and record that it was
 * shown; both calls forward straight to WalletRepository on the caller's thread.
 */
package alnolia.client.minenex.com.wallet.domain

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.wallet.data.WalletRepository

class SkipGooglePayDialogUseCase @Inject constructor(
    private val repository: WalletRepository
    ): BaseUseCase<Void>() {

    fun shouldSkipDialog(): Boolean {
        return repository.shouldSkipDialog()
    }

    fun markDialogAsSeen(){
        repository.markDialogAsSeen()
    }

}
