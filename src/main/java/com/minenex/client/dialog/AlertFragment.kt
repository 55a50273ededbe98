/*
 * Shows error snackbars anchored to a view that each subclass supplies, through a SnackbarHelper
 * the fragment creates in onCreate.
 */
package com.minenex.client.dialog

import android.os.Bundle
import android.view.View
import com.minenex.client.countries.SnackbarHelper

abstract class AlertFragment : BaseFragment() {

    /**
     * Assigned only in onCreate, so calling either show method before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var alertViewUtils: SnackbarHelper
    abstract fun getAnchorView(): View?

    open fun showMessage(msg: String) {
        // With no anchor view, the message is dropped without any error.
        val view = getAnchorView() ?: return
        alertViewUtils.showErrorSnackbar(view, msg, null)
    }

    fun showActionAlert(
        s: String?,
        listener: View.OnClickListener?,
    ) {
        val view = getAnchorView()
        alertViewUtils.showErrorSnackbar(view, s.orEmpty(), listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alertViewUtils = SnackbarHelper()
    }
}
