/*
 * Holds sign-up answers in mutable fields and turns them into an IdentityConfirmSignUpBody once
 * user details, a verified address and account-safety data are all set. Each section is stored
 * through its own setter. Getters return null, an empty string or an empty list when a section was
 * never set. Address data comes either whole or from a lookup list, whose first entry becomes the
 * verified address. The auth token and next step are taken from an IdentityDomainData response,
 * and the token is echoed back in the built body.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.builder

import com.minenex.client.alnolia.common.domain.UserType
import alnolia.client.minenex.com.registration.data.repository.api.model.request.IdentityConfirmSignUpBody
import alnolia.client.minenex.com.registration.domain.model.AddressDomainData
import alnolia.client.minenex.com.registration.domain.model.BusinessTypeItem
import alnolia.client.minenex.com.registration.domain.model.EmployeeSize
import alnolia.client.minenex.com.registration.domain.model.base.identity.DoNext
import alnolia.client.minenex.com.registration.domain.model.base.identity.IdentityDomainData
import alnolia.client.minenex.com.registration.presentation.util.DateOfBirthFormatter

class SignUpRequestBuilder {

    private var emailData: EmailData? = null
    private var businessData: BusinessData? = null
    private var userDetailsData: UserDetailsData? = null
    private var addressData: AddressData? = null
    private var accountSafeData: AccountSafeData? = null

    internal var password: String? = null
    internal var businessOptIn: Boolean = false
    internal var runsBusiness: Boolean = false
    internal var onlineAdvertisingConsent: Boolean? = null
    /**
     * Stays EmailCheck until setAuthTokenAndNext replaces it with the step from a response.
     */
    internal var next: DoNext = DoNext.EmailCheck

    /**
     * Empty until a response carries a token; build sends whatever value is held, including the
     * empty string.
     */
    internal var authToken: String = ""

    private var collectorId: String? = null
    private var userType: UserType = UserType.NEW
    private var registrationCompletedToken: String = ""

    internal var haveCard: Boolean? = null

    /**
     * Unlike haveCard, which starts null, this nullable flag starts as false.
     */
    internal var privacyAccepted: Boolean? = false


    data class EmailData(
        val email: String,
        val optedInToEmail: Boolean = true
    )

    // region Getter and setter for email data

    fun requireEmailData(): EmailData = emailData ?: EmailData("")

    /**
     * Replaces any earlier email data; until this runs, requireEmailData yields an empty email
     * with opt-in true.
     */
    fun setEmailData(email: String, optedInToEmail: Boolean) {
        this.emailData = EmailData(email, optedInToEmail)
    }

    // endregion

    // region Getter and setter for business data
    data class BusinessData(
        val businessName: String,
        val selectedEmployeeSize: EmployeeSize,
        val selectedCategory: BusinessTypeItem
    )

    fun getBusinessData(): BusinessData? = businessData

    fun setBusinessData(data: BusinessData) {
        this.businessData = data
    }

    // endregion

    // region Getter and setter for userDetailsData data
    data class UserDetailsData(
        val title: String,
        val firstName: String,
        val lastName: String,
        val dateOfBirth: String
    )

    fun setUserDetailsData(data: UserDetailsData) {
        this.userDetailsData = data
    }

    fun getUserDetails(): UserDetailsData? = userDetailsData

    /**
     * With no user details, an empty string goes to the formatter, so the result depends on
     * DateOfBirthFormatter.
     */
    fun getFormattedDateOfBirth(): String {
        val dateFromInput = userDetailsData?.dateOfBirth ?: ""
        return DateOfBirthFormatter.toDomainFormat(dateFromInput)
    }

    // endregion

    // region Getter and setter for addressData data
    data class AddressData(
        val postcode: String,
        val propertyNumberOrName: String,
        val addresses: List<AddressDomainData>,
        val verifiedAddress: AddressDomainData? = null,
    )

    fun getPostCode(): String? = this.addressData?.postcode

    fun getPropertyNumber(): String? = this.addressData?.propertyNumberOrName

    /**
     * Returns a new empty list rather than null when no address data is set.
     */
    fun getAddresses(): List<AddressDomainData> = this.addressData?.addresses ?: arrayListOf()

    /**
     * With existing address data, the postcode and property entry are kept and only the list and
     * verified address change. Otherwise both are derived from the first entry, preferring
     * buildingName over buildingNumber. For example, an entry with no buildingName and
     * buildingNumber "12" gives property "12". An empty list leaves verifiedAddress null, which
     * makes build return null.
     */
    fun setAddress(addresses: List<AddressDomainData>) {
        this.addressData = this.addressData?.copy(
            addresses = addresses,
            verifiedAddress = addresses.getOrNull(0)
        ) ?: AddressData(
            postcode = addresses.getOrNull(0)?.postCode ?: "",
            propertyNumberOrName = addresses.getOrNull(0)?.buildingName ?: addresses.getOrNull(0)?.buildingNumber ?: "",
            addresses = addresses,
            verifiedAddress = addresses.getOrNull(0)
        )
    }

    /**
     * Sets the verified address on the existing address data; does nothing if no address data is set.
     */
    fun setVerifiedAddress(address: AddressDomainData) {
        // Overrides the first-entry default chosen by setAddress; a later setAddress call resets
        // it to the new list's first entry.
        this.addressData = this.addressData?.copy(
            verifiedAddress = address
        )
    }

    fun setAddressData(data: AddressData) {
        this.addressData = data
    }

    // endregion

    // region Getter and setter for accountSafeData data
    data class AccountSafeData(
        val memorableName: String,
        val mobilePhoneNumber: String,
        val optedInToSms: Boolean = true
    )

    fun getAccountSafeData(): AccountSafeData? = accountSafeData

    fun setAccountSafeData(data: AccountSafeData) {
        this.accountSafeData = data
    }

    /**
     * Trims only on read, leaving the stored value unchanged; an unset id reads as "".
     */
    fun getCollectorId(): String = this.collectorId?.trim() ?: ""

    fun setCollectorId(collectorId: String) {
        this.collectorId = collectorId
    }

    fun setUserType(userType: UserType) {
        this.userType = userType
    }

    fun getUserType(): UserType = this.userType
    // endregion

    fun getAuthToken(): String = this.authToken

    /**
     * A null token in the response keeps the previously held token, while next is always
     * overwritten.
     */
    fun setAuthTokenAndNext(data: IdentityDomainData) {
        data.authToken?.let {
            this.authToken = it
        }
        this.next = data.next
    }

    fun getRegistrationCompletedToken(): String = this.registrationCompletedToken

    fun setRegistrationCompletedToken(authToken: String) {
        this.registrationCompletedToken = authToken
    }

    /**
     * GOL_ANALOG satisfies both this check and isGolUser.
     */
    fun isAnalogueUser() = this.userType == UserType.ANALOG || this.userType == UserType.GOL_ANALOG

    fun isGolUser() = this.userType == UserType.GOL_ANALOG || this.userType == UserType.GOL_NEW || this.userType == UserType.GOL_GHOST

    /**
     * Returns null unless user details, a verified address and account-safety data are all
     * present. Password and online advertising consent may still be null in the result.
     */
    fun build(): IdentityConfirmSignUpBody? {
        val userDetails = userDetailsData ?: return null

        // Only the verified address is mapped; the lookup list and the stored postcode and
        // property fields are not sent.
        val address = addressData?.verifiedAddress?.let {
            IdentityConfirmSignUpBody.Address(
                addressLines = it.lines,
                shortUprn = it.uprn,
                udprn = it.udprn,
                duns = it.duns,
                umrrn = it.umrrn,
                gbgurn = it.gbgurn,
                street = it.street,
                locality = it.town,
                postcode = it.postCode,
                country = it.subBuilding,
                dependentLocality = it.buildingNumber,
                doubleLocality = it.buildingName,
                dependentStreet = it.stateRegion
            )
        } ?: return null

        val accountSafe = accountSafeData ?: return null

        return IdentityConfirmSignUpBody(
            title = userDetails.title,
            firstForename = userDetails.firstName,
            surname = userDetails.lastName,
            dateOfBirth = getFormattedDateOfBirth(),
            memorableInformation = accountSafe.memorableName,
            address = address,
            contactPreferences = IdentityConfirmSignUpBody.ContactPreferences(optedInToSms = accountSafe.optedInToSms),
            phoneNumber = accountSafe.mobilePhoneNumber,
            password = password,
            authToken = authToken,
            business = businessData?.let {
                // Included only when business data was set, sending the keys of the chosen
                // category and employee size; otherwise business is null.
                IdentityConfirmSignUpBody.Business(
                    name = it.businessName,
                    businessType = it.selectedCategory.key,
                    numEmployees = it.selectedEmployeeSize.key
                )
            },
            businessOptIn = businessOptIn,
            onlineAdvertisingConsent = this.onlineAdvertisingConsent
        )
    }
}
