package com.minenex.client.alnolia.main

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.system.exitProcess

/**
 * The start command (README): boots the application and its launcher activity under Robolectric,
 * as a phone with Play services and network, with the backend stand-in running; opens the
 * screen the launcher routes to (landing or home), prints its view tree with ids and texts and
 * writes its screenshot. Not a test: its name does not end in Test, so the build's test run skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            println("== backend stand-in at ${StartHost.backend.baseUrl()}")
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        StartHost.asPhone(app)
        // -Dstart.session=<e-mail of a customer in stubs/backend's seed> starts with that
        // customer's session, so the launcher routes to the home tabs.
        System.getProperty("start.session")?.takeIf { it.isNotEmpty() }?.let {
            StartHost.logIn(app as com.minenex.client.component.BaseApplication, it)
            println("== session of $it")
        }
        val launch = StartHost.launch(app)
        println("== application ${app.javaClass.name}, launcher activity ${launch.javaClass.name}")
        val shown = StartHost.follow(launch, hops = 1)
        StartHost.settle()
        StartHost.printTree(shown)
        println("== screenshot: ${StartHost.screenshot(shown, "launch.png").path}")
    }
}
