package com.minenex.client.transactionhelpers

/**
 * The NectarPrices savings screen's analytics, handed to NectarPricesSavingsViewModel; the view
 * model records nothing through it.
 */
class SavingsRepository
