package alnolia.client.minenex.com.base.presentation.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.minenex.client.sheet.BottomSheetType

/** Shows dialogs and sheets, skipping the show once the manager has saved its state. */
object FragmentDisplayer {

    @JvmStatic
    fun show(fragmentManager: FragmentManager, dialog: DialogFragment) {
        if (!fragmentManager.isStateSaved) dialog.show(fragmentManager, dialog.javaClass.simpleName)
    }

    /** Shows a sheet in the frame of the given type. */
    @JvmStatic
    fun showWithType(fragmentManager: FragmentManager, dialog: DialogFragment, type: BottomSheetType) {
        dialog.arguments = (dialog.arguments ?: Bundle()).apply { putString("BottomSheetType", type.name) }
        show(fragmentManager, dialog)
    }

    @JvmStatic
    fun displayDialogFragment(fragmentManager: FragmentManager, dialog: DialogFragment) = show(fragmentManager, dialog)
}

/** The name some screens use for [FragmentDisplayer]. */
typealias ModalDialogs = FragmentDisplayer

/** The name some screens use for [FragmentDisplayer]. */
typealias ModalLauncher = FragmentDisplayer
