/*
 * Shows a screen that loads a header image, places one HowOffersWorkFragment in the fragment
 * container and closes when its button is tapped. The binding is created in onCreate, so any
 * member that reads it depends on onCreate having run first.
 */
package alnolia.client.minenex.com.nectarprices.presentation.ui

import android.os.Bundle
import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.databinding.ActivityBinding
import com.minenex.client.howoffers3.HowOffersWorkFragment
import com.minenex.client.ui2.ImageUtils

class HowOffersWorkActivity : BaseActivity() {

    companion object {

        const val DEFAULT_POSITION = 0
    }

    private val fragment = HowOffersWorkFragment()
    /**
     * Set in onCreate; reading it earlier, for example through getContentView, throws because it
     * is lateinit.
     */
    lateinit var binding: ActivityBinding
    override fun getContentView(): View = binding.root

    override fun initViews() {
        fragment.refresh()
    }

    override fun getScreenName(): String = getString(R.string.screen_how_np_offers_work)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImageUtils.loadImage(
            binding.nectarPrices.nectarPricesImage,
            "https://assets.loyalty.example/images/nfe_logo.png"
        )

        // replace removes any fragment already in the container before adding this one.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment, null)
            .commit()

        binding.button.setOnClickListener { finish() }
    }
}
