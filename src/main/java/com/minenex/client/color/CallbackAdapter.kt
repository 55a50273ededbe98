/*
 * Adapts one stored target object to many callback interfaces: each override casts target to the
 * type that callback expects and forwards the call to it. For the scroll and activity-result
 * callbacks, the integer kind picks which target type and handler apply, and unlisted kinds fall
 * to a default branch; the other callbacks ignore kind. An instance therefore works only for the
 * callbacks whose expected type matches its target, and any other call throws ClassCastException
 * at the cast.
 */
package com.minenex.client.color

import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import com.minenex.client.accountflow.ActionFragment
import com.minenex.client.bundlecallbacks.BundleCallback
import com.minenex.client.bundleevents.BundleEventListener
import com.minenex.client.bundles.BundleHandler
import com.minenex.client.callback3.ButtonListener
import com.minenex.client.callbacks.OfferDetailLauncher
import com.minenex.client.clicks.MessageActivity
import com.minenex.client.injection.BaseTbirdActivity
import com.minenex.client.registration3.WebLoginActivity
import com.lansano.otpublishers.headless.UI.fragment.A
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardSuccessFragment
import alnolia.client.minenex.com.yournectarprices.detail.NectarPricesDetailActivity

class CallbackAdapter(val target: Any, val kind: Int) : ValueProvider, BundleEventListener,
    BundleCallback, ButtonListener, SearchView.l, NestedScrollView.OnScrollChangeListener,
    SFMCSdkReadyListener {
    // Resets the search query and refreshes the results.
    override fun a() {
        // Throws ClassCastException unless target is an A; the view model whose fields are reset
        // comes from m0.
        val hotelListFragment = target as A
        val i = A.C
        val viewModel = hotelListFragment.m0()
        viewModel.m = ""
        viewModel.i()
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Only scrollY is forwarded, and every kind other than 5 and 7 goes to the
        // NectarPricesDetailActivity branch.
        when (kind) {
            5 -> ActionFragment.setProgressAlpha(target as ActionFragment, scrollY)
            7 -> OfferDetailLauncher.onScrollChanged(target as OfferDetailLauncher, scrollY)
            else -> NectarPricesDetailActivity.setPanelVisibility(target as NectarPricesDetailActivity, scrollY)
        }
    }

    override fun onActivityResult(activityResult: Any) {
        when (kind) {
            3 -> {
                val messageActivity = target as MessageActivity
                val result = activityResult as androidx.activity.result.ActivityResult
                val i = MessageActivity.DEFAULT_VALUE
                // Kind 3 finishes the activity only when b() returns -1, while kind 9 below does
                // the opposite and finishes on any other value.
                if (result.b() == -1) {
                    messageActivity.finish()
                }
            }
            6 -> {
                val firstNectarCardSuccessFragment = target as FirstNectarCardSuccessFragment
                val result = activityResult as androidx.activity.result.ActivityResult
                val i = FirstNectarCardSuccessFragment.DEFAULT_ARG
                // The result is cast but never inspected, so kind 6 finishes the host activity for
                // every result.
                firstNectarCardSuccessFragment.requireActivity().finish()
            }
            9 -> {
                val webLoginActivity = target as WebLoginActivity
                val result = activityResult as androidx.activity.result.ActivityResult
                if (result.b() != -1) {
                    webLoginActivity.finish()
                }
            }
            else -> BaseTbirdActivity.handleActivityResult(target as BaseTbirdActivity, activityResult as androidx.activity.result.ActivityResult)
        }
    }

    override fun restoreState(bundle: Bundle) {
        BundleHandler.handleBundle(target as BundleHandler, bundle)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBundleEvent(bundle: Bundle, key: String) {
        (target as (Any?, Any?) -> Any?).invoke(key, bundle)
    }

    override fun evaluate(value: Double): Double {
        return AdaptedColor.transform(target as AdaptedColor, value)
    }

    override fun ready(sdk: SFMCSdk) {
        // Here target must be the profile id string itself, and it is applied once the SDK reports
        // ready.
        sdk.identity.setProfileId(target as String)
    }
}
