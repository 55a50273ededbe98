/*
 * When invoked, stores the sheet type's name under "BottomSheetType" in the sheet's arguments and
 * shows the sheet; a null manager makes the call do nothing.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.minenex.client.sheet.BottomSheetType

internal class ShowSheetAction(
  private val fragmentManager: FragmentManager?,
  private val sheet: BaseBottomSheet,
  private val sheetType: BottomSheetType,
) : () -> Unit {
  override fun invoke() {
    fragmentManager?.let { fragmentManager ->
      val arguments = if (sheet.arguments == null) Bundle() else sheet.requireArguments()
      arguments.putString("BottomSheetType", sheetType.name)
      sheet.arguments = arguments
      // Show is skipped once the manager has saved its state.
      if (!fragmentManager.isStateSaved) {
        sheet.show(fragmentManager, sheet.tag)
      }
    }
  }
}
