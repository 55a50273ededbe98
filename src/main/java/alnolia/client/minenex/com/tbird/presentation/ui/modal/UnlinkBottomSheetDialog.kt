/*
 * A bottom sheet that asks the user to confirm unlinking an account. Cancel only dismisses the
 * sheet. Confirming disables the yes button, calls the view model's unlinkAccount and observes its
 * result. On success it runs the caller's callback and dismisses; on error it shows the error text
 * and re-enables the button.
 */
package alnolia.client.minenex.com.tbird.presentation.ui.modal

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.makeTextUnderlined
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.tbird.R
import alnolia.client.minenex.com.tbird.presentation.TbirdViewModel

class UnlinkBottomSheetDialog : RoundedBottomSheetDialogFragment() {
    @Inject
    lateinit var viewModel : TbirdViewModel
    private lateinit var yesButton: Button
    private lateinit var cancelButton: Button
    /**
     * Set only through newInstance; a dialog built any other way skips the callback on a successful
     * unlink.
     */
    private lateinit var unlinkCallBack : () -> Unit

    override fun getContentResId() = R.layout.bottom_sheet_unlink

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        yesButton = view.findViewById(R.id.yesBtn)
        cancelButton = view.findViewById(R.id.cancelBtn)
        val errorText = view.findViewById<TextView>(R.id.errorText)
        cancelButton.makeTextUnderlined()
        cancelButton.setOnClickListener {
            dismiss()
        }

        yesButton.setOnClickListener {
            // The button stays disabled until a response arrives, so repeated taps can't start
            // overlapping unlink requests.
            yesButton.isEnabled = false
            observe(viewLifecycleOwner, viewModel.unlinkAccount()) { response ->
                    yesButton.isEnabled = true
                    if (!response.isError) {
                        if (::unlinkCallBack.isInitialized) unlinkCallBack.invoke()
                        dismiss()
                    } else {
                        // An empty error message keeps whatever text the layout already holds, and
                        // that text is still made visible.
                        if (response.errorMsg.isNotEmpty()){
                            errorText.text = response.errorMsg
                        }
                        errorText.visibility = View.VISIBLE
                    }
            }
        }
    }

    companion object{
        /**
         * The callback is kept only in this instance's field, not in the fragment arguments, so a
         * fragment recreated by the system comes back without it.
         */
        fun newInstance(unlinkCallBack : () -> Unit) = UnlinkBottomSheetDialog().apply {
            this.unlinkCallBack = unlinkCallBack
        }
    }
}
