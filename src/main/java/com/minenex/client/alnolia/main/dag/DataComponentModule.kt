/*
 * Holds no bindings of its own and only aggregates data-layer and feature modules, among them
 * networking, security, analytics, session, customer and account. This gives ApplicationComponent
 * all of their provisions at singleton level.
 */
package com.minenex.client.alnolia.main.dag

import com.minenex.client.alnolia.analytics.di.AnalyticsModule
import com.minenex.client.alnolia.common.di.CommonAppModule
import com.minenex.client.alnolia.homenew.di.HomeModule
import dagger.Module
import alnolia.client.minenex.com.account.di.AccountModule
import alnolia.client.minenex.com.auth.di.SessionModule
import alnolia.client.minenex.com.balance.di.BalanceModule
import alnolia.client.minenex.com.base.di.CoreNetworkModule
import alnolia.client.minenex.com.bonus.di.BonusModule
import alnolia.client.minenex.com.brand.di.BrandModule
import alnolia.client.minenex.com.campaign.di.TrackerCampaignModule
import alnolia.client.minenex.com.customer.di.CustomerModule
import alnolia.client.minenex.com.offer.di.OfferModule
import alnolia.client.minenex.com.reward.di.RewardModule
import alnolia.client.minenex.com.security.di.SecureModule
import alnolia.client.minenex.com.tbird.di.TbirdModule
import alnolia.client.minenex.com.transaction.di.TransactionModule
import alnolia.client.minenex.com.wallet.di.WalletModule

/**
 * The order of this list has no effect on resolution. If a type is bound by two of these modules,
 * or by one of them and another installed module, Dagger stops at compile time with a duplicate
 * binding error.
 */
@Module(includes = [
    CoreNetworkModule::class,
    SecureModule::class,
    AnalyticsModule::class,
    SessionModule::class,
    CustomerModule::class,
    AccountModule::class,
    BalanceModule::class,
    BrandModule::class,
    RewardModule::class,
    BonusModule::class,
    OfferModule::class,
    TransactionModule::class,
    WalletModule::class,
    HomeModule::class,
    CommonAppModule::class,
    TrackerCampaignModule::class,
    TbirdModule::class
])
abstract class DataComponentModule {
}
