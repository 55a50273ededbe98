/*
 * Holds the chosen money-off offer type as observable state; setOfferType posts values from any
 * thread, and observers only see the read-only LiveData.
 */
package alnolia.client.minenex.com.offer.presentation

import androidx.lifecycle.LiveData
import com.minenex.client.moneyoff.MoneyOffOffer
import androidx.lifecycle.MutableLiveData
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

class SaveMoneyOffOfferViewModel : BaseViewModel() {

    private val offerType = MutableLiveData<MoneyOffOffer.Type>()

    fun setOfferType(type: MoneyOffOffer.Type) {
        offerType.postValue(type)
    }

    fun getOfferType(): LiveData<MoneyOffOffer.Type> = offerType
}
