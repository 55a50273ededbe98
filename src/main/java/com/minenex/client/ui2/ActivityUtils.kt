package com.minenex.client.ui2

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.ga.loyalty.android.nectar.activities.R
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.minenex.client.util.Pair
import java.io.File

/**
 * Pairs each view with the transition name at the same index. Extra names are ignored, so names
 * may outnumber views but not the other way round.
 */
fun Activity.createSceneTransitionOptions(
    views: Array<View>,
    transitionNames: Array<String>
): ActivityOptionsCompat {
    // Every shared view needs a matching transition name
    check(views.size <= transitionNames.size)
    val pairs = ArrayList<Pair<View, String>>()
    var index = 0
    for (view in views) {
        pairs.add(Pair(view, transitionNames[index]))
        index++
    }
    return ActivityOptionsCompat.makeSceneTransitionAnimation(this, *pairs.toTypedArray())
}

fun Activity.launchActivityForResult(
    activityResultLauncher: ActivityResultLauncher<Intent>,
    activityClass: Class<out Activity>,
    extras: Bundle? = null,
    options: ActivityOptionsCompat? = null
) {
    val intent = Intent(this, activityClass)
    // Limits the intent to this app's own package, so only an activity in this app can receive it.
    intent.setPackage(packageName)
    // Single-top is set only when the target class differs from the current activity's class.
    // Relaunching the same class keeps the default flags.
    if (javaClass != activityClass) intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    if (extras != null) intent.putExtras(extras)
    activityResultLauncher.launch(intent, options)
}

fun Activity.setStatusBar(@ColorRes colorRes: Int, light: Boolean) {
    setStatusBarColorAndAppearance(ContextCompat.getColor(this, colorRes), light)
}

fun Activity.setDefaultStatusBar() {
    val lightIcons = resources.getBoolean(R.bool.windowLightStatusBar)
    setStatusBar(R.color.nectar_purple, lightIcons)
}

fun Activity.setStatusBarColorAndAppearance(@ColorInt color: Int, useLightStatusBar: Boolean) {
    // The insets controller only exists from API 30. Older versions get the colour but keep their
    // current icon appearance.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val controller = window.insetsController
        if (useLightStatusBar) {
            controller?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // A mask with a zero value clears only the light-status-bar bit and leaves other
            // appearance bits alone.
            controller?.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        }
    }
    // The status bar colour only takes effect while the window draws the system bar backgrounds.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    @Suppress("DEPRECATION")
    window.statusBarColor = color
}

@Suppress("TooGenericExceptionCaught")
fun FragmentActivity.shareFile(
    file: File,
    mimeType: String,
    chooserTitle: String,
) {
    try {
        // The authority must match a provider declared as "<package>.provider". getUriForFile
        // throws IllegalArgumentException for a file outside that provider's configured paths.
        val fileUri = FileProvider.getUriForFile(this, "${applicationInfo.packageName}.provider", file)
        val shareIntent =
            Intent(Intent.ACTION_SEND).apply {
                type = mimeType
                putExtra(Intent.EXTRA_STREAM, fileUri)
            }
        startActivity(Intent.createChooser(shareIntent, chooserTitle))
    } catch (e: IllegalArgumentException) {
        // The file can't be exposed through the provider, so nothing is shared
    }
}

fun Activity.startActivityWithFlags(
    activityClass: Class<out Activity>,
    extras: Bundle? = null,
    options: Bundle? = null,
    intentFlags: Int? = null
) {
    val intent = Intent(this, activityClass)
    intent.setPackage(packageName)
    if (javaClass != activityClass) intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    if (extras != null) intent.putExtras(extras)
    // This replaces the flags outright, so it also drops the single-top flag set above.
    if (intentFlags != null) intent.flags = intentFlags
    startActivity(intent, options)
}

/** The call form of the callers that name this file: the activity first. */
object ActivityUtils {
    @JvmStatic
    @JvmOverloads
    fun startActivityWithFlags(
        activity: Activity,
        activityClass: Class<out Activity>,
        extras: Bundle? = null,
        options: Bundle? = null,
        intentFlags: Int? = null
    ) = activity.startActivityWithFlags(activityClass, extras, options, intentFlags)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmOverloads
    fun startActivity(activity: Activity?, activityClass: Class<*>, extras: Bundle? = null) {
        activity?.startActivityWithFlags(activityClass as Class<out Activity>, extras)
    }

    @JvmStatic
    fun launch(activity: Activity, activityClass: Class<out Activity>, extras: Bundle?) =
        activity.startActivityWithFlags(activityClass, extras)

    @JvmStatic
    fun setStatusBar(activity: Activity, @ColorRes colorRes: Int, light: Boolean) = activity.setStatusBar(colorRes, light)

    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorRes colorRes: Int, light: Boolean) = activity.setStatusBar(colorRes, light)

    @JvmStatic
    fun setDefaultStatusBar(activity: Activity) = activity.setDefaultStatusBar()

    @JvmStatic
    fun setStatusBarColorAndAppearance(activity: Activity, @ColorInt color: Int, useLightStatusBar: Boolean) =
        activity.setStatusBarColorAndAppearance(color, useLightStatusBar)

    @JvmStatic
    fun shareFile(activity: FragmentActivity, file: File, mimeType: String, chooserTitle: String) =
        activity.shareFile(file, mimeType, chooserTitle)
}
