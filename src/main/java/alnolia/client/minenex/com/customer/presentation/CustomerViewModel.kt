/*
 * Turns each customer action (name change, email update, card request, two-factor code request,
 * mobile change) into a new LiveData that a viewModelScope coroutine fills by calling one of the
 * injected use cases. The coroutine starts at once, so every call sends its own request whether or
 * not anything observes the result. The customer is fetched again on every read of
 * customerLiveData, and the parameterless request2faCode chains on that fetch to choose SMS or
 * email delivery. clear() resets the use case and pendingCode together.
 */
package alnolia.client.minenex.com.customer.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.minenex.client.mobile.MobileChange
import com.minenex.client.resource.Resource
import com.minenex.client.email.EmailUpdate
import com.minenex.client.customer.CodeRequest
import com.minenex.client.customer.Customer
import com.minenex.client.customer.DeliveryMethod
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.usecase.CustomerUseCase
import com.minenex.client.usecase.RequestCardUseCase
import com.minenex.client.usecase.Send2faViaSmsUseCase
import com.minenex.client.usecase.UpdateEmailUseCase
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

class CustomerViewModel(
  useCase: CustomerUseCase,
  private val requestCardUseCase: RequestCardUseCase,
  private val send2faViaSmsUseCase: Send2faViaSmsUseCase,
  private val updateEmailUseCase: UpdateEmailUseCase
) : BaseViewModel(useCase) {

  private val customerUseCase = useCase
  var pendingCode: String = ""

  fun setCustomer(
    firstName: String,
    surname: String
  ): LiveData<ApiResponse<Void>> {
    val liveData = MutableLiveData<ApiResponse<Void>>()
    viewModelScope.launch {
      liveData.postValue(customerUseCase.setCustomer(firstName, surname))
    }
    return liveData
  }

  fun updateEmail(token: String?, newPassword: String? = null): MutableLiveData<ApiResponse<EmailUpdate>> {
    val returnedData = MutableLiveData<ApiResponse<EmailUpdate>>()
    viewModelScope.launch {
      // A null token is sent as an empty string, while a null newPassword is passed through
      // unchanged.
      returnedData.postValue(updateEmailUseCase.updateEmail(token?: "", newPassword))
    }

    return returnedData
  }

  fun requestChangeEmail(code: String, email: String): MutableLiveData<ApiResponse<Void>> {
    val liveData = MutableLiveData<ApiResponse<Void>>()

    viewModelScope.launch {
      val response = updateEmailUseCase.requestChangeEmail(code, email)
      liveData.postValue(response)
    }

    return liveData
  }

  fun requestCard(replacementType: ReplacementType, cardType: CardType? = null):
      LiveData<ApiResponse<Void>> {
    val liveData = MutableLiveData<ApiResponse<Void>>()

    viewModelScope.launch {
      val response = requestCardUseCase.requestCard(replacementType, cardType)
      liveData.postValue(response)
    }

    return liveData
  }

  /**
   * Resets the use case and pendingCode together, so an old code can't outlive the customer data
   * it was requested for.
   */
  fun clear() {
    customerUseCase.clear()
    pendingCode = ""
  }

  /**
   * Each read of this property starts a new fetch and returns a new LiveData, so two reads mean
   * two network calls.
   */
  val customerLiveData: LiveData<Customer>
    get() {
      val liveData = MutableLiveData<Customer>()

      viewModelScope.launch {
        val customer = customerUseCase.fetchCustomer()
        // setValue needs the main thread; it works here because viewModelScope resumes on the main
        // dispatcher.
        liveData.setValue(customer)
      }

      return liveData
    }

  // Customers with a mobile number get the code by SMS, the rest by email
  private fun mapCustomerState(customer: Customer): DeliveryMethod {
    val mobile = customer.mobileNumber
    // A null or empty mobileNumber both choose Email; any other value, even blank spaces, chooses
    // Sms.
    return if (mobile.isNullOrEmpty()) DeliveryMethod.Email else DeliveryMethod.Sms
  }

  fun request2faCode(): LiveData<ApiResponse<CodeRequest>> {
    // The fetch starts right away, but the code is sent only after the fetched customer reaches
    // switchMap, which needs an active observer on the returned LiveData.
    return customerLiveData.switchMap {
      val liveData = MutableLiveData<ApiResponse<CodeRequest>>()
      val deliveryMethod = mapCustomerState(it)

      viewModelScope.launch {
        val response = send2faViaSmsUseCase.send2faViaSms(deliveryMethod)
        liveData.postValue(response)
      }

      liveData
    }
  }

  /**
   * Sends with the method the caller gives and skips the customer fetch.
   */
  fun request2faCode(deliveryMethod: DeliveryMethod):
      LiveData<ApiResponse<CodeRequest>> {
    val liveData = MutableLiveData<ApiResponse<CodeRequest>>()

    viewModelScope.launch {
      val response = send2faViaSmsUseCase.send2faViaSms(deliveryMethod)
      liveData.postValue(response)
    }

    return liveData
  }

  fun changeMobile(phoneNumber: String, code: String): LiveData<Resource.ApiResult<MobileChange>> {
    val liveData = MutableLiveData<Resource.ApiResult<MobileChange>>()

    viewModelScope.launch {
      val response = customerUseCase.updateMobile(phoneNumber, code)
      // The customer is refreshed even if the update failed, and the result is posted only after
      // the refresh returns.
      customerUseCase.refreshCustomer()
      liveData.postValue(response)
    }

    return liveData
  }

}
