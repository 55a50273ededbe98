/*
 * Gives the shared find-address screen its key-tag analytics name and subtitle. It passes the
 * replacement type it was opened with on to the save-address step.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag

import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections
import androidx.navigation.NavArgsLazy
import com.minenex.client.requestcard.FindAddressFragment
import com.minenex.client.keytag.KeyTagFindAddressFragmentArgs

class KeyTagFindAddressFragment : FindAddressFragment() {

    // Navigation arguments, read lazily from the fragment's arguments bundle
    private val navArgs by NavArgsLazy(KeyTagFindAddressFragmentArgs::class) {
        // If navArgs is read before arguments are attached, this fails at once with
        // IllegalStateException instead of failing later on a null bundle.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun getScreenName() = getString(R.string.screen_replace_tag_find_address)

    override val subTitleResId get() = R.string.key_tag_find_address_subtitle

    /**
     * A new KeyTagSaveAddressDirections is built on each read from the lazily parsed args. The
     * next screen therefore gets the same replacementType this one received.
     */
    override val addressSource: NavDirections get() {
        val replacementType = navArgs.replacementType
        return KeyTagSaveAddressDirections(replacementType)
    }
}
