/*
 * Hosts a how-it-works document fragment and can open a terms bottom sheet. start packs the event
 * id and URLs into a bundle and launches this activity. onCreate reads them back, using empty
 * strings when missing, then inflates the binding and puts a HowItWorksFragment into the
 * container. showTermsSheet depends on values set in onCreate, so it must run after it.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.challenge2.HowItWorksFragment
import com.minenex.client.databinding.ActivityDocumentBinding
import com.minenex.client.ui2.ActivityUtils
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.campaign.presentation.ui.SummaryTermsSheet

class DocumentActivity : DocumentBaseActivity() {

    companion object {

        /**
         * A null activity means nothing is launched. These bundle keys must match the ones
         * onCreate reads.
         */
        fun start(from: FragmentActivity?,
                  eventId: String,
                  howItWorksUrl: String,
                  termsCta: String,
                  termsUrl: String
        ) {

            from?.run {
                val args = Bundle().apply {
                    putString("EventId", eventId)
                    putString("HOW_IT_WORKS_URL", howItWorksUrl)
                    putString("TERMS_CTA", termsCta)
                    putString("TERMS_URL", termsUrl)
                }
                ActivityUtils.startActivityWithFlags(this, DocumentActivity::class.java, args)
            }
        }
    }

    override fun getContentView(): View {
        // Throws if called before onCreate has set binding.
        return binding!!.documentContainer
    }

    override fun getScreenName(): String {
        return "TEST"
    }

    private lateinit var eventId: String
    private lateinit var termsCta: String
    private lateinit var termsUrl: String

    private var binding: ActivityDocumentBinding? = null

    /**
     * eventId, termsCta and termsUrl are lateinit, so calling this before onCreate throws.
     */
    fun showTermsSheet() {
        analytics.trackNamedEvent("terms", eventId)
        val bottomSheet = SummaryTermsSheet.Factory.newInstance(
            title = termsCta,
            url = termsUrl
        )
        BaseBottomSheet.Presenter.show(supportFragmentManager, bottomSheet)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        eventId = intent?.getStringExtra("EventId") ?: ""
        termsCta = intent?.getStringExtra("TERMS_CTA") ?: ""
        termsUrl = intent?.getStringExtra("TERMS_URL") ?: ""

        // A missing extra has already become "", so this is true only for a real, non-empty terms
        // URL.
        val hasTermsUrl = termsUrl.isNotEmpty()

        // The layout must be set before the transaction below, because the fragment targets
        // document_container inside it.
        binding = ActivityDocumentBinding.inflate(layoutInflater).also { setContentView(it.root) }

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        val url = intent?.getStringExtra("HOW_IT_WORKS_URL") ?: ""

        val fragment = HowItWorksFragment()
        val args = Bundle().apply {
            putString("URL_EXTRA", url)
            // Under this key the fragment gets a boolean saying whether a terms URL exists, not
            // the URL itself.
            putBoolean("TERMS_URL", hasTermsUrl)
        }
        fragment.arguments = args

        fragmentTransaction.setReorderingAllowed(true)
        // replace removes any fragment already in the container, including one restored after
        // recreation, rather than stacking a second one.
        fragmentTransaction.replace(R.id.document_container, fragment, null)
        fragmentTransaction.commit()
    }
}
