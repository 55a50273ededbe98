package com.minenex.client.alnolia.home.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.minenex.client.bonus.BonusViewModel
import com.minenex.client.flashdata.FlashDisplayData
import com.minenex.client.navigation.Navigator
import com.minenex.client.ui2.startActivityWithFlags
import alnolia.client.minenex.com.bonus.presentation.ui.FlashActivity

/**
 * The home screen's one-time modals: the flash offer overlay and the free-spin game. Each opens
 * only while its shown count is 0, and is marked shown on the bonus view model as it opens. The
 * flash overlay opens only when both its title and id are non-empty; otherwise it is not marked
 * shown, so a flash that arrives later still opens.
 */
internal class ModalDialogBuilder {
    companion object {
        fun showFlashDialogOnce(activity: FragmentActivity, navigator: Navigator, display: FlashDisplayData, bonusViewModel: BonusViewModel, shown: Int) {
            if (shown != 0 || display.title.isEmpty() || display.id.isEmpty()) return
            bonusViewModel.setFlashDisplayed()
            activity.startActivityWithFlags(FlashActivity::class.java, Bundle().apply { putParcelable("DISPLAY_DATA", display) })
        }

        fun showFreeSpinDialogOnce(activity: FragmentActivity, navigator: Navigator, bonusViewModel: BonusViewModel, shown: Int) {
            if (shown != 0) return
            bonusViewModel.setFreeSpinShown()
            navigator.openTransactionDetail(activity, Navigator.NavigationDestination.ReadyToPlayDestination, null)
        }
    }
}
