/*
 * Runs a flash overlay flow inside one container. It first shows an overlay fragment built from
 * display data in the launch intent, then swaps fragments as the view model emits. Accepted points
 * replace the screen with a success fragment, rejected points close the activity, and a
 * flashPoints emission shows an error fragment. Each later swap changes the status bar, slides the
 * new fragment in and records an analytics event keyed by the display data's id. The binding is
 * set only in onCreate, so getContentView depends on that having run.
 */
package alnolia.client.minenex.com.bonus.presentation.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.bindings.FlashActivityBinding
import com.minenex.client.bonus2.FlashFragment
import com.minenex.client.bonus2.FlashOverlayFragment
import com.minenex.client.bonus2.FlashViewModel
import com.minenex.client.bonus2.OverlayFragment
import com.minenex.client.clicks.BaseFragment
import com.minenex.client.flashdata.FlashDisplayData
import com.minenex.client.flashdata.FlashPointsDisplayData
import com.minenex.client.ui2.ActivityUtils
import com.minenex.client.ui2.LiveDataUtils

class FlashActivity : FlashActivityBase() {

    private var binding: FlashActivityBinding? = null

    /**
     * Resolved on first use and then cached. It is null if the extra is absent, but the success
     * and error paths dereference it with !!, so they need the extra to be present.
     */
    private val displayData: FlashDisplayData? by lazy {
        // From API 33 the data is read through the typed getParcelable. Older versions read the DISPLAY_DATA
        // extra directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable("DISPLAY_DATA", FlashDisplayData::class.java)
        } else {
            intent?.getParcelableExtra<FlashDisplayData>("DISPLAY_DATA")
        }
    }
    private val viewModel: FlashViewModel by viewModels()

    public override fun getContentView(): View {
        // Valid only after onCreate has assigned binding; before that the !! throws.
        return binding!!.flashContainer
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_flash)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FlashActivityBinding.inflate(layoutInflater);
        setContentView(binding!!.root)

        // The first screen is shown without the status bar change and slide animation
        val overlayFragment = FlashOverlayFragment.Companion.newInstance(displayData)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        transaction.replace(R.id.flash_container, overlayFragment, null)
        transaction.commit()

        LiveDataUtils.observe(this, this, viewModel.acceptedPoints) { points -> showSuccessFragment(points) }
        // A rejection ends the activity without showing another screen.
        LiveDataUtils.observe(this, this, viewModel.rejectedPoints) { finish() }
        LiveDataUtils.observe(this, this, viewModel.flashPoints) { showErrorFragment() }

    }

    private fun replaceFragment(fragment: BaseFragment) {
        ActivityUtils.setStatusBar(this, R.color.purple_base, true)
        val transaction = supportFragmentManager.beginTransaction()
        // Only enter and exit animations are set; the pop pair is 0, meaning no animation.
        transaction.setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
            0, 0)
        transaction.replace(R.id.flash_container, fragment, null)
        transaction.commit()
    }

    private fun showSuccessFragment(points: FlashPointsDisplayData) {
        // The event carries the overlay id from displayData, so displayData must be non-null here.
        analytics.trackBundleEvent(Bundle().apply { putString("overlay_id", displayData!!.id) }, "overlay_success_seen")
        replaceFragment(OverlayFragment.Companion.newInstance(points))
    }

    private fun showErrorFragment() {
        analytics.trackBundleEvent(Bundle().apply { putString("overlay_id", displayData!!.id) }, "overlay_error_seen")
        replaceFragment(FlashFragment())
    }
}
