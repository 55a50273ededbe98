package alnolia.client.minenex.com.doubleup.data.repository

import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.json.JSONObject

import alnolia.client.minenex.com.base.data.repository.BaseRepository
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.base.utils.SimpleDateParser
import alnolia.client.minenex.com.doubleup.data.DoubleUpData
import alnolia.client.minenex.com.doubleup.data.repository.api.DoubleUpApi
import alnolia.client.minenex.com.doubleup.data.repository.api.model.CategoryResponse
import alnolia.client.minenex.com.doubleup.data.repository.api.model.DoubleUpResponse
import alnolia.client.minenex.com.doubleup.data.repository.api.model.TwoFaVoucherResponse
import alnolia.client.minenex.com.doubleup.data.repository.api.model.VoucherReadyResponse
import alnolia.client.minenex.com.doubleup.data.repository.api.model.VoucherResponse
import alnolia.client.minenex.com.doubleup.data.repository.api.request.DoubleUpRedemptionRequest
import alnolia.client.minenex.com.doubleup.data.repository.database.DoubleUpDao
import alnolia.client.minenex.com.doubleup.data.repository.database.model.DoubleUpEntity
import alnolia.client.minenex.com.doubleup.data.repository.mapper.CategoryResponseMapper
import alnolia.client.minenex.com.doubleup.data.repository.mapper.DoubleUpResponseMapper
import alnolia.client.minenex.com.doubleup.domain.model.DoubleUp

/**
 * Double up repository implementation used for getting data from network and db.
 * It extends [BaseRepository], which uses retrofit for performing a request.
 */
class DoubleUpRepository @Inject constructor(
    private val api: DoubleUpApi,
    private val dao: DoubleUpDao,
    private val mapper: CategoryResponseMapper,
    private val doubleMapper: DoubleUpResponseMapper,
    private val doubleUpPrefs: DoubleUpPrefs,
    private val dateParser: SimpleDateParser
) : BaseRepository(), DoubleUpData {

    /**
     * Requests service to fetch all double up categories
     *
     * @return Data containing a list of category responses, or error if it occurred.
     */
    override suspend fun getCategories(): UseCase.Data<List<CategoryResponse>> {
        val data = request(api.getCategories())

        // The body is read once as a string and parsed as JSON before mapping. A missing body
        // gives null data while the error is still passed through. Malformed text makes JSONObject
        // throw rather than return an error.
        return UseCase.Data(
            data = data.data?.string()?.let { JSONObject(it) }?.let { mapper.map(it) },
            error = data.error
        )
    }

    /**
     * Requests double up pod data from [api]
     * @return double up data or error mapped to [UseCase.Data].
     */
    override suspend fun getDoubleUpPodData(): UseCase.Data<DoubleUp> {
        // The pod is always requested for the DURING_DIGITAL moment, whatever the current date is.
        val data = request(api.getDoubleUpPod(momentInEvent = MomentInEvent.DURING_DIGITAL.name))

        return UseCase.Data(
            data = data.data?.let {
                // Raw event dates are saved before mapping so that startDate and endDate can use
                // them later. They are stored as returned and parsed with parseISO on each read.
                // If a saved string cannot be parsed, the getter falls back to its default.
                doubleUpPrefs.startDate = it.eventStartDate
                doubleUpPrefs.endDate = it.eventEndDate

                doubleMapper.map(it)
            },
            error = data.error
        )
    }

    /**
     * @return Date with the start of double up campaign. A fallback date will be returned if no date was saved.
     */
    override val startDate: Date
        get() =
            doubleUpPrefs.startDate?.let { dateParser.parseISO(it) } ?: Calendar.getInstance(Locale.UK).apply {
                // return default date on error
                set(2020, Calendar.NOVEMBER, 11)
            }.time

    /**
     * @return Date with the end of double up campaign. A fallback date will be returned if no date was saved.
     */
    override val endDate: Date
        get() =
            doubleUpPrefs.endDate?.let { dateParser.parseISO(it) } ?: Calendar.getInstance(Locale.UK).apply {
                // return default date on error
                set(2020, Calendar.NOVEMBER, 17)
            }.time

    /**
     * Requests "terms and conditions" page from [api].
     *
     * @return string with html to be displayed.
     */
    override suspend fun getTermsAndConditions(): UseCase.Data<String?> {
        val data = request(api.getTermsAndConditions())

        // The HTML is returned as raw text. Data is null when the response has no body.
        return UseCase.Data(
            data = data.data?.string(),
            error = data.error
        )
    }

    /**
     * Applies to 2fa for voucher.
     *
     * @return Data containing the 2fa redemption response if success, or error if it occurred.
     */
    override suspend fun request2Fa(): UseCase.Data<TwoFaVoucherResponse> = request(api.requestVoucher())

    /**
     * Applies to creating a voucher given the value and the token received from 2fa.
     *
     * @return Data containing the voucher response if success, or error if it occurred.
     */
    override suspend fun createVoucher(voucherValue: Int, twoFaCode: String): UseCase.Data<VoucherResponse> {
        val request = DoubleUpRedemptionRequest(voucherValue, twoFaCode)
        // Voucher creation uses the same DURING_DIGITAL moment as the pod request.
        return request(api.createVoucher(request, MomentInEvent.DURING_DIGITAL.name))
    }

    /**
     * Applies to checking if a voucher is ready given the transaction id.
     *
     * @return Data containing the voucher ready response if success, or error if it occurred.
     */
    override suspend fun isVoucherReady(transactionId: String): UseCase.Data<VoucherReadyResponse> =
        request(api.getVoucherStatus(transactionId))

    /**
     * @return true in case the user has skipped info screens on double up.
     */
    override fun getShouldSkipInfoScreens(): Boolean = doubleUpPrefs.skipInfoScreens

    /**
     * Mark info screens as seen for user.
     */
    override fun markInfoScreensAsSeen() {
        // Nothing in this class sets the flag back to false; only clearAll on the preferences can
        // reset it.
        doubleUpPrefs.skipInfoScreens = true
    }

    /**
     * @return [DoubleUpEntity] with the given id.
     */
    override fun getDoubleUpVoucher(id: String): DoubleUpEntity? = dao.get(id)

    /**
     * Saves a double up voucher.
     */
    override fun saveDoubleUpVoucher(
        id: String,
        title: String,
        description: String,
        expiryDate: Date?,
        barcodeImage: String,
        barcodeNumber: String,
        discountAmount: String,
        howToUse: String,
        termsAndConditions: String
    ) {
        // Arguments are passed by position, so they must follow DoubleUpEntity's constructor
        // order. This is not the order of this method's parameters: howToUse comes before the
        // barcode fields.
        dao.save(
            DoubleUpEntity(
                id,
                title,
                description,
                expiryDate,
                howToUse,
                barcodeNumber,
                barcodeImage,
                discountAmount,
                termsAndConditions
            )
        )
    }

    /**
     * Clear all local data.
     */
    override fun clearAll() {
        // Clears both the stored vouchers and the preferences, including the saved event dates and
        // the info screen flag.
        dao.clearAll()
        doubleUpPrefs.clearAll()
    }

    /**
     * Constant names are sent to the server as the momentInEvent value, so renaming one changes
     * the request.
     */
    enum class MomentInEvent {
        BEFORE_EVENT_STARTS,
        DURING_PREORDER,
        DURING_GAP,
        DURING_DIGITAL,
        AFTER_DIGITAL_ENDS
    }
}
