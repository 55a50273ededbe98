package com.minenex.client.transactionhelpers

/**
 * The transactions tab's analytics, handed to TransactionViewModel; the view model records nothing
 * through it.
 */
class TransactionAnalytics
