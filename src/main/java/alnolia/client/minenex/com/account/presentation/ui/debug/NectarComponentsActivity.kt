/*
 * Shows a demo page of UI components. Each check toggle shows or hides one section: buttons, edit
 * text, radio buttons, spinner or loader. The spinner is filled from the months array, and a
 * validating text field shows its error when it loses focus. A dark mode switch starts from the
 * theme settings view model and toggles the theme only for user presses.
 */
package alnolia.client.minenex.com.account.presentation.ui.debug

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.NectarComponentsBinding
import com.minenex.client.feedbackclick.ThemeSettingsViewModel

class NectarComponentsActivity : NectarComponentsActivityBase() {
    private lateinit var binding: NectarComponentsBinding

    private val settingsViewModel: ThemeSettingsViewModel by viewModels()

    /**
     * Returns null; the screen's layout comes from the binding set in onCreate.
     */
    override fun getContentView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NectarComponentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The starting state is set before the listener is attached, so it never calls
        // toggleTheme.
        with(binding.darkModeBtn) {
            isChecked = settingsViewModel.isDarkTheme
            // The new checked value is ignored because toggleTheme flips the stored theme. Switch
            // and theme stay in step only because they start equal.
            setOnCheckedChangeListener { button, _ -> onPressedToggled(button) }
        }

        binding.buttonsCheck.setOnCheckedChangeListener { _, isChecked ->
            setButtonsLayoutVisible(isChecked = isChecked)
        }

        binding.editTextCheck.setOnCheckedChangeListener { _, isChecked ->
            setEditTextLayoutVisible(isChecked = isChecked)
        }

        binding.editTextValidate.apply {
            // Leaving the field shows its error when the text is invalid.
            setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) setErrorVisible(!isValid) }

            // Starts with no error shown until the field first loses focus.
            setErrorVisible(false)
        }

        binding.radioBtnCheck.setOnCheckedChangeListener { _, isChecked ->
            setRadioButtonLayoutVisible(isChecked = isChecked)
        }

        binding.spinnerCheck.setOnCheckedChangeListener { _, isChecked ->
            setSpinnerVisible(isChecked = isChecked)
        }

        binding.apply {
            // One layout is used for the closed spinner and another for the rows in its dropdown.
            ArrayAdapter.createFromResource(
                this@NectarComponentsActivity, R.array.months,
                R.layout.nectar_spinner_selected_item
            ).also { adapter ->
                adapter.setDropDownViewResource(R.layout.nectar_spinner_item)
                spinner.adapter = adapter
            }
        }

        binding.loaderCheck.setOnCheckedChangeListener { _, isChecked ->
            setLoaderVisible(isChecked = isChecked)
        }
    }

    /**
     * Each section setter maps true to VISIBLE and false to GONE, so a hidden section takes no
     * layout space.
     */
    private fun setButtonsLayoutVisible(isChecked: Boolean) {
        binding.buttonsLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    private fun setEditTextLayoutVisible(isChecked: Boolean) {
        binding.editTextLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    private fun setRadioButtonLayoutVisible(isChecked: Boolean) {
        binding.radioBtnLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    private fun setSpinnerVisible(isChecked: Boolean) {
        binding.spinner.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    private fun setLoaderVisible(isChecked: Boolean) {
        binding.loaderView.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    // Only a toggle made by the user switches the theme
    private fun onPressedToggled(button: CompoundButton) {
        // isPressed is true only during a touch, so a change made in code does not switch the
        // theme.
        if (button.isPressed) {
            settingsViewModel.toggleTheme()
        }
    }
}
