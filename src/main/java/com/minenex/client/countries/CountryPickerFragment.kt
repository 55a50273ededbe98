/*
 * Builds the country list from a string-array resource and shows it in a vertical list. On a tap,
 * it posts the chosen country code as a fragment result and dismisses itself. Each entry yields a
 * flag emoji and two display strings for the adapter.
 */
package com.minenex.client.countries

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.minenex.client.model.Country
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import java.util.Locale

class CountryPickerFragment : ComponentFragment(), CountryAdapter.OnCountryClickListener {

    // region Variables
    private val countries: ArrayList<Country> = ArrayList()
    // endregion


    // region Public Methods
    override fun onCountryClick(country: Country) {

        // Listeners for request key "COUNTRY_SELECTED" read the code under
        // "COUNTRY_SELECTED_BUNDLE"; the result is set before the dismiss.
        setFragmentResult("COUNTRY_SELECTED", bundleOf("COUNTRY_SELECTED_BUNDLE" to country.code))
        dismiss()
    }
    // endregion


    // region Overridden Methods
    override fun getLayoutResId() = R.layout.fragment_generic_list

    override fun onContentViewCreated(view: View) {

        val codes = resources.getStringArray(R.array.country_code_array)

        for (i in codes.indices) {

            // Each entry must have at least two comma-separated parts, the dial code and then the
            // region code, or data[1] throws.
            val data: List<String> = codes[i].split(",")
            val code = data[0]
            val countryCode = data[1].lowercase()

            // Locale upper-cases the region, so "gb" comes back as "GB".
            val locale = Locale("", countryCode)
            val country = locale.country
            // Shifts each letter from 'A' (0x41) onto the regional indicator range starting at
            // U+1F1E6; for "GB", 'G' (0x47) becomes 0x1F1EC.
            val firstChar = Character.codePointAt(country, 0) - 0x41 + 0x1F1E6
            val secondChar = Character.codePointAt(country, 1) - 0x41 + 0x1F1E6
            // Each code point needs a surrogate pair, so the flag is four UTF-16 chars.
            val flag = String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
            val finalCode = resources.getString(R.string.country_code_hint, flag, code)
            val finalList = resources.getString(R.string.country_code_list, locale.displayName, code)

            countries.add(Country(countryCode, code, finalCode, finalList, flag))
        }

        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL)
            // The fragment itself receives row clicks.
            adapter = CountryAdapter(countries, this@CountryPickerFragment)
        }
    }
    // endregion
}
