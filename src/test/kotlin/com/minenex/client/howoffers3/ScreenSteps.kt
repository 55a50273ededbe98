package com.minenex.client.howoffers3

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.os.Looper
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.alnolia.main.StartHost
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps of the offer, partner, campaign and bonus screen tests beside StartHost's: the next screen a screen opens, a Compose tap, a message. */
object ScreenSteps {

    /** The screen that the activity starts next of the given class, opened; others it starts (the consent banner) are passed by. */
    fun <T : Activity> opened(from: Activity, screen: Class<T>): T {
        val passed = mutableListOf<String?>()
        repeat(4) {
            val intent = StartHost.nextStarted(from) ?: return@repeat
            if (intent.component?.className == screen.name) return Robolectric.buildActivity(screen, intent).setup().get()
            passed += intent.component?.className
        }
        throw AssertionError("${screen.simpleName} was not opened (opened: $passed)")
    }

    /** Home, as the launcher opens it for the logged-in customer, and the screen that a tap on its control [id] (its list scrolled to it) opens. */
    fun <T : Activity> fromHome(app: Context, id: Int, screen: Class<T>): T {
        val home = StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        val list = StartHost.views(home.window.decorView).filterIsInstance<RecyclerView>().first()
        (0 until list.adapter!!.itemCount).firstNotNullOf { list.scrollToPosition(it); StartHost.settle(100); home.findViewById<View>(id) }.performClick()
        // What home starts besides (the surprise reward) is passed by, so that the screen's own next screen comes next.
        return opened(home, screen).also { StartHost.settle(); while (Shadows.shadowOf(home).nextStartedActivity != null) Unit }
    }

    /** The Compose node and every node under it. */
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Every Compose node the screen shows. */
    fun composeNodes(activity: Activity): List<SemanticsNode> =
        StartHost.views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }

    /** Taps the Compose control that shows this text, as a finger would. */
    fun tapCompose(activity: Activity, text: String) {
        val node = composeNodes(activity).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Every text that the dialog or sheet shows in its own window. */
    fun texts(dialog: DialogFragment): List<String> = StartHost.views(dialog.requireDialog().window!!.decorView)
        .filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

    /** The message (the error snackbar) that the screen shows next, read while it shows: it goes after five seconds. */
    fun message(screen: Activity): String? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            screen.findViewById<TextView>(R.id.snackBarTitle)?.let { return it.text.toString() }
            Thread.sleep(20)
        }
        return null
    }
}
