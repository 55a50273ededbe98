/*
 * Builds Retrofit instances whose OkHttp client sends every call through one interceptor. The
 * interceptor adds headers, stores session cookies on 2xx responses, and turns every failure into
 * a response with a JSON ErrorResponse body, whether it is an HTTP error or a thrown exception.
 * Callers therefore receive a response rather than an exception from the network layer. On the
 * converter side, ExceptionConverterFactory sits ahead of the Gson converter, so a response body
 * that fails to parse comes back as null.
 */
package com.minenex.client.alnolia.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.minenex.client.alnolia.R
import java.lang.reflect.Type
import java.net.UnknownHostException
import javax.inject.Inject
import javax.net.ssl.SSLException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import alnolia.client.minenex.com.base.data.model.ErrorCode
import alnolia.client.minenex.com.base.data.model.ErrorResponse
import alnolia.client.minenex.com.base.data.model.ErrorResponseGeneric
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.base.utils.NetworkUtils

class RetrofitApiService @Inject constructor(
    private val context: Context,
    private val environmentConfiguration: EnvironmentConfiguration,
    private val networkUtils: NetworkUtils,
    private val headersUseCase: ApiHeadersUseCase,
    private val okHttpClient: OkHttpClient
) : ApiService {

    /**
     * newBuilder copies the injected client's settings and shares its connection pool and
     * dispatcher. Adding interceptors to this builder leaves the injected client unchanged.
     */
    private fun getPinnedCertsOkHttpClientBuilder(): OkHttpClient.Builder {
        return okHttpClient.newBuilder()
    }

    /**
     * The getter creates a new Interceptor on each access and is read once per getOkHttpClient
     * call.
     */
    private val apiKeyInterceptor: Interceptor
        get() = Interceptor { chain ->
            makeRequest(chain)
        }

    /**
     * Headers are added before proceed, and mapException receives that same rebuilt request.
     * runCatching catches anything thrown by proceed, setPianoSession or mapError. Example: a 200
     * response stores cookies and is returned as is; a 404 is rewritten by mapError; a dropped
     * connection becomes a mapException response.
     */
    private fun makeRequest(
        chain: Interceptor.Chain
    ): Response {
        val request: Request = headersUseCase.createRequestBuilder(chain.request()).build()

        return runCatching {
            chain.proceed(request).let {
                if (it.isSuccessful) {
                    headersUseCase.setPianoSession(it)
                    it
                } else {
                    // isSuccessful covers codes 200 to 299, so any other code, redirects included,
                    // goes through mapError.
                    mapError(it)
                }
            }
        }.getOrElse { ex ->
            mapException(request, ex)
        }
    }

    private fun logApiResponse(response: Response): Response {
        val request = response.request
        val url = request.url
        val method = request.method
        Logger.logD("API request : $method $url")
        if (!environmentConfiguration.isUiTest) {
            for (header in request.headers.names()) {
                Logger.logD("API header : $header - ${request.header(header)}")
            }
        }

        val rBody = response.body!!
        val bresponse = rBody.string()

        when {
            response.isSuccessful -> {
                if (environmentConfiguration.isUiTest) {
                    Logger.logD("API response : $method $url status code: ${response.code}")
                } else {
                    Logger.logD("API response : $method $url status code: ${response.code}")
                    Logger.logD("API response : $bresponse")
                    for ((key, value) in response.headers) {
                        Logger.logD("API response header : $key - $value")
                    }
                }
            }

            else -> {
                Logger.logE("API response : $method $url status code: ${response.code}")
                if (!environmentConfiguration.isUiTest) {
                    Logger.logE("API response : $bresponse")
                }
            }
        }

        return response.newBuilder()
            .body(bresponse.toByteArray().toResponseBody(rBody.contentType()))
            .build()
    }

    /**
     * The logout status gets a fixed message and ignores the server body. Every other status is
     * rebuilt from the server's JSON error body, falling back to generic values.
     */
    private fun mapError(response: Response): Response {
        var statusCode: Int
        var typeId: Int
        return if (response.code == ErrorCode.LOG_OUT_ERROR.status) {
            // The original body is closed because it is replaced and never read.
            response.body?.close()
            response.newBuilder().body(
                Gson().toJson(
                    ErrorResponse(
                        status = ErrorCode.LOG_OUT_ERROR.status,
                        code = ErrorCode.LOG_OUT_ERROR.code,
                        description = "Your session has expired. Log in again."
                    )
                ).toResponseBody("application/json".toMediaTypeOrNull())
            ).build()
        } else {
            val body = response.body
            var errorCode: ErrorResponseGeneric? = null
            // A SERVER_DOWN status keeps its own status and code whatever the body says. Any other
            // status takes them from the parsed body, falling back to UNKNOWN.
            val statusIsServerDown = response.code == ErrorCode.SERVER_DOWN.status
            statusCode =
                if (statusIsServerDown) ErrorCode.SERVER_DOWN.status else ErrorCode.UNKNOWN.status
            typeId =
                if (statusIsServerDown) ErrorCode.SERVER_DOWN.code else ErrorCode.UNKNOWN.code
            var errorMessage: String = context.getString(R.string.error_generic)
            var token: String? = null
            var sentBy: String? = ""
            var sentTo: String? = ""
            var loginUrl: String? = null
            var encryptedSessionJwt: String? = null
            if (body != null) {
                // string() reads and closes the body. Gson returns null for empty input, which is
                // why every field below is read null-safely. Malformed JSON throws, and
                // makeRequest's runCatching then turns it into a mapException response.
                errorCode = Gson().fromJson(
                    body.string(),
                    ErrorResponseGeneric::class.java
                )
                if (!statusIsServerDown) {
                    statusCode = errorCode?.status ?: ErrorCode.UNKNOWN.status
                    typeId = errorCode?.code ?: ErrorCode.UNKNOWN.code
                }
                errorMessage = errorCode?.description ?: context.getString(R.string.error_generic)
                sentBy = errorCode?.sentBy ?: ""
                sentTo = errorCode?.sentTo ?: ""
                token = errorCode?.token
                loginUrl = errorCode?.loginUrl
                encryptedSessionJwt = errorCode?.encryptedSessionJwt
            }

            // The HTTP code of the returned response is set to the error's code value, not to the
            // original HTTP status.
            response.newBuilder()
                .code(typeId)
                .body(
                    Gson().toJson(
                        ErrorResponse(
                            status = statusCode,
                            code = typeId,
                            description = errorMessage,
                            token = token,
                            loginUrl = loginUrl,
                            sentBy = sentBy,
                            sentTo = sentTo,
                            encryptedSessionJwt = encryptedSessionJwt
                        )
                    ).toResponseBody("application/json".toMediaTypeOrNull())
                )
                .build()
        }
    }

    private fun mapException(request: Request, ex: Throwable): Response {
        // The connectivity check comes first, so an SSL failure while offline is reported as no
        // internet.
        val error: Pair<Int, ErrorCode> =
            if (!networkUtils.isNetworkConnected || ex is UnknownHostException) {
                R.string.error_no_internet to ErrorCode.UNKNOWN
            } else if (ex is SSLException) {
                R.string.error_ssl to ErrorCode.SLL_ERROR
            } else {
                R.string.error_generic to ErrorCode.UNKNOWN
            }

        return with(error) {
            // Response.Builder needs a request, protocol, message and code before build succeeds.
            // Like mapError, this uses the error's code value as the HTTP code.
            Response.Builder()
                .protocol(Protocol.HTTP_2)
                .request(request)
                .message("")
                .code(error.second.code)
                .body(
                    Gson().toJson(
                        ErrorResponse(
                            status = error.second.status,
                            code = error.second.code,
                            description = context.getString(first),
                        )
                    ).toResponseBody("application/json".toMediaTypeOrNull())
                )
                .build()
        }
    }

    /**
     * Each call builds a new client, so every Retrofit instance from getRetrofitCoroutines gets
     * its own interceptor chain.
     */
    private fun getOkHttpClient(): OkHttpClient {
        val builder = getPinnedCertsOkHttpClientBuilder()
        return builder.addInterceptor(apiKeyInterceptor).build()
    }

    /**
     * A new Gson is built on each access. Lenient mode accepts loosely formed JSON, and
     * serializeNulls writes null fields into request bodies instead of omitting them.
     */
    private val gson: Gson
        get() {
            return GsonBuilder()
                .setLenient()
                .serializeNulls()
                .create()
        }

    private fun getConverterFactory(): Converter.Factory {
        return GsonConverterFactory.create(gson)
    }

    override fun getRetrofitCoroutines(baseUrl: String): Retrofit {
        val httpClient = getOkHttpClient()
        val factory = getConverterFactory()
        // Retrofit asks converter factories in the order added, so ExceptionConverterFactory
        // handles response bodies first. It does not override requestBodyConverter, so request
        // bodies fall through to the Gson factory.
        val retrofit = Retrofit.Builder()
            .client(httpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(
                ExceptionConverterFactory()
            )
            .addConverterFactory(factory)
            .build()
        return retrofit
    }

    // Wraps the next converter so that a body that fails to convert yields null
    class ExceptionConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            // nextResponseBodyConverter skips this factory and returns the next one able to handle
            // the type, here the Gson converter.
            val delegate: Converter<ResponseBody, Any> =
                retrofit.nextResponseBodyConverter(this, type, annotations)
            return SafeResponseBodyConverter(delegate)
        }
    }
}
