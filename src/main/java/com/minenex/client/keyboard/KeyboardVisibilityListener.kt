package com.minenex.client.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.minenex.client.registration.ui.fragment.RegistrationFragment

/**
 * Hides the registration toolbar while the soft keyboard takes part of the screen, and shows it
 * again (when the step has one) once the keyboard is gone.
 */
class KeyboardVisibilityListener(
    private val toolbarContainer: View,
    private val fragment: RegistrationFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val view = fragment.view ?: return
        val visible = Rect()
        view.getWindowVisibleDisplayFrame(visible)
        val screenHeight = view.rootView.height
        // A keyboard covers more than a sixth of the screen; smaller changes are bars and insets.
        val keyboardShown = screenHeight > 0 && screenHeight - visible.height() > screenHeight / 6
        toolbarContainer.visibility =
            if (!keyboardShown && fragment.getStepConfiguration().showToolbar) View.VISIBLE else View.GONE
    }
}
