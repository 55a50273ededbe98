package com.minenex.client.alnolia.main

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.google.firebase.FirebaseApp
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lansano.otpublishers.headless.Public.OTConsentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowChoreographer
import com.minenex.client.captcha.RecaptchaServiceStandIn
import com.minenex.client.component.AppComponent
import com.minenex.client.component.BaseApplication
import com.minenex.client.eligibility.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.ContinuationInterceptor
import stubs.backend.Backend
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyStore
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * The host of the start runner and the start tests: the backend stand-in on this machine, with
 * the app's backend.url setting pointed at it, and Robolectric set up as a phone with Play
 * services (the Play services and Play Store packages, signed with the certificate that
 * play-services-basement checks for) and a release build. It also follows the screens that the
 * app starts and prints and draws what a screen shows.
 */
object StartHost {

    val backend: Backend by lazy {
        // A phone has the system's handler for uncaught exceptions; without one, Crashlytics's
        // handler ends the test JVM (System.exit) on a library's background exception.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        Backend.start(0).also { System.setProperty(EnvironmentConfiguration.BACKEND_URL_PROPERTY, it.baseUrl()) }
    }

    /**
     * Puts the stand-in's data back as it was seeded (customers, offers, rewards, ...): a test that
     * changed it calls this in its @After, so the next test finds the seeded customers.
     */
    fun restoreData() {
        val seed = Backend::class.java.getResourceAsStream("/seed.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
        val state = backend.state()
        synchronized(state) {
            for ((name, seeded) in seed.entrySet()) {
                when (val now = state.get(name)) {
                    is JsonArray -> { while (!now.isEmpty) now.remove(0); now.addAll(seeded.asJsonArray) }
                    is JsonObject -> { now.keySet().toList().forEach { now.remove(it) }; seeded.asJsonObject.entrySet().forEach { (k, v) -> now.add(k, v) } }
                }
            }
        }
    }

    /** The bind actions of the Play services clients that the libraries hold (their services' START actions). */
    private val playServicesActions = listOf(
        "ads.identifier.service", "auth", "auth.account.authapi", "auth.account.workaccount", "auth.api.accounttransfer.service",
        "auth.api.credentials.service", "auth.api.identity.service.authorization", "auth.api.identity.service.credentialsaving",
        "auth.api.identity.service.signin", "auth.api.phone.service.SmsRetrieverApiService", "auth.api.signin.service",
        "auth.service", "chimera.container.moduleinstall.ModuleInstallService", "clearcut.service", "common.service",
        "common.telemetry.service", "fido.fido2.privileged", "fido.fido2.regular", "fido.u2f.thirdparty", "fido.u2f.zeroparty",
        "measurement", "phenotype.service", "signin.service",
    ).map { "com.google.android.gms.$it.START" } + "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"

    fun asPhone(context: Context) {
        // The app's backend.url points at this host's backend (a test with a backend of its own
        // may have pointed it elsewhere).
        System.setProperty(EnvironmentConfiguration.BACKEND_URL_PROPERTY, backend.baseUrl())
        // The phone trusts the identity provider's certificate (the stand-in's own, on its https
        // listener), as a phone trusts the provider's: AppAuth fetches the issuer's discovery over https only.
        val trusted = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null); setCertificateEntry("identity", backend.identityCertificate()) }
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply {
            init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }.trustManagers, null)
        }.socketFactory)
        // The reCAPTCHA site key setting: the key that the stand-in's reCAPTCHA knows.
        System.setProperty(EnvironmentConfiguration.SITE_KEY_PROPERTY, backend.state().get("recaptcha").asJsonObject.get("siteKey").asString)
        // A phone starts with no activities. AppCompat keeps every activity in a static set, and the
        // host never destroys a test's activities: a theme change would recreate earlier tests' too.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .let { (it.get(null) as MutableCollection<*>).clear() }
        // Compose's UI dispatcher (one for the test JVM) keeps the frame callbacks of earlier tests' screens and waits
        // for the frame it asked the choreographer for; Robolectric clears the choreographer's callbacks after each test,
        // so it would wait for ever and later screens would never recompose. A test starts with no frame asked for.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(dispatcher)) {
            (field("toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
        // What the phone gives before the app runs: its keystore and Firebase, which the
        // libraries' init provider starts.
        AndroidKeyStoreStandIn.install()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // Binding Firebase Sessions' service reaches the service in this process, as it does on the
        // phone (the intent it binds with: its class, the process id as action, this package);
        // other binds, such as Play services', get no service.
        @Suppress("UNCHECKED_CAST")
        val sessions = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<Service>
        val bind = Intent(context, sessions).setAction(Process.myPid().toString()).setPackage(context.packageName)
        shadowOf(context as Application).setComponentNameAndServiceForBindServiceForIntent(
            bind, ComponentName(context, sessions), Robolectric.buildService(sessions).create().get().onBind(bind)
        )
        // Play services' reCAPTCHA (SafetyNet's service) is this host's stand-in, with the stand-in's reCAPTCHA server.
        RecaptchaServiceStandIn.install(context as Application, backend.baseUrl() + "/recaptcha/token")
        // Play services' and the Play Store's own services are not in this host: binding one of them
        // fails (bindService answers false), as it does where the service is missing, and the
        // libraries' clients take their no-service paths.
        playServicesActions.forEach { shadowOf(context).declareActionUnbindable(it) }
        ShadowBuild.setTags("release-keys")
        // The certificate play-services-basement compares the Play services package with.
        val certificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza")
            .apply { isAccessible = true }.get(null) as Array<*>
        val certificate = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf")
            .apply { isAccessible = true }.invoke(certificates[0]) as ByteArray
        // Play services and the Play Store, which the check also asks for, signed with that certificate.
        for (name in listOf("com.google.android.gms", "com.android.vending")) {
            shadowOf(context.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                @Suppress("DEPRECATION")
                versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(certificate))
                applicationInfo = ApplicationInfo().apply {
                    packageName = name
                    enabled = true
                }
            })
        }
    }

    /**
     * Gives the app the session of the stand-in's customer with this e-mail, as logging in with
     * card number and password would: the stand-in opens the session, and the app keeps its
     * cookie through its own SecurityUseCase.
     */
    fun logIn(app: BaseApplication, email: String) {
        val customer = backend.state().customer(email)
        val connection = URL(backend.baseUrl() + "/nectar-session-api/collector/sessions/app").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        val body = """{"collectorId":"${customer.get("cardNumber").asString}","password":"${customer.get("password").asString}"}"""
        connection.outputStream.use { it.write(body.toByteArray()) }
        check(connection.responseCode == 200) { "log-in refused: ${connection.responseCode}" }
        val cookie = connection.headerFields.entries.first { it.key.equals("set-cookie", true) }.value
            .first { it.startsWith("pianoSession=") }
        val component = app.generatedComponent() as AppComponent
        runBlocking { AppComponent.getSecurityUseCase(component).get().addCookie(cookie) }
    }

    /** Starts the launcher activity as the phone's launcher would. */
    fun launch(context: Context): Activity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Runs the main looper until the activity starts another one, or the time is up. From here on
     * frames come as the clock moves (every 15 ms), as a phone's display gives them: by default the
     * host draws the next frame at once whenever one is asked for, so a screen that animates without
     * end (the flash overlay's confetti) never lets the looper go idle and setting it up never
     * returns. Robolectric restores the default after each test.
     */
    fun nextStarted(activity: Activity, seconds: Long = 10): Intent? {
        ShadowChoreographer.setPaused(true)
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Opens each activity that the one shown starts, as the system would, and returns the last.
     * The consent banner is answered as a user would, by tapping its accept or confirm control,
     * and the screen that opened it goes on; the banner does not count as a hop.
     */
    fun follow(first: Activity, hops: Int = 3): Activity {
        var activity = first
        repeat(hops) {
            var intent = nextStarted(activity, 5) ?: return activity
            while (intent.component!!.className == OTConsentActivity::class.java.name) {
                println("== started ${OTConsentActivity::class.java.name}, answered")
                acceptConsent(Robolectric.buildActivity(OTConsentActivity::class.java, intent).setup().get())
                intent = nextStarted(activity, 5) ?: return activity
            }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            println("== started ${cls.name}")
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        }
        return activity
    }

    /** Taps the banner's "Accept all" (or the preference centre's "Confirm my choices"). */
    private fun acceptConsent(banner: OTConsentActivity) {
        views(banner.window.decorView).filterIsInstance<Button>().first { it.text == "Accept all" || it.text == "Confirm my choices" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets pending work on the main looper run for the given time. */
    fun settle(millis: Long = 1500) {
        val end = System.nanoTime() + Duration.ofMillis(millis).toNanos()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The view and every view under it. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Every text the window shows, Compose texts included. */
    fun texts(activity: Activity): List<String> = tree(activity.window.decorView).mapNotNull { it.second }.flatten()

    fun printTree(activity: Activity) {
        println("== ${activity.javaClass.name}")
        tree(activity.window.decorView).forEach { (line, texts) ->
            println(line + (texts?.joinToString(" ") { "\"$it\"" }?.let { " $it" } ?: ""))
        }
    }

    private fun tree(view: View, depth: Int = 0): List<Pair<String, List<String>?>> {
        val id = if (view.id != View.NO_ID) {
            runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        } else ""
        val texts = when {
            view is RootForTest -> composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
            view is TextView && view.visibility == View.VISIBLE && view.text.isNotEmpty() -> listOf(view.text.toString())
            else -> null
        }
        val line = "  ".repeat(depth) + view.javaClass.simpleName + (if (id.isEmpty()) "" else " $id") +
            (if (view.visibility != View.VISIBLE) " (hidden)" else "")
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { tree(group.getChildAt(it), depth + 1) } }
        return listOf(line to texts) + (children ?: emptyList())
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { composeTexts(it) }

    /** Draws the window into a PNG under the build's output folder and returns its path. */
    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("app.outputDir", "target"), "screenshots/$name")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
