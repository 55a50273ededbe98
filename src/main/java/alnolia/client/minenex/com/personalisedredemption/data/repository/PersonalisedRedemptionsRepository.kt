/*
 * Loads personalised-redemption data through the API: voucher creation, static copy text,
 * how-it-works content for a path and voucher options. The three mappers turn responses into
 * domain models. Each method passes the API call through the inherited request and maps its data.
 * It returns an Outcome holding the mapped data together with request's error, rather than
 * choosing one. The class keeps no state of its own.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository

import alnolia.client.minenex.com.base.data.repository.BaseRepository
import alnolia.client.minenex.com.base.domain.usecase.UseCaseResult.Outcome
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.PersonalisedRedemptionsApi
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.VoucherCreateRequest
import alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.CopyTextResponseMapper
import alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.OptionsMapper
import alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.VoucherMapper
import alnolia.client.minenex.com.personalisedredemption.domain.model.CopyTextDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.ExtendedHowToUseVoucherDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.OptionsDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherConfirmedDomainData

class PersonalisedRedemptionsRepository(
	private val api: PersonalisedRedemptionsApi,
	private val copyTextMapper: CopyTextResponseMapper,
	private val optionsMapper: OptionsMapper,
	private val voucherMapper: VoucherMapper,
) : BaseRepository() {

	/**
	 * No cached data is held, so there is nothing to clear.
	 */
	override fun clearAll() {}

	suspend fun createVoucher(data: VoucherCreateRequest):
			Outcome<VoucherConfirmedDomainData?> {
		val result = request(api.createVoucher(data))
		// result.data is handed to the mapper as it is, so a missing response is for the mapper to
		// handle.
		return Outcome(voucherMapper.map(result.data), result.error)
	}

	suspend fun getCopyTextData(): Outcome<CopyTextDomainData?> {
		val result = request(api.getStaticCopy())
		return Outcome(copyTextMapper.map(result.data), result.error)
	}

	/**
	 * path is passed straight to the API call and picks which how-it-works content is fetched.
	 */
	suspend fun getPersonalisedRedemptionHowItWorks(path: String): Outcome<ExtendedHowToUseVoucherDomainData?> {
		val result = request(api.getPersonalisedRedemptionHowItWorks(path))
		val response = result.data
		// The null check happens here rather than in the mapper. A missing response gives null
		// data alongside whatever error request returned.
		val data = if (response != null) copyTextMapper.mapExtendedHowToUseVoucher(response) else null
		return Outcome(data, result.error)
	}

	suspend fun getVoucherOptionsData(): Outcome<OptionsDomainData?> {
		val result = request(api.fetchVoucherOptions())
		// The options mapper gets the raw data, as in createVoucher, with the error passed on
		// unchanged.
		return Outcome(optionsMapper.map(result.data), result.error)
	}
}
