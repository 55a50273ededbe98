/*
 * Stand-alone helpers that share no state: opening a consent preference centre, logging a JSON
 * error, mapping Java classes between primitive and boxed forms, passing a coroutine failure to
 * registered handlers and then to the thread's uncaught-exception handler, comparing element
 * kinds, and reading a Long as unsigned. The preference-centre path reads named SharedPreferences
 * files, picks a fragment by a stored UI mode, then notifies the listener and checks a banner
 * counter.
 */
package com.minenex.client.ui

import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.minenex.client.common.PreferenceHelpers
import com.minenex.client.consent3.TvConsentDialogFragment
import kotlin.coroutines.CoroutineContext
import com.minenex.client.errors.Preconditions
import com.minenex.client.handlers.CoroutineContextException
import com.minenex.client.handlers.ServiceRegistry
import com.minenex.client.shapes.ElementQuad
import com.minenex.client.shapes.KindHelpers
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.g
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.UI.fragment.r
import com.lansano.otpublishers.headless.UI.mobiledatautils.c
import java.lang.annotation.Annotation
import kotlin.reflect.KClass
import org.json.JSONException

fun getAppConfigPreferences(activity: FragmentActivity): SharedPreferences {
    return activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
}

fun showPreferenceCenter(
    activity: FragmentActivity,
    eventListener: com.lansano.otpublishers.headless.Internal.Event.a?,
    consentPreferenceCenterFragmentOTConfiguration: OTConfiguration?,
    trigger: OTUIDisplayReason,
    instance: OTPublishersHeadlessSDK?
) {
    // When this check on the activity and the OT_PC tag is true, nothing is logged, shown or sent
    // to the listener.
    if (com.lansano.otpublishers.headless.Internal.a.g(activity, "OT_PC")) {
        return
    }
    OTLogger.b(4, "OneTrust", "Showing Preference Center")
    OTLogger.b(4, "OneTrust", trigger.logReason())

    // uiEvent carries trigger and is delivered only after the fragment branch below has run.
    val uiEvent = com.lansano.otpublishers.headless.Internal.Event.b(5)
    uiEvent.f = trigger
    var isMultiProfileEnabled = false
    var sharedPreferencesFromProfileId: SharedPreferences? = null
    // The concatenated name on the next line equals this literal, so oTUCPrefs and profileObj are
    // the same file.
    val oTUCPrefs = activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
    val profileObj = activity.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", 0)

    // With OT_ENABLE_MULTI_PROFILE set (false when absent), settings come from what g returns for
    // the stored active profile id, which is empty when none is stored; the !! below throws if
    // that result is null.
    if (PreferenceHelpers.readBooleanPreference(false, profileObj, "OT_ENABLE_MULTI_PROFILE")) {
        sharedPreferencesFromProfileId = g(activity, oTUCPrefs, oTUCPrefs.getString("OT_ACTIVE_PROFILE_ID", ""))
        isMultiProfileEnabled = true
    }
    OTLogger.b(4, "OneTrust", "ui type " + (if (isMultiProfileEnabled) sharedPreferencesFromProfileId else oTUCPrefs)!!.getInt("OT_UI_MODE_TYPE", 102))
    // A stored 101 opens TvConsentDialogFragment under OT_TV_CONTAINER; any other value, including
    // the default 102 when the key is absent, takes the OT_PC branch.
    if ((if (isMultiProfileEnabled) sharedPreferencesFromProfileId else oTUCPrefs)!!.getInt("OT_UI_MODE_TYPE", 102) == 101) {
        val dialogFragment = TvConsentDialogFragment()
        val bundle = Bundle()
        bundle.putString("FRAGMENT_TAG", "OT_TV_CONTAINER")
        dialogFragment.setArguments(bundle)
        dialogFragment.eventListener = eventListener
        dialogFragment.mode = 1
        dialogFragment.otConfiguration = consentPreferenceCenterFragmentOTConfiguration
        c.f(dialogFragment, activity, "OT_TV_CONTAINER")
    } else {
        val fragment = r()
        val bundle = Bundle()
        bundle.putString("FRAGMENT_TAG", "OT_PC")
        fragment.setArguments(bundle)
        fragment.U = eventListener
        fragment.V = consentPreferenceCenterFragmentOTConfiguration
        // instance is passed on only when a configuration is given and its flag is on; otherwise
        // that field stays unset.
        if (consentPreferenceCenterFragmentOTConfiguration != null && consentPreferenceCenterFragmentOTConfiguration.issSncOTUIWithBYOUIMethodsEnabled()) {
            fragment.Q = instance
        }
        c.f(fragment, activity, "OT_PC")
    }
    // With no listener the event is dropped, and only an error at level 6 is logged.
    if (eventListener != null) {
        eventListener.a(uiEvent)
    } else {
        OTLogger.b(
            6, "OneTrust",
            "Error on sending UI events, listener set was found to be null." +
                "This could be because the activity has been recreated. \n " +
                "Please set listener to get UI event callbacks."
        )
    }
    var isMultiProfileEnabled2 = false
    var sharedPreferencesFromProfileId2: SharedPreferences? = null
    val oTUCPrefs2 = activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
    val profileObj2 = activity.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", 0)

    if (PreferenceHelpers.readBooleanPreference(false, profileObj2, "OT_ENABLE_MULTI_PROFILE")) {
        isMultiProfileEnabled2 = true
        sharedPreferencesFromProfileId2 = g(activity, oTUCPrefs2, oTUCPrefs2.getString("OT_ACTIVE_PROFILE_ID", ""))
    }
    // The profile choice is repeated on the same file to read the banner counter; a value below 1,
    // such as the default -1 when unset or 0, leads to the call with 1, while 1 or more skips it.
    if ((if (isMultiProfileEnabled2) sharedPreferencesFromProfileId2 else oTUCPrefs2)!!.getInt("OneTrustBannerShownToUser", -1) < 1) {
        com.lansano.otpublishers.headless.Internal.a.b(activity, 1)
    }
}

