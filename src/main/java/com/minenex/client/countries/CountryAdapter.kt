/*
 * Shows countries in a RecyclerView, with each row giving a dial code and a label, and passes the
 * tapped country to the listener supplied at construction. The adapter indexes the caller's list
 * directly by position, and every view holder shares that one listener.
 */
package com.minenex.client.countries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minenex.client.binding2.CountryListItemBinding
import com.minenex.client.model.Country
import com.minenex.client.ui2.setPressDownAnimator

/**
 * Adapter that drives the data for use with a [RecyclerView]
 * and handles click events
 */
class CountryAdapter(
    private val countryList: ArrayList<Country>,
    private val listener: OnCountryClickListener
    ) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {


    // region Public Methods
    override fun getItemCount() = countryList.size

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(countryList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        // The cast throws if the parent is not a RecyclerView.
        return CountryViewHolder(CountryListItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView), listener)
    }
    // endregion


    // region Interface
    interface OnCountryClickListener {

        /**
         * Receives the country whose row was tapped.
         */
        fun onCountryClick(model: Country)
    }
    // endregion


    // region View Holder
    class CountryViewHolder(
        private val binding: CountryListItemBinding,
        private val listener: OnCountryClickListener
    ) : RecyclerView.ViewHolder(binding.root) {


        // region Public Methods
        fun bind(category: Country) {

            with(binding) {

                // The dial code goes in the first text and the label in the second.
                firstText.text = category.dialCode
                secondText.text = category.label

                // Each bind replaces the row's click listener, so a recycled row reports the
                // country it now shows rather than its earlier one.
                root.setOnClickListener {
                    listener.onCountryClick(category)
                }
                root.setPressDownAnimator()
            }
        }
        // endregion
    }
    // endregion
}
