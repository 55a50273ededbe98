package alnolia.client.minenex.com.base.presentation.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.minenex.client.sheets.SheetType

internal class ShowSheetAction(
  private val fragmentManager: FragmentManager?,
  private val sheet: BaseBottomSheet,
  private val sheetType: SheetType,
) : () -> Unit {
  override fun invoke() {
    // Does nothing when fragmentManager is null.
    fragmentManager?.let { fragmentManager ->
      val arguments = if (sheet.arguments == null) Bundle() else sheet.requireArguments()
      arguments.putString("BottomSheetType", sheetType.name)
      sheet.arguments = arguments
      // Show is skipped whenever w0() returns true.
      if (!fragmentManager.w0()) {
        sheet.show(fragmentManager, sheet.tag)
      }
    }
  }
}
