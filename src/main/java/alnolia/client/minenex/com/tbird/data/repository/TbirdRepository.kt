/*
 * Wraps each TbirdApi call in the inherited request helper and reshapes the result into an
 * ApiResponse that carries a domain value and passes the error through unchanged. Most methods
 * pull one field from the response body, such as a URL or a flag. getData and getPostRedeemData
 * instead hand the body to TbirdResponseMapper to build consent models. getData also stores link
 * status, login need, partner name and masked reference id in public mutable fields, so those
 * fields keep their defaults until a getData call returns data.
 */
package alnolia.client.minenex.com.tbird.data.repository

import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.verify.ConsentModel
import com.minenex.client.verify.Verify2faDomainData
import com.minenex.client.verify.VerifyJwtDomainData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import alnolia.client.minenex.com.tbird.data.TbirdData
import alnolia.client.minenex.com.tbird.data.repository.api.TbirdApi
import alnolia.client.minenex.com.tbird.data.repository.api.model.request.Verify2faBody
import alnolia.client.minenex.com.tbird.data.repository.api.model.type.RedemptionDirection
import alnolia.client.minenex.com.tbird.data.repository.mapper.TbirdResponseMapper

class TbirdRepository(private val api: TbirdApi, private val trackersMapper: TbirdResponseMapper) :
    ApiResultMapper(), TbirdData {

    /**
     * Stays false until getData receives a body; a null linked value in that body also yields
     * false.
     */
    var isLinked: Boolean = false
    var isLoginNeeded: Boolean = false
    var partnerName: String? = null
    var maskedPartnerRefId: String? = null

    /**
     * A null whitelisted flag becomes false, but a missing body leaves the data null, so callers
     * can tell a refusal from a failed call.
     */
    suspend fun canSeeTbird(): ApiResponse<Boolean> =
        request(api.canSeeTbird()).let { response ->
            ApiResponse(response.data?.let { it.whitelisted == true }, response.error)
        }

    suspend fun getAutoRedeemUrl(): ApiResponse<String> =
        request(api.autoRedeemPoints()).let { response ->
            ApiResponse(response.data?.url, response.error)
        }

    suspend fun getRedeemPointsUrl(): ApiResponse<String> =
        request(api.redeemPoints()).let { response ->
            ApiResponse(response.data?.url, response.error)
        }

    // The response body is read off the caller's thread
    suspend fun getLegalCopy(): ApiResponse<String> =
        request(api.getLegalCopy()).let {
            withContext(Dispatchers.IO) { string(it.data) }
        }

    suspend fun getData(brandId: String): ApiResponse<List<ConsentModel>> =
        request(api.getData(brandId)).let { response ->
            ApiResponse(
                response.data?.let { tbirdDto ->
                    isLinked = tbirdDto.linked ?: false
                    // These fields are written only when data is present, so an error response
                    // leaves the values from the previous call in place.
                    isLoginNeeded = tbirdDto.needsLogin ?: false
                    partnerName = tbirdDto.name
                    maskedPartnerRefId = tbirdDto.maskedPartnerRefId
                    trackersMapper.map(tbirdDto)
                },
                response.error
            )
        }

    /**
     * The enum constant's name is sent as the direction string, so renaming a RedemptionDirection
     * constant changes what the server receives.
     */
    suspend fun getPostRedeemData(
        brandId: String,
        direction: RedemptionDirection
    ): ApiResponse<List<ConsentModel>> =
        request(api.getPostRedeemData(brandId, direction.name)).let { response ->
            ApiResponse(response.data?.let(trackersMapper::map), response.error)
        }

    suspend fun linkAccount(): ApiResponse<String> =
        request(api.linkAccount()).let { response ->
            ApiResponse(response.data?.url, response.error)
        }

    suspend fun reconnectAccount(): ApiResponse<String> =
        request(api.reconnectAccount()).let { response ->
            ApiResponse(response.data?.url, response.error)
        }

    suspend fun verify2fa(
        code: String,
        hashedCollectorId: String,
        transactionId: String,
        handbackUrl: String
    ): ApiResponse<Verify2faDomainData> =
        request(api.verify2fa(Verify2faBody(code, hashedCollectorId, transactionId))).let { response ->
            ApiResponse(
                response.data?.run {
                    // The token is joined with a literal "&", so handbackUrl is expected to carry
                    // a query already; for example, cb?a=1 becomes cb?a=1&token=J. The message is
                    // kept only when the response code parses to 110, and toInt throws
                    // NumberFormatException on a non-numeric code.
                    Verify2faDomainData(
                        "$handbackUrl&token=${nectarJwt}",
                        if (this.code?.toInt() == 110) message else null
                    )
                },
                response.error
            )
        }


    suspend fun verifyJwt(token: String): ApiResponse<VerifyJwtDomainData> =
        request(api.verifyJwt(token)).let { response ->
            ApiResponse(
                response.data?.run {
                    // Every missing field becomes an empty string, so callers cannot tell an
                    // absent value from an empty one.
                    VerifyJwtDomainData(
                        sentTo = codeResend?.sentTo ?: "",
                        hashedCollectorId = hashedCollectorId ?: "",
                        transactionId = transactionId ?: "",
                        handbackUrl = handbackUrl ?: ""
                    )
                },
                response.error
            )
        }

    /**
     * Only the error is kept, so the data of the returned response is always null.
     */
    suspend fun unlinkAccount(): ApiResponse<Void> =
        request(api.unlinkAccount()).let { response ->
            ApiResponse<Void>(error = response.error)
        }

    /**
     * A null exists flag maps to false, while a missing body leaves the data null, the same as in
     * canSeeTbird.
     */
    suspend fun isNectarAccountLinked(): ApiResponse<Boolean> =
        request(api.isNectarAccountLinkedToTbird()).let { response ->
            ApiResponse(
                response.data?.let { it.exists ?: false },
                response.error
            )
        }
}
