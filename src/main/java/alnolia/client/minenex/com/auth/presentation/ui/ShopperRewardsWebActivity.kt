/*
 * Fetches a shopper rewards URL for a given entry source, opens it outside the app, then closes
 * itself. launch passes the source string as an intent extra, and onCreate turns it into a
 * RewardsSource before observing the LiveData from viewModel.createUrl. An error result hides the
 * progress bar and shows an error whose action finishes the activity. A URL result goes to
 * Navigator.httpLaunch before finishing. loadContent repeats the same observation.
 */
package alnolia.client.minenex.com.auth.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.minenex.client.alnolia.common.databinding.ActivityShopperRewardsWebBinding
import javax.inject.Inject
import alnolia.client.minenex.com.auth.presentation.ShopperRewardsViewModel
import alnolia.client.minenex.com.base.extension.ActivityLauncher
import alnolia.client.minenex.com.base.extension.LiveDataExtensions
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.base.utils.Navigator

class ShopperRewardsWebActivity : BaseWebActivity() {

    @Inject lateinit var viewModel: ShopperRewardsViewModel

    private lateinit var binding: ActivityShopperRewardsWebBinding

    private lateinit var from: ShopperRewardsViewModel.RewardsSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopperRewardsWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty string, so fromValue never receives null.
        from = ShopperRewardsViewModel.RewardsSource.RewardsSourceFactory.fromValue(intent.getStringExtra("EXTRA_FROM").orEmpty())
        binding.backButton.setOnClickListener { finish() }
        observeRewardsUrl()
    }

    private fun observeRewardsUrl() {
        // The two fields are checked separately, so a result carrying both would show the error
        // and also launch the URL.
        LiveDataExtensions.observe(this, this, viewModel.createUrl(from)) { outcome ->
            outcome.error?.let {
                binding.progressBar.visibility = View.GONE
                showError(it) { finish() }
            }
            outcome.outcome?.let {
                Logger.d("Nectar Connect URL = $it")
                Navigator.httpLaunch(this, it)
                finish()
            }
        }
    }

    override fun getSnackbarView() = binding.rootWebViewActivity

    companion object Launcher {
        fun launch(activity: Activity, from: String) {
            ActivityLauncher.launchActivity(activity, ShopperRewardsWebActivity::class.java, Bundle().apply {
                putString("EXTRA_FROM", from)
            })
        }
    }

    override fun screenName() = ""

    override fun loadContent() = observeRewardsUrl()
}
