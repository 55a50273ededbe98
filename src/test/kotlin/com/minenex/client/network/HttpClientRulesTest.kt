/*
 * Drives the app's header and error handling on hand-built OkHttp responses, with no network call.
 * answer() makes a reply for a status and body, the component's interceptor maps it, and error()
 * parses the mapped body back as an ErrorResponse so its status, code and text can be checked. The
 * session test goes through the auth token store and the security use case, which see the same
 * stored cookies. The last test passes the interceptor's output through the repositories' result
 * mapper and then the card error mapper.
 */
package com.minenex.client.network

import org.junit.BeforeClass
import alnolia.client.minenex.com.base.data.model.ErrorCode
import alnolia.client.minenex.com.base.data.model.ErrorResponse
import androidx.test.core.app.ApplicationProvider
import com.ga.loyalty.android.nectar.activities.R
import com.google.gson.Gson
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.card2.CardStatus
import com.minenex.client.component.AppComponent
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.errors.ApiResultMapper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/** The HTTP client's session headers and how it turns a failed call into the error that the repositories map. */
@RunWith(RobolectricTestRunner::class)
class HttpClientRulesTest {

    companion object {
        /** The backend stand-in on this machine, with the app's backend.url pointed at it before the app starts. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Reading the property is the whole step; its value is not used.
            StartHost.backend
        }
    }

    private val context: NectarApplication = ApplicationProvider.getApplicationContext()
    /**
     * These are custom getters, so the component and the objects below are looked up again on each
     * access rather than kept in fields.
     */
    private val component get() = context.generatedComponent() as AppComponent
    private val security get() = AppComponent.getSecurityUseCase(component).get() as SecurityUseCase
    /**
     * The tests use it only for handleErrorResponse and createErrorResponse.
     */
    private val mapper get() = component.headerInterceptor()

    @Before
    fun phone() = StartHost.asPhone(context)

    /**
     * Builds a reply for the customer endpoint without a server. A null body leaves the response
     * with no body, which the 404 case relies on.
     */
    private fun answer(status: Int, body: String?) = Response.Builder()
        .request(Request.Builder().url("http://127.0.0.1/customer-management-api/customer").build())
        .protocol(Protocol.HTTP_1_1).message("").code(status)
        .body(body?.toResponseBody("application/json".toMediaType()))
        .build()

    /**
     * Reads the body once, since an OkHttp body can only be read once, and parses it as
     * ErrorResponse. The !! throws if a mapped response has no body.
     */
    private fun Response.error() = Gson().fromJson(body!!.string(), ErrorResponse::class.java)

    /** Each request carries the app's headers and the kept session; of an answer's cookies only the session's are kept. */
    @Test
    fun requestsCarryTheSessionAndOnlySessionCookiesAreKept() = runBlocking {
        val tokens = component.authTokenStore()
        // One reply carries three Set-Cookie headers: the session, a tracking cookie and an OIDC
        // token.
        tokens.setPianoSession(
            answer(200, "{}").newBuilder().addHeader("Set-Cookie", "pianoSession=s1")
                .addHeader("Set-Cookie", "tracking=t0").addHeader("Set-Cookie", "oidcToken=o2").build()
        )
        // These two checks show that the session and the OIDC token are each stored as name=value,
        // while neither getter returns tracking=t0.
        assertEquals("pianoSession=s1", security.getPianoSession())
        assertEquals("oidcToken=o2", security.getOidcToken())

        val page = Request.Builder().url("http://127.0.0.1/documents-api/page").header("Accept", "text/html").build()
        // The builder adds the app's headers onto the caller's own request.
        val request = tokens.createRequestBuilder(page).build()
        assertEquals("pianoSession=s1", request.header("cookie"))
        assertEquals("JS-ANDRD", request.header("pianoChannel"))
        assertEquals(component.customerLocalRepository().getCustomer().deviceId, request.header("pianoDeviceId"))
        // The page's own Accept header stays as the only value, yet Content-Type is still JSON on
        // an HTML page request.
        assertEquals(listOf("text/html"), request.headers("Accept"))
        assertEquals("application/json", request.header("Content-Type"))
    }

    @Test
    fun logOutStatusClearsTheSessionAndSaysItExpired() = runBlocking {
        // A session is stored first so the 401 has something to clear.
        security.addCookie("pianoSession=abc123")

        val error = mapper.handleErrorResponse(answer(401, """{"description":"Unauthorised"}""")).error()

        assertEquals("", security.getPianoSession())
        assertEquals(ErrorCode.LOG_OUT_ERROR.status, error.status)
        // The body's "Unauthorised" text is replaced by the app's session-expired message.
        assertEquals(context.getString(R.string.error_session_expired), error.description)
    }

    @Test
    fun serverDownKeepsItsCodeWhileOtherStatusesTakeTheBodys() {
        val body = """{"status":400,"code":21,"description":"Wrong code","sentBy":"SMS","sentTo":"*****0123"}"""

        // A 400 with a JSON body passes through, and the returned response's code becomes the
        // body's code, 21, not 400.
        val wrongCode = mapper.handleErrorResponse(answer(400, body))
        assertEquals(21, wrongCode.code)
        val error = wrongCode.error()
        // Every field of the body survives, including sentBy and sentTo.
        assertEquals(ErrorResponse(400, 21, description = "Wrong code", sentBy = "SMS", sentTo = "*****0123"), error)

        // With the same body on a 500, status and code are forced to SERVER_DOWN, but the body's
        // description is kept.
        val down = mapper.handleErrorResponse(answer(500, body)).error()
        assertEquals(ErrorCode.SERVER_DOWN.status to ErrorCode.SERVER_DOWN.code, down.status to down.code)
        assertEquals("Wrong code", down.description)

        // A 404 with no body falls back to UNKNOWN and the generic message.
        val empty = mapper.handleErrorResponse(answer(404, null)).error()
        assertEquals(ErrorCode.UNKNOWN.status, empty.status)
        assertEquals(context.getString(R.string.error_generic), empty.description)

        // A non-JSON body on a 500 still gets SERVER_DOWN, with the generic message in place of
        // the HTML.
        val page = mapper.handleErrorResponse(answer(500, "<html>Down</html>")).error()
        assertEquals(ErrorCode.SERVER_DOWN.status to context.getString(R.string.error_generic), page.status to page.description)
    }

    @Test
    fun failuresWithNoAnswerTellNoNetworkFromSsl() {
        // No response exists here, so the URL and the exception alone choose the error. An unknown
        // host counts as no network.
        val offline = mapper.createErrorResponse("http://127.0.0.1/", UnknownHostException("no host"))
        assertEquals(ErrorCode.NO_NETWORK.code, offline.code)
        assertEquals(context.getString(R.string.error_no_internet), offline.error().description)

        // An SSL failure gets its own code and message, separate from the no-network case.
        val ssl = mapper.createErrorResponse("http://127.0.0.1/", SSLException("handshake")).error()
        assertEquals(ErrorCode.SLL_ERROR.code, ssl.code)
        assertEquals(context.getString(R.string.error_ssl), ssl.description)
    }

    /** A card check's refusal reaches the sign-up step as the card's state, through the repositories' result mapper. */
    @Test
    fun cardCheckRefusalsBecomeTheCardsState() {
        // An empty anonymous subclass provides an instance of ApiResultMapper.
        val results = object : ApiResultMapper() {}
        val cards = NewErrorResponseMapper(context)
        fun refusal(code: Int): CardStatus {
            val mapped = mapper.handleErrorResponse(answer(400, """{"status":400,"code":$code,"description":"Refused $code"}"""))
            // Wraps the mapped OkHttp response as a Retrofit error response, so the result mapper
            // sees what a failed call would hand it.
            val result = results.request(retrofit2.Response.error<Unit>(mapped.body!!, mapped))
            // A refusal yields no data, only an error for the card mapper.
            assertNull(result.data)
            return cards.map(result.error!!).errorType
        }
        // Codes 10, 59 and 22 each give a named card state, while 48 gives UNKNOWN.
        assertEquals(
            listOf(CardStatus.CARD_BLOCKED, CardStatus.CARD_DORMANT, CardStatus.ANALOG_CANNOT_VERIFY, CardStatus.UNKNOWN),
            listOf(10, 59, 22, 48).map(::refusal)
        )
    }
}
