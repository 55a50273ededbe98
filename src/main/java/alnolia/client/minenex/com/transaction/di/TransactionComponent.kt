/*
 * Registers TransactionDetailActivity with Dagger's Android injection, so Dagger generates an
 * activity-scoped injector for it.
 */
package alnolia.client.minenex.com.transaction.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.base.di.ActivityScope
import alnolia.client.minenex.com.transaction.presentation.ui.TransactionDetailActivity

@Module
abstract class TransactionComponent {

    @ActivityScope
    @ContributesAndroidInjector()
    abstract fun bindTransactionDetailActivity(): TransactionDetailActivity
}
