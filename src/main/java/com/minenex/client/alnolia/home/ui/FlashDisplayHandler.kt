/*
 * Checks incoming flash display data for the home screen. When both its title and id are
 * non-empty, the data is put in a bundle under DISPLAY_DATA and FlashActivity is launched for a
 * result through the activity's resultLauncher. Otherwise the home activity loads offers instead.
 */
package com.minenex.client.alnolia.home.ui

import android.os.Bundle
import com.minenex.client.flashdata.FlashDisplayData
import com.minenex.client.ui2.ActivityUtils
import alnolia.client.minenex.com.bonus.presentation.ui.FlashActivity

internal class FlashDisplayHandler(private val activity: HomeActivity) : (FlashDisplayData) -> Unit {
    override fun invoke(data: FlashDisplayData) {
        with(activity) {
            // Both fields must be non-empty, so an empty title or an empty id falls through to
            // loadOffers.
            if (data.title.isNotEmpty() && data.id.isNotEmpty()) {
                val extras = Bundle().apply {
                    putParcelable("DISPLAY_DATA", data)
                }
                ActivityUtils.launchActivityForResult(
                    activity = this,
                    resultLauncher = resultLauncher,
                    nextActivity = FlashActivity::class.java,
                    extras = Bundle().apply {
                        // putAll overwrites the nested bundle with the display data itself
                        putParcelable("DISPLAY_DATA", extras)
                        putAll(extras)
                    }
                )
            } else {
                loadOffers()
            }
        }
    }
}
