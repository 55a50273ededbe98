/*
 * Checks that DialogViewModel routes each dispatched DialogEvent only to observers of the matching
 * dialog key: two keys are watched through observeForever, three events are dispatched, and each
 * recorded list must hold exactly its own action.
 */
package com.minenex.client.viewmodel

import android.app.Application
import android.os.Looper
import com.minenex.client.viewmodel.DialogViewModel.DialogAction
import com.minenex.client.viewmodel.DialogViewModel.DialogEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A dialog's button clicks reach the screen that watches that dialog, and no other. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogViewModelTest {

    @Test
    fun clicksReachOnlyTheWatcherOfTheirDialog() {
        val viewModel = DialogViewModel()
        val rootedDialog = mutableListOf<DialogAction>()
        val rateDialog = mutableListOf<DialogAction>()
        viewModel.dialogActions("ROOTED_DEVICE_DIALOG").observeForever { rootedDialog.add(it) }
        viewModel.dialogActions("RATE_APP_DIALOG").observeForever { rateDialog.add(it) }
        // Drains the main looper so any work queued while observing has run before events are
        // dispatched.
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.dispatch(DialogEvent("ROOTED_DEVICE_DIALOG", DialogAction.POSITIVE))
        viewModel.dispatch(DialogEvent("RATE_APP_DIALOG", DialogAction.CANCEL))
        // No observer watches this key, so its NEGATIVE must appear in neither list.
        viewModel.dispatch(DialogEvent("UNWATCHED_DIALOG", DialogAction.NEGATIVE))
        // Drains the main looper again so values posted by dispatch reach the observers before the
        // assertions read the lists.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(DialogAction.POSITIVE), rootedDialog)
        assertEquals(listOf(DialogAction.CANCEL), rateDialog)
    }
}
