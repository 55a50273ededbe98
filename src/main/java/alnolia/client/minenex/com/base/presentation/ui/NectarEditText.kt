/*
 * Compound text field: a ConstraintLayout inflates a layout holding an inner edit text plus label,
 * description, side hint, right icon, clear button and error views, then configures them from XML
 * attributes in init. It registers itself as the edit text's TextWatcher, so every text change
 * updates the clear button, hides the error and reports the result of validate to
 * validityListener. validate checks the current text against one TextValidatorType rule, and
 * callers show errors through setErrorMessage or setErrorVisible. The side hint becomes a
 * country-code picker once setupCountryPicker is called, and SavedState carries the text and side
 * hint across recreation.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.countries.CountryPickerFragment
import com.minenex.client.countries.NoSpaceInputFilter
import alnolia.client.minenex.com.base.utils.Logger
import android.util.Patterns
import com.minenex.client.ui2.setMaxLength
import com.minenex.client.ui2.setPressDownAnimator
import alnolia.client.minenex.com.base.presentation.validation.TextValidatorType as TextValidator
import java.util.regex.Pattern

open class NectarEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TextWatcher {
    /**
     * These lateinit views are bound in init, so the layout from layoutResId must contain every id
     * looked up there.
     */
    private lateinit var editText: ExtendedEditText
    private lateinit var descriptionText: TextView
    private lateinit var sideHintText: TextView
    private lateinit var sideHintArrowImage: ImageView
    private lateinit var sideHintDivider: View
    private lateinit var rightIcon: TextView
    private lateinit var clearTextButton: View
    private lateinit var errorText: TextView
    private lateinit var errorIcon: View
    private lateinit var textFieldLayout: View
    /**
     * Set from the showClearButton attribute; every place that shows the clear button checks it.
     */
    private var showClearButton: Boolean = false

    /**
     * Called after every text change with the current validation result.
     */
    var validityListener: OnValidityChangedListener? = null
    private lateinit var textValidator: TextValidator
    /**
     * From the errorText attribute; when non-empty it takes precedence over errorMessage in
     * setErrorVisible.
     */
    private var defaultErrorMessage = ""
    private var errorMessage: String = ""
    /**
     * Listener given to setOnFocusChangeListener; handleFocusChange also calls it for the inner
     * edit text.
     */
    private var focusChangeListener: OnFocusChangeListener? = null

    /**
     * Read in the base class init, before a subclass's own properties are initialised, so an
     * override should return a constant layout.
     */
    open val layoutResId: Int
        get() = R.layout.layout_edit_text

    /**
     * Returns the part of the side hint between the first and second '+', e.g. "UK +44" gives
     * "44"; an empty side hint gives an empty string.
     */
    val countryCode: String
        get() = if (sideHintText.text.isNotEmpty()) {
            sideHintText.text.split("+")[1]
        } else {
            ""
        }

    val countryCodeWithFlag: String
        get() = sideHintText.text.toString()

    /**
     * The setter moves the cursor to the end and, through the TextWatcher, runs afterTextChanged.
     */
    var inputText: String
        get() = editText.textString
        set(value) {
            editText.setText(value)
            editText.setSelection(editText.textString.length)
        }

    //returns true if no validation criteria is assigned
    open val isValid: Boolean get() = validate(textValidator)

    init {
        // With this view as root, inflate attaches the layout here, so the lookups below search
        // the inflated children.
        val root = inflate(context, layoutResId, this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.NectarEditText, defStyleAttr, 0)
        editText = root.findViewById(R.id.editTextView)
        val labelText = root.findViewById<TextView>(R.id.labelText)
        descriptionText = root.findViewById(R.id.descriptionText)
        sideHintText = root.findViewById(R.id.sideHintText)
        sideHintArrowImage = root.findViewById(R.id.sideHintArrowImage)
        sideHintDivider = root.findViewById(R.id.sideHintDivider)
        rightIcon = root.findViewById(R.id.rightIcon)
        clearTextButton = root.findViewById(R.id.clearTextButton)
        errorText = root.findViewById(R.id.errorText)
        errorIcon = root.findViewById(R.id.errorIcon)
        textFieldLayout = root.findViewById(R.id.textfieldLayout)

        // The inner edit text saves no state of its own; onSaveInstanceState stores its text, so
        // several instances sharing the same child id don't restore each other's text.
        editText.isSaveEnabled = false

        val labelValue = typedArray.getString(R.styleable.NectarEditText_label)
        if (!labelValue.isNullOrEmpty()) {
            labelText.text = labelValue
            labelText.visibility = View.VISIBLE
        }

        val descriptionValue = typedArray.getString(R.styleable.NectarEditText_description)
        if (!descriptionValue.isNullOrEmpty()) {
            descriptionText.text = descriptionValue
            descriptionText.visibility = View.VISIBLE
        }

        // TYPE_NULL (0) is the default, so the layout's input type is overridden only when the
        // attribute is set.
        val inputType = typedArray.getInt(R.styleable.NectarEditText_android_inputType, EditorInfo.TYPE_NULL)
        if (inputType > 0) {
            editText.inputType = inputType
        }

        val sideHintValue = typedArray.getString(R.styleable.NectarEditText_sideHint)
        if (!sideHintValue.isNullOrEmpty()) {
            sideHintText.text = sideHintValue
            sideHintText.visibility = View.VISIBLE
            sideHintDivider.visibility = View.VISIBLE
        }

        var rightIconValue = typedArray.getString(R.styleable.NectarEditText_rightIcon)
        // Only this exact pair (text class with password variation) forces the show label; other
        // password types keep the rightIcon attribute.
        if (inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            rightIconValue = context.getString(R.string.show)
        }
        if (!rightIconValue.isNullOrEmpty()) {
            rightIcon.text = rightIconValue
            rightIcon.visibility = View.VISIBLE
            // Any non-empty right icon gets the password toggle as its click action until
            // setRightIconClickListener replaces it.
            setRightIconClickListener { togglePasswordVisibility() }
        }

        // The clear button stays hidden unless showClearButton is true.
        showClearButton = typedArray.getBoolean(R.styleable.NectarEditText_showClearButton, false)
        clearTextButton.setOnClickListener { clearText() }

        val errorValue = typedArray.getString(R.styleable.NectarEditText_errorText)
        // A present errorText attribute becomes the default error; otherwise errorMessage is
        // shown.
        errorValue?.let {
            defaultErrorMessage = it
            errorText.text = it
        }

        val textValidatorValue: Int = typedArray.getInt(R.styleable.NectarEditText_textValidator, TextValidator.NO_VALIDATION.value)
        // An unknown stored value falls back to NO_VALIDATION, as does a missing attribute.
        textValidator = TextValidator.values().firstOrNull { textValidatorValue == it.value } ?: TextValidator.NO_VALIDATION

        // Zero or a missing attribute means no maximum length.
        val maxLengthValue: Int = typedArray.getInt(R.styleable.NectarEditText_android_maxLength, 0)
        if (maxLengthValue > 0) {
            editText.setMaxLength(maxLengthValue)
        }

        // Focus changes of the inner edit text go through handleFocusChange, which updates the
        // clear button and then forwards them.
        editText.onFocusChangeListener = OnFocusChangeListener { view: View?, hasFocus: Boolean -> handleFocusChange(view, hasFocus) }
        editText.addTextChangedListener(this)

        // -1 marks a missing attribute; otherwise the level-list drawable replaces the edit text
        // background.
        val levelListDrawableId = typedArray.getResourceId(R.styleable.NectarEditText_levelListBackground, -1)
        if (levelListDrawableId != -1) {
            editText.setBackgroundResource(levelListDrawableId)
        }

        typedArray.recycle()
    }

    /**
     * The flag is inverted: false shows the error, using defaultErrorMessage if non-empty and
     * otherwise the last errorMessage, while true hides it. textFieldLayout stays activated while
     * the error shows.
     */
    fun setErrorVisible(visibility: Boolean) {
        if (!visibility) {
            errorText.text = if (defaultErrorMessage.isEmpty()) errorMessage else defaultErrorMessage
            errorText.visibility = View.VISIBLE
            errorIcon.visibility = View.VISIBLE
            textFieldLayout.isActivated = true
        } else {
            errorText.visibility = View.GONE
            errorIcon.visibility = View.GONE
            textFieldLayout.isActivated = false
        }
    }

    /**
     * The message is stored, so a later setErrorVisible(false) shows it again when no default
     * error exists.
     */
    fun setErrorMessage(message: String) {
        errorMessage = message
        errorText.text = errorMessage
        errorText.visibility = View.VISIBLE
        errorIcon.visibility = View.VISIBLE
        textFieldLayout.isActivated = true
    }

    /**
     * Checks the inner text against the rule passed in, which need not be this field's
     * textValidator. Regex rules use matches(), so the whole text must fit, and empty text fails
     * every rule whose pattern needs at least one character.
     */
    fun validate(textValidator: TextValidator): Boolean {
        //if no validator assigned, just return true
        var valid = true

        //apply the filter assigned
        when (textValidator) {
            TextValidator.NO_VALIDATION -> {
            }
            TextValidator.NUMERIC_ONLY -> valid = Pattern.compile("[0-9]+").matcher(editText.textString).matches()
            TextValidator.ALPHA_ONLY -> valid = Pattern.compile("[a-zA-Z ]+").matcher(editText.textString).matches()
            TextValidator.ALPHA_HYPHEN_SPACE -> valid = Pattern.compile("[a-zA-Z- ]+").matcher(editText.textString).matches()
            TextValidator.USER_NAME -> valid = Pattern.compile("[a-zA-Z-' ]+").matcher(editText.textString).matches()
            TextValidator.MOBILE_NUMBER -> valid = PhoneNumberUtils.isGlobalPhoneNumber(editText.textString)
            // Accepts a 07 or +44 start, e.g. "07123 456789", "+44 7123456789" or "+44 (0)
            // 7123456789", with at most one space before the last six digits.
            TextValidator.STRICT_MOBILE_NUMBER -> valid =
                    Pattern.compile("((\\+44(\\s\\(0\\)\\s|\\s0\\s|\\s)?)|0)7\\d{3}(\\s)?\\d{6}").matcher(editText.textString).matches()
            // Only the length is checked, so empty text passes and a 15-character number fails.
            TextValidator.MOBILE_NUMBER_LENGTH -> valid = editText.textString.length <= 14
            // Checks shape only: two digits each for day and month, each pair starting 0 to 3, and
            // a year from 1900 to 2099, e.g. "05/11/1990".
            TextValidator.DATE_OF_BIRTH -> valid = Pattern.compile("[0-3][0-9]/[0-3][0-9]/(19|20)\\d\\d").matcher(editText.textString).matches()
            TextValidator.EMAIL -> valid = Patterns.EMAIL_ADDRESS.matcher(editText.textString).matches()
            // Whole-text match of UK postcode shapes with at most one space, e.g. "SW1A 1AA", "M1
            // 1AA" or "GIR 0AA".
            TextValidator.POST_CODE -> valid = Pattern.compile(
                "^([Gg][Ii][Rr] 0[Aa]{2})|((([A-Za-z][0-9]{1,2})|(([A-Za-z][A-Ha-hJ-Yj-y][0-9]{1,2})|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Ha-hJ-Yj-y][0-9]?[A-Za-z])))) ?[0-9][A-Za-z]{2})$"
            ).matcher(editText.textString).matches()
            TextValidator.NOT_EMPTY -> valid = editText.textString.isNotEmpty()
            // Exactly six characters of any kind.
            TextValidator.TWO_FA_CODE_LIMIT -> valid = editText.textString.length == 6
            TextValidator.NECTAR_CARD_NUMBER -> {
                // A fixed eight-digit prefix is added, so the entered text must be exactly 11
                // characters to reach the 19 required.
                val text = "98263000" + editText.textString
                try {
                    if (text.length != 19) {
                        //Check length verification
                        valid = false
                    } //Check last digit
                    else {
                        // The last of the 19 digits is the check digit. The first 18 are summed
                        // with every odd index doubled, and a doubled result above 9 counts as its
                        // digit sum, e.g. 7 doubled is 14, which adds 1+4 = 5.
                        val checkDigit = Integer.parseInt(text[18].toString())
                        var total = 0
                        for (i in 0..17) {
                            var bit = Integer.parseInt(text[i].toString())
                            if (i % 2 == 1) bit *= 2
                            if (bit > 9) {
                                //add 2 digits together if doubled value greater than one
                                // digit.  we know its never greater than 18
                                val subTotal = bit.toString()
                                bit = Integer.parseInt(subTotal[0].toString()) + Integer.parseInt(subTotal[1].toString())
                            }
                            total += bit
                        }
                        // Distance up to the next multiple of ten: a total of 43 needs check digit
                        // 7, and a total of 50 needs 0 because of the outer modulo.
                        val check = (10 - total % 10) % 10
                        valid = check == checkDigit
                    }
                } catch (e: Exception) {
                    // parseInt throws on any non-digit character, so such input is logged and
                    // counted invalid.
                    e.message?.let { Logger.logE(it) }
                    valid = false
                }
            }
        }

        return valid
    }

    /**
     * Runs on every change, including setText from inputText, clearText and restore. The clear
     * button shows only when the option is on, text is present and focus is inside this layout.
     * The error is always hidden here, so a shown error disappears on the next edit until
     * setErrorVisible(false) or setErrorMessage is called again.
     */
    override fun afterTextChanged(s: Editable?) {
        val len: Int = s?.length ?: 0

        if (showClearButton && len > 0 && this.hasFocus()) {
            clearTextButton.visibility = View.VISIBLE
        } else {
            clearTextButton.visibility = View.GONE
        }

        val isValid = validate(textValidator)
        setErrorVisible(true)

        try {
            // An IllegalStateException from the listener is logged and swallowed, so the text
            // change still completes.
            validityListener?.onValidityChanged(isValid)
        } catch (e: IllegalStateException) {
            e.message?.let { Logger.logE(it) }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    fun disableInput() {
        editText.isEnabled = false
        editText.isFocusable = false
    }

    /**
     * Setting filters replaces the whole array, so a filter from setAllCaps is dropped here, and
     * the reverse happens in setAllCaps.
     */
    fun applyInputFilter() {
        editText.filters =  arrayOf<InputFilter>(NoSpaceInputFilter())
    }

    fun setAllCaps() {
        editText.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
    }

    fun hideDescription() {
        descriptionText.visibility = View.GONE
    }

    /**
     * Makes the side hint a country-code button: the hint and arrow open CountryPickerFragment in
     * a bottom sheet, an empty hint gets the default code, and the pick arrives as a fragment
     * result under "COUNTRY_SELECTED". FragmentManager keeps one listener per key, so with two
     * such fields on the same manager only the last one set up receives results.
     */
    fun setupCountryPicker(fm: FragmentManager, fragment: Fragment) {
        sideHintText.visibility = View.VISIBLE
        sideHintArrowImage.visibility = View.VISIBLE
        sideHintDivider.visibility = View.GONE

        arrayOf<View>(sideHintText, sideHintArrowImage).forEach {
            it.setOnClickListener { BaseBottomSheet.Presenter.show(fm, CountryPickerFragment()) }
            it.setPressDownAnimator()
        }

        if (sideHintText.text.isEmpty()) {
            setSideHintText(fragment.getString(R.string.country_code_default))
        }

        fm.setFragmentResultListener(
            "COUNTRY_SELECTED",
            fragment
        ) { requestKey, bundle -> onCountrySelected(requestKey, bundle) }
    }

    /**
     * An empty or missing country string leaves the side hint unchanged.
     */
    private fun onCountrySelected(requestKey:String, bundle: Bundle){
        val selectedCountry = bundle.getString("COUNTRY_SELECTED_BUNDLE","")
        if (selectedCountry.isNotEmpty()){
            sideHintText.text = selectedCountry
        }
    }

    fun setSideHintText(countryCodeWithFlag: String) {
        sideHintText.text = countryCodeWithFlag
    }


    fun setRightIconClickListener(clickListener: OnClickListener) {
        rightIcon.setOnClickListener(clickListener)
    }

    fun clearText() {
        editText.setText("")
    }

    /**
     * A null transformation means the text is shown, so it is masked and the icon reads show;
     * otherwise it is unmasked and the icon reads hide. The cursor is then put at the end of the
     * text.
     */
    fun togglePasswordVisibility() {
        if (editText.transformationMethod == null) {
            editText.transformationMethod = PasswordTransformationMethod()
            rightIcon.setText(R.string.show)
        } else {
            editText.transformationMethod = null
            rightIcon.setText(R.string.hide)
        }
        editText.setSelection(editText.textString.length)
    }

    /**
     * The text is stored here because saving is turned off on the inner edit text.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.savedInputText = editText.textString
        savedState.savedSideHintText = sideHintText.text.toString()
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast is unchecked, so only a SavedState made by onSaveInstanceState may arrive here.
        // The text is restored through inputText, which fires afterTextChanged and
        // validityListener.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        savedState.savedInputText?.let {
            inputText = it
        }
        savedState.savedSideHintText?.let {
            sideHintText.text = it
        }
    }

    /**
     * The listener is kept on this layout and for handleFocusChange, so it can fire for focus
     * changes of this layout and of the inner edit text.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        super.setOnFocusChangeListener(listener)
        focusChangeListener = listener
    }

    /**
     * Focus changes the clear button only when text is present and the option is on: it is hidden
     * on focus loss and shown on focus gain. The stored listener is called either way.
     */
    private fun handleFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            if (editText.textString.isNotEmpty() && showClearButton) {
                clearTextButton.visibility = View.GONE
            }
        } else {
            if (editText.textString.isNotEmpty() && showClearButton) {
                clearTextButton.visibility = View.VISIBLE
            }
        }

        focusChangeListener?.onFocusChange(view, hasFocus)
    }


    fun interface OnValidityChangedListener {
        fun onValidityChanged(isValid: Boolean)
    }

    /**
     * Fields are written and read in the same order, input text then side hint, and either may be
     * null.
     */
    class SavedState : BaseSavedState {
        var savedInputText: String? = null
        var savedSideHintText: String? = null

        constructor(superState: Parcelable?) : super(superState)
        constructor(parcel: Parcel?) : super(parcel) {
            savedInputText = parcel?.readString()
            savedSideHintText = parcel?.readString()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(savedInputText)
            dest.writeString(savedSideHintText)
        }

        companion object {
            /**
             * The platform reads this static CREATOR field to rebuild the state from a Parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState?>(size)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
