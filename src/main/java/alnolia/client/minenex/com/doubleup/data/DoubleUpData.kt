/*
 * Sets out the data contract for the DoubleUp feature. Suspending calls return Data wrappers for
 * pod data, voucher creation with a two-factor code, terms, categories, voucher readiness by
 * transaction id and a two-factor request. Non-suspending members handle local state: saving and
 * reading vouchers by id, the info-screen flag, clearing, and the start and end dates. Those dates
 * are exposed as non-null Date values.
 */
package alnolia.client.minenex.com.doubleup.data

import java.util.Date

import alnolia.client.minenex.com.base.domain.usecase.UseCase.Data
import alnolia.client.minenex.com.doubleup.data.repository.api.model.CategoryResponse
import alnolia.client.minenex.com.doubleup.data.repository.api.model.TwoFaVoucherResponse
import alnolia.client.minenex.com.doubleup.data.repository.api.model.VoucherReadyResponse
import alnolia.client.minenex.com.doubleup.data.repository.api.model.VoucherResponse
import alnolia.client.minenex.com.doubleup.data.repository.database.model.DoubleUpEntity
import alnolia.client.minenex.com.doubleup.domain.model.DoubleUp

/**
 * Fixed day, month and year parts of the event window. The start day, 11, comes before the end
 * day, 17, and both use the same month and year.
 */
const val DUP_EVENT_ENDS_DAY = 17
const val DUP_EVENT_MONTH = 10
const val DUP_EVENT_STARTS_DAY = 11
const val DUP_EVENT_YEAR = 2020

interface DoubleUpData {
    suspend fun getDoubleUpPodData(): Data<DoubleUp>
    suspend fun createVoucher(voucherValue: Int, twoFaCode: String): Data<VoucherResponse>
    suspend fun getTermsAndConditions(): Data<String?>
    suspend fun getCategories(): Data<List<CategoryResponse>>
    suspend fun isVoucherReady(transactionId: String): Data<VoucherReadyResponse>
    fun clearAll()
    fun saveDoubleUpVoucher(
        id: String,
        title: String,
        description: String,
        expiryDate: Date?,
        barcodeImage: String,
        barcodeNumber: String,
        discountAmount: String,
        howToUse: String,
        termsAndConditions: String
    )

    /**
     * Returns null when no voucher with this id is saved.
     */
    fun getDoubleUpVoucher(id: String): DoubleUpEntity?
    fun markInfoScreensAsSeen()
    /**
     * A non-null Date, while DoubleUpPrefs stores these values as nullable strings.
     */
    val endDate: Date
    val startDate: Date
    fun getShouldSkipInfoScreens(): Boolean
    suspend fun request2Fa(): Data<TwoFaVoucherResponse>
}
