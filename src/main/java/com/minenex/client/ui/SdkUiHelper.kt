/*
 * Both helpers build an explicit Intent for a target activity class and start it, the first
 * through a result launcher with caller extras, the second through the fragment's own result call.
 */
package com.minenex.client.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ga.loyalty.android.nectar.activities.R
import androidx.activity.result.ActivityResultLauncher
import com.minenex.client.clicks.BaseFragment

fun openActivityFromFragment(
    fragment: Fragment,
    launcher: ActivityResultLauncher<Intent>,
    activity: Class<*>,
    extras: Bundle
) {
    val intent = Intent(fragment.activity, activity)
    //Checking if the activity is same as the one from where this function is invoked
    if (fragment.activity?.javaClass != activity) {
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    intent.putExtras(extras)
    // The null second argument passes no launch options.
    launcher.launch(intent, null)
}

fun BaseFragment.startSingleTopActivityForResult(activity: Class<*>) {
    // Unlike openActivityFromFragment, this sets single-top even when the target is the host's own
    // class, and it adds no extras.
    val intent = Intent(this.context, activity).apply {
        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    startActivityForResult(intent, -1)
}

