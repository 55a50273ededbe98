package com.minenex.client.captcha

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.safetynet.SafetyNetStatusCodes
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Stand-in for the phone's Play services reCAPTCHA on the test host (the host has no Play
 * services): the service that SafetyNet's client binds. Its broker hands the client the SafetyNet
 * service; a reCAPTCHA request for a site key is answered with a token from reCAPTCHA's server,
 * the backend stand-in's /recaptcha/token, or with Play services' invalid-site-key status when
 * that server refuses the key. The transactions are the ones of Play services' interfaces.
 */
object RecaptchaServiceStandIn {
    private const val BROKER = "com.google.android.gms.common.internal.IGmsServiceBroker"
    private const val BROKER_CALLBACKS = "com.google.android.gms.common.internal.IGmsCallbacks"
    private const val SAFETY_NET = "com.google.android.gms.safetynet.internal.ISafetyNetService"
    private const val SAFETY_NET_CALLBACKS = "com.google.android.gms.safetynet.internal.ISafetyNetCallbacks"

    /** Answers SafetyNet's bind (its START action, in the Play services package) with the service. */
    fun install(app: Application, tokenUrl: String) {
        val bind = Intent("com.google.android.gms.safetynet.service.START").setPackage("com.google.android.gms")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            bind, ComponentName("com.google.android.gms", "SafetyNetService"), Broker(SafetyNetService(tokenUrl))
        )
    }

    /** getService (46): answers onPostInitComplete (1) with the service. */
    private class Broker(private val service: IBinder) : Binder() {
        init { attachInterface(null, BROKER) }

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code != 46) return super.onTransact(code, data, reply, flags)
            data.enforceInterface(BROKER)
            call(data.readStrongBinder(), BROKER_CALLBACKS, 1) {
                writeInt(ConnectionResult.SUCCESS)
                writeStrongBinder(service)
                writeInt(0)
            }
            reply?.writeNoException()
            return true
        }
    }

    /** verifyWithRecaptcha (6): answers the callbacks' reCAPTCHA result (6), a status and the token. */
    private class SafetyNetService(private val tokenUrl: String) : Binder() {
        init { attachInterface(null, SAFETY_NET) }

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code != 6) return super.onTransact(code, data, reply, flags)
            data.enforceInterface(SAFETY_NET)
            val callbacks = data.readStrongBinder()
            val token = token(data.readString())
            val status = if (token != null) Status.RESULT_SUCCESS else Status(SafetyNetStatusCodes.RECAPTCHA_INVALID_SITEKEY)
            call(callbacks, SAFETY_NET_CALLBACKS, 6) {
                writeInt(1)
                status.writeToParcel(this, 0)
                if (token == null) writeInt(0) else {
                    writeInt(1)
                    val header = SafeParcelWriter.beginObjectHeader(this)
                    SafeParcelWriter.writeString(this, 2, token, false)
                    SafeParcelWriter.finishObjectHeader(this, header)
                }
            }
            reply?.writeNoException()
            return true
        }

        private fun token(siteKey: String?): String? {
            val connection = URL(tokenUrl).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write("""{"siteKey":"$siteKey"}""".toByteArray()) }
            if (connection.responseCode != 200) return null
            return connection.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject.get("token").asString }
        }
    }

    private fun call(binder: IBinder, descriptor: String, code: Int, write: Parcel.() -> Unit) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken(descriptor)
            data.write()
            binder.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
