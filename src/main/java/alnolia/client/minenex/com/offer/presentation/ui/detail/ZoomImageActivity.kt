/*
 * Shows one image full screen from a URL passed in the intent, with a close button that finishes
 * the activity. launch builds that intent together with a shared-element transition from the
 * tapped view, and onCreate reads the same IMG_URL extra back.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.ui2.loadImageCropped

class ZoomImageActivity : ZoomImageActivityBase() {
    override fun getContentView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window extend past the screen edges, so the image can draw under the system
        // bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        setContentView(R.layout.activity_zoom_image)

        val bundle = intent.extras
        // Without extras or an IMG_URL value, the layout still shows, but no image loads and the
        // close button gets no listener.
        if (bundle != null) {
            val uri = bundle.getString("IMG_URL")

            uri?.let {
                findViewById<View>(R.id.closeButton).setOnClickListener { finish() }
                findViewById<ImageView>(R.id.photoView).loadImageCropped(it)
            }
        }
    }

    companion object {
        /** Shows [imageUrl] full screen, the tapped [view] moving into it. */
        fun launch(activity: Activity, view: View, imageUrl: String) {
            // The string is the shared-element name. The animation pairs the tapped view with the
            // view in the new layout that carries the same transition name.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, activity.getString(R.string.offer_zoom_transition))
            // The extra key must match the one onCreate reads, or the image won't load.
            activity.startActivity(Intent(activity, ZoomImageActivity::class.java).putExtra("IMG_URL", imageUrl), options.toBundle())
        }
    }
}
