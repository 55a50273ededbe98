/*
 * Shows a vertical list of how-it-works steps for personalised redemptions, fetched from an API
 * path. The path comes from a deep link's apiCallUrl query parameter or else from the extra that
 * start() puts in the launch bundle. onCreate resolves that path, builds the view binding and
 * subscribes to the view model's result. It then fills the injected adapter or shows an error that
 * can close the screen. The app bar gains a shadow once content scrolls under it.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.launchActivity
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.personalisedredemption.R
import alnolia.client.minenex.com.personalisedredemption.databinding.ActivityPersonalisedRedemptionsCtaBinding
import alnolia.client.minenex.com.personalisedredemption.presentation.PersonalisedRedemptionsViewModel
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter.ExtendedHowToUseVoucherAdapter

/**
 * This is the bundle key shared by start() and the lazy apiPath lookup.
 */
private const val API_PATH = "API_PATH"

@AndroidEntryPoint
class PersonalisedRedemptionsCtaActivity : Hilt_PersonalisedRedemptionsCtaActivity() {
    @Inject
    lateinit var howToUseAdapter: ExtendedHowToUseVoucherAdapter

    /**
     * This yields an empty string when there is no intent, no extras or no such key, so it is
     * never null.
     */
    private val apiPath by lazy { intent?.extras?.getString(API_PATH, "") ?: "" }
    private val viewModel: PersonalisedRedemptionsViewModel by viewModels()
    private lateinit var binding: ActivityPersonalisedRedemptionsCtaBinding

    override fun getSnackbarView(): View = binding.contentLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A deep link wins over the extra, so a link with apiCallUrl=x loads x even if an API_PATH
        // extra was also passed.
        val path = intent?.data?.getQueryParameter("apiCallUrl") ?: apiPath

        binding = ActivityPersonalisedRedemptionsCtaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The binding must exist before this callback runs, since the callback touches the
        // progress bar.
        observe(this, viewModel.getPersonalisedRedemptionHowItWorks(path)) { outcome ->
            outcome.data?.let { data ->
                howToUseAdapter.update(data)
            }

            // Here finish() is the callback passed with the error message, so an error can end the
            // screen.
            outcome.error?.let { error ->
                showIndefiniteErrorMessage(error.msg) { finish() }
            }

            // The spinner is hidden after each result, whether it carries data, an error or
            // neither.
            binding.progressBar.isVisible = false
        }

        binding.includedAppBarLayout.backBtn.setOnClickListener { finish() }
        // A negative offset means the bar has scrolled up, so it gets a 16-pixel elevation, and 0
        // means it is back at the top with no shadow.
        binding.includedAppBarLayout.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset < 0) {
                ViewCompat.setElevation(binding.includedAppBarLayout.appBarLayout, 16f)
            } else {
                ViewCompat.setElevation(binding.includedAppBarLayout.appBarLayout, 0f)
            }
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManagerWrapper(
                this@PersonalisedRedemptionsCtaActivity,
                RecyclerView.VERTICAL,
                false
            )
            adapter = howToUseAdapter
        }
    }

    override fun screenName(): String = getString(R.string.screen_personalised_redemption_cta)

    companion object {
        // The given path travels under API_PATH and is read back lazily by the new activity.
        fun start(activity: Activity, apiPath: String) {
            val bundle = Bundle().apply {
                putString(API_PATH, apiPath)
            }

            activity.launchActivity(PersonalisedRedemptionsCtaActivity::class.java, bundle)
        }
    }
}
