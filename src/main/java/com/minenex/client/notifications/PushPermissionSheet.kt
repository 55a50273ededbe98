/*
 * Shows a bottom sheet whose primary button starts the system POST_NOTIFICATIONS request. That
 * request is registered when the sheet is constructed. The sheet dismisses itself whatever the
 * customer answers.
 */
package com.minenex.client.notifications

import android.Manifest
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet

/**
 * Asks for the notification permission (Android 13 and later); the sheet closes with the answer.
 */
class PushPermissionSheet : BaseBottomSheet() {

    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * fragment is created; the callback ignores whether permission was granted.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { dismiss() }

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_push_permission

    override fun onContentViewCreated(view: View) {
        // The title and the button are set only after the content view exists.
        setContentTitle2(getString(R.string.push_permission_title))
        setPrimaryButton(getString(R.string.push_permission_allow), null) {
            // Reuses the launcher registered above; each tap starts a new request.
            permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
