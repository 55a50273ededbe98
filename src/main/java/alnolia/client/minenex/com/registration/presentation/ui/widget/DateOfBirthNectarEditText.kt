/*
 * Splits a date of birth into day, month and year fields inside a NectarEditText layout and joins
 * them as day/month/year through dateString. A second character in the day field moves focus to
 * month, and one in month moves it to year, with the cursor put at the end. When the label is
 * visible, each field gets accessibility text built from the label and its part name. The fields'
 * own state saving is off; this view saves and restores all three strings in
 * DateOfBirthSavedState.
 */
package alnolia.client.minenex.com.registration.presentation.ui.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import java.util.regex.Pattern

class DateOfBirthNectarEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : NectarEditText(context, attrs, defStyle) {

    private val dayEditText: EditText
    private val monthEditText: EditText
    private val yearEditText: EditText

    init {

        // These IDs must exist in the layout this view holds when init runs; the label's
        // visibility decides below whether the accessibility delegates are set.
        val labelText = findViewById<TextView>(R.id.labelText)

        this.dayEditText = findViewById(R.id.dayInputEditText)
        this.monthEditText = findViewById(R.id.monthInputEditText)
        this.yearEditText = findViewById(R.id.yearInputEditText)

        // Move focus to the next field once two digits have been entered
        this.dayEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            // Fires when the day text is exactly two characters long, whether typed or set by
            // dateString or restore; longer text does not move focus.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (sequence != null && sequence.length == 2) {
                    monthEditText.apply {
                        requestFocus()
                        // Puts the cursor after any text the month already holds, e.g. after "05".
                        setSelection(text.length)
                    }
                }
            }
        })
        this.monthEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (sequence != null && sequence.length == 2) {
                    yearEditText.apply {
                        requestFocus()
                        setSelection(text.length)
                    }
                }
            }
        })

        // Checked once at construction, with the label text taken now; showing, hiding or changing
        // the label later does not change the delegates.
        if (labelText.visibility == View.VISIBLE) {
            val label = labelText.text

            this.dayEditText.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // The spoken text is formatted from the label and the part name by the string
                    // resource.
                    info.text = resources.getString(R.string.cd_date_of_birth_edit_text, label, resources.getString(R.string.cd_day_edit_text))
                }
            })

            this.monthEditText.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.text = resources.getString(R.string.cd_date_of_birth_edit_text, label, resources.getString(R.string.cd_month_edit_text))
                }
            })

            this.yearEditText.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.text = resources.getString(R.string.cd_date_of_birth_edit_text, label, resources.getString(R.string.cd_year_edit_text))
                }
            })
        }

        // Turned off so the three fields don't save their own text; onSaveInstanceState saves and
        // restores it for them.
        this.dayEditText.isSaveEnabled = false
        this.monthEditText.isSaveEnabled = false
        this.yearEditText.isSaveEnabled = false
    }

    override val layoutResId: Int
        get() = R.layout.layout_registration_dateofbirth_edit_text

    /**
     * Reading always joins the three texts with two slashes, e.g. 01/02/1990, even when fields are
     * empty. Writing accepts an empty string, which clears all three, or exactly three parts. Any
     * other input, such as "01/1990" or "abc", changes nothing.
     */
    var dateString: String
        get() {
            return "${dayEditText.text}/${monthEditText.text}/${yearEditText.text}"
        }
        set(value) {
            val split = value.split("/")
            when {
                split.size == 1 -> {
                    if (split[0].isEmpty()) {
                        dayEditText.setText("")
                        monthEditText.setText("")
                        yearEditText.setText("")
                    }
                }
                split.size == 3 -> {
                    dayEditText.setText(split[0])
                    monthEditText.setText(split[1])
                    yearEditText.setText(split[2])
                }
            }
        }

    /**
     * Stores the three texts alongside the parent's state.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return DateOfBirthSavedState(superState).also {
            it.day = dayEditText.text.toString()
            it.month = monthEditText.text.toString()
            it.year = yearEditText.text.toString()
        }
    }

    /**
     * Fills the fields before handing superState to the parent; a state of any other type is
     * skipped and the parent gets no restore call.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as? DateOfBirthSavedState
        savedState?.also {
            it.day?.also { day ->
                dayEditText.setText(day)
            }
            it.month?.also { month ->
                monthEditText.setText(month)
            }
            it.year?.also { year ->
                yearEditText.setText(year)
            }

            val superState = it.superState
            super.onRestoreInstanceState(superState)
        }
    }

    /**
     * Checks only the shape: two digits starting 0 to 3, twice, then a year from 1900 to 2099. For
     * example 05/11/1987 passes while 5/11/1987 and 05/11/2187 fail. No calendar check is made, so
     * 31/02/2000 matches.
     */
    override val isValid: Boolean
        get() {
            return Pattern.compile("[0-3][0-9]/[0-3][0-9]/(19|20)\\d\\d")
                    .matcher(dateString)
                    .matches()
        }

    class DateOfBirthSavedState : View.BaseSavedState {

        var day: String? = null
        var month: String? = null
        var year: String? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            day = source.readString()
            month = source.readString()
            year = source.readString()
        }

        /**
         * Used by the ClassLoaderCreator below; reads the three strings in the order writeToParcel
         * writes them.
         */
        constructor(source: Parcel, loader: ClassLoader) : super(source, loader) {
            day = source.readString()
            month = source.readString()
            year = source.readString()
        }

        /**
         * The order day, month, year must match both Parcel constructors.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.also {
                it.writeString(day)
                it.writeString(month)
                it.writeString(year)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DateOfBirthSavedState> = object : Parcelable.ClassLoaderCreator<DateOfBirthSavedState> {
                override fun createFromParcel(parcel: Parcel) = DateOfBirthSavedState(parcel)
                override fun createFromParcel(parcel: Parcel, loader: ClassLoader) = DateOfBirthSavedState(parcel, loader)
                override fun newArray(size: Int) = arrayOfNulls<DateOfBirthSavedState?>(size)
            }
        }
    }
}
