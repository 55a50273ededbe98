package alnolia.client.minenex.com.base.extension

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import alnolia.client.minenex.com.base.R
import com.minenex.client.ui2.createSceneTransitionOptions
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.ui2.setStatusBar
import com.minenex.client.ui2.startActivityWithFlags
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/** Observes [liveData] for [owner]; null values never reach [block]. */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) =
    owner.observeLiveData(owner, liveData, block)

/** The fragment form: [host] is the fragment, [owner] its view lifecycle. */
fun <T> observe(host: LifecycleOwner, owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) =
    host.observeLiveData(owner, liveData, block)

@ColorInt
fun Context.getCompatColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@ColorInt
fun getCompatColor(context: Context, @ColorRes colorRes: Int): Int = context.getCompatColor(colorRes)

fun Context.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

fun Activity.start(activityClass: Class<out Activity>, extras: Bundle? = null) =
    startActivityWithFlags(activityClass, extras)

fun Activity.launchActivity(activityClass: Class<out Activity>, extras: Bundle? = null) =
    startActivityWithFlags(activityClass, extras)

fun Activity.launchActivityForResult(activityClass: Class<out Activity>, extras: Bundle?, requestCode: Int) =
    startActivityForResult(android.content.Intent(this, activityClass).apply {
        if (extras != null) putExtras(extras)
    }, requestCode)

fun Activity.startActivityForResult(activityClass: Class<out Activity>, extras: Bundle?, requestCode: Int) =
    launchActivityForResult(activityClass, extras, requestCode)

fun Activity.setStatusBarColor(@ColorRes colorRes: Int, light: Boolean) = setStatusBar(colorRes, light)

/** Scene-transition options pairing each shared view with the name at the same index. */
fun Activity.createSharedViewsBundle(views: Array<View>, transitionNames: Array<String>): Bundle? =
    createSceneTransitionOptions(views, transitionNames).toBundle()

/** Groups digits in threes, e.g. 1234567 gives "1,234,567"; UK formatting if the pattern fails. */
fun Int.getFormattedPoints(): String = try {
    DecimalFormat("#,###,###").format(this)
} catch (error: ArithmeticException) {
    NumberFormat.getNumberInstance(Locale.UK).format(this)
}

fun Int.formatPoints(): String = getFormattedPoints()

/** Pence below 100, else pounds: 250 gives 2.5. */
fun Long.getFormattedPointsWorth(resources: Resources): String = if (this < 100) {
    resources.getString(R.string.balance_points_pence, this)
} else {
    resources.getString(R.string.balance_points_pounds, this / 100f)
}