/**
 * Appends to the caller's builder, which stays changed after the call; a null message appends the
 * text null.
 */
fun logJsonException(e: JSONException, builder: StringBuilder, tag: String, level: Int) {
    builder.append(e.message)
    OTLogger.b(level, tag, builder.toString())
}

val Annotation.kClass: KClass<out Annotation> get() = this.annotationType().kotlin
val KClass<*>.javaClass: Class<*> get() = java
/**
 * Primitives map to their boxed types and other classes return unchanged: Int::class, whose java
 * is int, gives java.lang.Integer.
 */
val <T : Any> KClass<T>.wrapperClass: Class<*>
    get() {
        val java = java
        if (!java.isPrimitive) return java
        return when (java.name) {
            "boolean" -> Boolean::class.javaObjectType
            "char"    -> Char::class.javaObjectType
            "byte"    -> Byte::class.javaObjectType
            "short"   -> Short::class.javaObjectType
            "int"     -> Int::class.javaObjectType
            "long"    -> Long::class.javaObjectType
            "float"   -> Float::class.javaObjectType
            "double"  -> Double::class.javaObjectType
            "void"    -> Void::class.java
            else      -> java
        }
    }

/**
 * The reverse of wrapperClass: java.lang.Long gives long, a primitive returns itself, and any
 * other class gives null.
 */
val <T : Any> KClass<T>.primitiveClass: Class<*>?
    get() {
        val java = java
        if (java.isPrimitive) return java
        return when (java.name) {
            "java.lang.Boolean"   -> Boolean::class.java
            "java.lang.Character" -> Char::class.java
            "java.lang.Byte"      -> Byte::class.java
            "java.lang.Short"     -> Short::class.java
            "java.lang.Integer"   -> Int::class.java
            "java.lang.Long"      -> Long::class.java
            "java.lang.Float"     -> Float::class.java
            "java.lang.Double"    -> Double::class.java
            "java.lang.Void"      -> Void.TYPE
            else                  -> null
        }
    }

/**
 * A handler that throws does not stop the loop; its throwable, or, when it differs from the
 * original, a RuntimeException wrapping it with the original handed to
 * Preconditions.addSuppressed, goes to the current thread's uncaught handler. The original also
 * reaches that handler after the loop, so one failure can be reported more than once.
 */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    for (handler in ServiceRegistry.exceptionHandlers()) {
        try {
            handler.handleException(context, exception)
        } catch (t: Throwable) {
            val reported = if (exception === t) {
                exception
            } else {
                RuntimeException("Exception while trying to handle coroutine exception", t).also {
                    Preconditions.addSuppressed(it, exception)
                }
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
        }
    }
    try {
        Preconditions.addSuppressed(exception, CoroutineContextException(context))
    } catch (ignored: Throwable) {
        // attaching the context is best effort only
    }
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

/**
 * True only when the leading and trailing kinds of all four elements equal the first element's
 * leading kind; the comparisons stop at the first mismatch.
 */
fun ElementQuad.isMapEntry(): Boolean =
    KindHelpers.leadingKind(firstElement()) == KindHelpers.trailingKind(firstElement()) &&
    KindHelpers.leadingKind(firstElement()) == KindHelpers.leadingKind(secondElement()) &&
    KindHelpers.leadingKind(firstElement()) == KindHelpers.trailingKind(secondElement()) &&
    KindHelpers.leadingKind(firstElement()) == KindHelpers.leadingKind(thirdElement()) &&
    KindHelpers.leadingKind(firstElement()) == KindHelpers.trailingKind(thirdElement()) &&
    KindHelpers.leadingKind(firstElement()) == KindHelpers.leadingKind(fourthElement()) &&
    KindHelpers.leadingKind(firstElement()) == KindHelpers.trailingKind(fourthElement())

/**
 * Reads the bits as unsigned: the low 11 bits plus the rest shifted down times 2048, e.g. 4097
 * gives 1 + 2 × 2048 = 4097.0 and -1 gives about 1.8446744073709552E19. The high part stays below
 * 2^53, so it converts exactly.
 */
val Long.longToDouble: Double get() = (this and 0x7ff) + (this ushr 11).toDouble() * (2 shl 10).toDouble()
