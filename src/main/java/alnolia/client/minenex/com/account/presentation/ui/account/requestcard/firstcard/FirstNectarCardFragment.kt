/*
 * Shows the introductory screen for ordering a first card, inflating its layout through view
 * binding and wiring three buttons. Back and cancel both pop the back stack, while the order
 * button moves on to the find-address step.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.minenex.client.navigation.navigateSafely
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.OrderFirstCardBinding
import com.minenex.client.cardrequest.CardHostFragment

class FirstNectarCardFragment : CardHostFragment() {

    override fun getScreenName(): String = getString(R.string.screen_order_first_card)

    /**
     * Set only between onCreateView and onDestroyView and null outside that window, so the !!
     * accesses must run inside it.
     */
    private var binding: OrderFirstCardBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = OrderFirstCardBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.backArrowView.setOnClickListener {
            findNavController().popBackStack()
        }
        binding!!.orderCardButton.setOnClickListener {
            findNavController().navigateSafely(ActionOnlyNavDirections(R.id.toFirstCardFindAddress))
        }
        binding!!.cancelOrderButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
