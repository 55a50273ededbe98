/*
 * Holds the data gathered across a multi-step sign-up and turns it into a request body.
 * SignUpFacade wraps one mutable SignUpData: setters replace whole sections, read-only properties
 * expose them with defaults, and buildSignUpBody reads them all at the end to produce an
 * IdentityConfirmSignUpBody. The nested data classes are those sections, each made Parcelable by
 * hand so the whole SignUpData can be written to a Parcel and rebuilt from it. Every writeToParcel
 * must write fields in exactly the order its Parcel constructor reads them, because a Parcel
 * carries no field names.
 */
package com.minenex.client.signup

import android.os.Parcel
import android.os.Parcelable
import com.minenex.client.business.BusinessTypeItem
import com.minenex.client.business.Employee
import com.minenex.client.auth5.ActionLink
import com.minenex.client.auth5.LoginAction
import com.minenex.client.model.AddressDomainData
import com.minenex.client.alnolia.common.domain.UserType
import alnolia.client.minenex.com.registration.data.repository.api.model.request.IdentityConfirmSignUpBody

/**
 * Every setter writes straight into the one SignUpData passed in, so any other holder of that
 * object sees the changes, and the getters here reflect whatever was last set.
 */
class SignUpFacade(val signUpData: SignUpData) {

    val userDetailsData: UserDetailsData?
        get() = signUpData.userDetailsData

    /**
     * Postcode and property are read through addressData and are null when no address data has
     * been set.
     */
    val postcode: String?
        get() = signUpData.addressData?.postcode

    val propertyNumberOrName: String?
        get() = signUpData.addressData?.propertyNumberOrName

    val accountSafeData: AccountSafeData?
        get() = signUpData.accountSafeData

    val businessData: BusinessData?
        get() = signUpData.businessData

    /**
     * GOL_ANALOG counts as both analog and GOL, so isAnalog and isGol can both be true at once,
     * while NEW is neither.
     */
    val isAnalog: Boolean
        get() = signUpData.userType == UserType.ANALOG || signUpData.userType == UserType.GOL_ANALOG
    val isGol: Boolean
        get() = signUpData.userType == UserType.GOL_ANALOG || signUpData.userType == UserType.GOL_NEW || signUpData.userType == UserType.GOL_GHOST

    /**
     * Null becomes an empty string and surrounding whitespace is dropped, so " 1234 " reads as
     * "1234" and an unset id reads as "".
     */
    val collectorId: String
        get() = (signUpData.collectorId ?: "").trim()

    val registrationCompletedToken: String
        get() = signUpData.registrationCompletedToken

    /**
     * Falls back to a fresh empty list when no address data is set, so callers never get null
     * here.
     */
    val addresses: List<AddressDomainData>
        get() = signUpData.addressData?.addresses ?: ArrayList<AddressDomainData>()

    /**
     * Starts from a SignUpData with all defaults: next step EmailCheck, user type NEW, empty
     * tokens and no sections filled.
     */
    constructor() : this(SignUpData()) {}

    fun setEmailData(email: String, optedIn: Boolean) {
        signUpData.emailData = EmailData(email, optedIn)
    }

    // The token passed in here is kept as the registration completed token.
    fun setAuthToken(authToken: String) {
        signUpData.registrationCompletedToken = authToken
    }

    fun setBusinessData(businessData: BusinessData?) {
        signUpData.businessData = businessData
    }

    fun setUserDetailsData(userDetailsData: UserDetailsData?) {
        signUpData.userDetailsData = userDetailsData
    }

    fun setAddressData(addressData: AddressData?) {
        signUpData.addressData = addressData
    }

    /**
     * Replaces only the verified address and keeps postcode, property and the address list through
     * copy; if no address data has been set yet, the safe call yields null and the address is not
     * stored.
     */
    fun setAddress(address: AddressDomainData) {
        signUpData.addressData =
            signUpData.addressData?.copy(verifiedAddress = address)
    }

    fun setAccountSafeData(accountSafeData: AccountSafeData?) {
        signUpData.accountSafeData = accountSafeData
    }

    fun setUserType(userType: UserType) {
        signUpData.userType = userType
    }

    fun setCollectorId(collectorId: String) {
        signUpData.collectorId = collectorId
    }

    /**
     * A non-null link name overwrites the stored auth token and a null name keeps the old one,
     * while the next login action is always replaced by the link's action.
     */
    fun applyVerificationResult(actionLink: ActionLink) {
        actionLink.name?.let {
            signUpData.authToken = it
        }
        signUpData.next = actionLink.action
    }

    /**
     * Returns null unless user details, address data, a verified address inside it and
     * account-safe data are all present; business data is optional and becomes a null business
     * field when absent. Email data is not read here. The date of birth goes through
     * getFormattedDateOfBirth, while password, auth token, business opt-in and advertising consent
     * are taken from SignUpData as stored.
     */
    fun buildSignUpBody(): IdentityConfirmSignUpBody? {
        return signUpData.userDetailsData?.let { userDetails ->
            signUpData.addressData?.let { addressData ->

                addressData.verifiedAddress?.let { validAddress ->
                    signUpData.accountSafeData?.let { accountSafe ->

                        IdentityConfirmSignUpBody(
                            title = userDetails.title,
                            firstName = userDetails.firstName,
                            lastName = userDetails.lastName,
                            dateOfBirth = getFormattedDateOfBirth(),
                            password = signUpData.password,
                            memorableName = accountSafe.memorableName,
                            address = with(validAddress) {
                                // Arguments are positional, so their order must match the
                                // parameter order of IdentityConfirmSignUpBody.Address.
                                IdentityConfirmSignUpBody.Address(
                                    this.lines,
                                    this.uprn,
                                    this.udprn,
                                    this.duns,
                                    this.umrrn,
                                    this.gbgurn,
                                    this.street,
                                    this.town,
                                    this.postCode,
                                    this.subBuilding,
                                    this.buildingNumber,
                                    this.buildingName,
                                    this.stateRegion,
                                )
                            },
                            nectarContactPreferences = IdentityConfirmSignUpBody.ContactPreferences(
                                contactBySMS = accountSafe.optedInToSms
                            ),
                            countryCode = accountSafe.countryCode,
                            phoneNumber = accountSafe.phoneNumber,
                            authToken = signUpData.authToken,
                            business = signUpData.businessData?.let {
                                // Sends the keys of the chosen category and employee size rather
                                // than the objects themselves.
                                IdentityConfirmSignUpBody.Business(
                                    name = it.businessName,
                                    category = it.selectedCategory.key,
                                    employees = it.selectedEmployeeSize.key
                                )
                            },
                            businessOffersOptIn = signUpData.businessOptIn,
                            onlineAdvertisingConsent = signUpData.onlineAdvertisingConsent
                        )
                    }
                }
            }
        }
    }

    /**
     * Swaps every slash for a dash, so "01/02/1990" becomes "01-02-1990"; with no user details set
     * it returns an empty string.
     */
    fun getFormattedDateOfBirth(): String = with(userDetailsData?.dateOfBirth ?: "") {
        replace("/", "-")
    }


    fun getAuthToken() = signUpData.authToken

    data class EmailData(val email: String, val optedInToEmail: Boolean) : Parcelable {
        /**
         * Reads the email and then the opt-in as an int, where any non-zero value means true,
         * matching writeToParcel below, which writes 1 or 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(email)
            parcel.writeInt(if (optedInToEmail) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EmailData> {
            override fun createFromParcel(parcel: Parcel): EmailData {
                return EmailData(parcel)
            }

            override fun newArray(size: Int): Array<EmailData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UserDetailsData(
        val title: String,
        val firstName: String,
        val lastName: String,
        val dateOfBirth: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The four strings go out as title, first name, last name, date of birth, and the Parcel
         * constructor reads them back positionally in that same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest)
            {
                writeString(title)
                writeString(firstName)
                writeString(lastName)
                writeString(dateOfBirth)
            }
        }

        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        companion object CREATOR : Parcelable.Creator<UserDetailsData> {
            override fun createFromParcel(parcel: Parcel): UserDetailsData {
                return UserDetailsData(parcel)
            }

            override fun newArray(size: Int): Array<UserDetailsData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * addresses holds the candidate list and verifiedAddress the single entry that buildSignUpBody
     * sends; verifiedAddress may be null until setAddress supplies it.
     */
    data class AddressData(
        val postcode: String,
        val propertyNumberOrName: String,
        val addresses: List<AddressDomainData>,
        val verifiedAddress: AddressDomainData?
    ) : Parcelable {

        /**
         * The list is written as a count followed by each element, so the reader knows how many
         * readParcelable calls to make; for two addresses the layout is postcode, property, 2,
         * first, second, verified. writeParcelable also accepts a null verified address.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(postcode)
            parcel.writeString(propertyNumberOrName)
            parcel.writeInt(addresses.size)
            for (addressData in addresses) {
                parcel.writeParcelable(addressData, flags)
            }
            parcel.writeParcelable(verifiedAddress, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Rebuilds the list by reading the count first and then that many parcelables, using this
         * class's class loader to resolve AddressDomainData.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            mutableListOf<AddressDomainData>().apply {
                val itemCount: Int = parcel.readInt()
                for (i in 0 until itemCount) {
                    add(parcel.readParcelable(AddressData::class.java.classLoader))
                }
            },
            parcel.readParcelable(AddressData::class.java.classLoader)
        )

        companion object CREATOR : Parcelable.Creator<AddressData> {
            override fun createFromParcel(parcel: Parcel): AddressData {
                return AddressData(parcel)
            }

            override fun newArray(size: Int): Array<AddressData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * countryCodeWithFlag is stored and parcelled, but buildSignUpBody sends only countryCode,
     * phoneNumber, memorableName and the SMS opt-in.
     */
    data class AccountSafeData(
        val memorableName: String,
        val countryCodeWithFlag: String,
        val countryCode: String,
        val phoneNumber: String,
        val optedInToSms: Boolean
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(memorableName)
            parcel.writeString(countryCodeWithFlag)
            parcel.writeString(countryCode)
            parcel.writeString(phoneNumber)
            parcel.writeInt(if (optedInToSms) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AccountSafeData> {
            override fun createFromParcel(parcel: Parcel): AccountSafeData {
                return AccountSafeData(parcel)
            }

            override fun newArray(size: Int): Array<AccountSafeData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Lists the five fields in declaration order, in the same text format a data class
         * generates by default.
         */
        override fun toString(): String {
            return "AccountSafeData(" +
                    "memorableName=$memorableName, " +
                    "countryCodeWithFlag=$countryCodeWithFlag, " +
                    "countryCode=$countryCode, " +
                    "phoneNumber=$phoneNumber, " +
                    "optedInToSms=$optedInToSms" +
                    ")"
        }
    }

    data class BusinessData(
        val businessName: String,
        val selectedEmployeeSize: Employee,
        val selectedCategory: BusinessTypeItem,
    ) : Parcelable {

        /**
         * Employee size and category are read inline through their own creators with no null flag
         * or class name, so writeToParcel must write them directly with their own writeToParcel,
         * as it does, and neither can be null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            Employee.CREATOR.createFromParcel(parcel),
            BusinessTypeItem.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(businessName)
            selectedEmployeeSize.writeToParcel(parcel, flags)
            selectedCategory.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BusinessData> {
            override fun createFromParcel(parcel: Parcel): BusinessData {
                return BusinessData(parcel)
            }

            override fun newArray(size: Int): Array<BusinessData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every field is a var with a default, so the facade can fill sections in any order;
     * privacyAccepted starts false while haveCard and onlineAdvertisingConsent start null.
     */
    data class SignUpData(
        var next: LoginAction = LoginAction.EmailCheck,
        var haveCard: Boolean? = null,
        var authToken: String = "",
        var runsBusiness: Boolean = false,
        var password: String? = null,
        var privacyAccepted: Boolean? = false,
        var onlineAdvertisingConsent: Boolean? = null,
        var businessOptIn: Boolean = false,
        var emailData: EmailData? = null,
        var businessData: BusinessData? = null,
        var userDetailsData: UserDetailsData? = null,
        var addressData: AddressData? = null,
        var accountSafeData: AccountSafeData? = null,
        var collectorId: String? = null,
        var userType: UserType = UserType.NEW,
        var registrationCompletedToken: String = "",
    ) : Parcelable {

        // Nullable booleans are written as a presence flag followed by the value.
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(LoginAction::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt().let { if (it == 0) null else EmailData.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else BusinessData.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else UserDetailsData.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else AddressData.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else AccountSafeData.createFromParcel(parcel) },
            parcel.readString(),
            UserType.valueOf(parcel.readString()),
            parcel.readString()
        )

        /**
         * Only ever sets privacyAccepted to true; nothing in this file sets it back.
         */
        fun acceptPrivacy() {
            privacyAccepted = true
        }

        /**
         * The Parcel constructor above mirrors these writes one for one, so adding or moving a
         * field means changing both in step.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(next, flags)
            // A nullable boolean takes one int when null and two when set: null writes 0, true
            // writes 1 then 1, false writes 1 then 0. The constructor reads the flag first and
            // reads the value only if the flag is non-zero.
            parcel.writeInt(if (haveCard == null) 0 else 1)
            haveCard?.let { parcel.writeInt(if (it) 1 else 0) }
            parcel.writeString(authToken)
            parcel.writeInt(if (runsBusiness) 1 else 0)
            parcel.writeString(password)
            parcel.writeInt(if (privacyAccepted == null) 0 else 1)
            privacyAccepted?.let { parcel.writeInt(if (it) 1 else 0) }
            parcel.writeInt(if (onlineAdvertisingConsent == null) 0 else 1)
            onlineAdvertisingConsent?.let { parcel.writeInt(if (it) 1 else 0) }
            parcel.writeInt(if (businessOptIn) 1 else 0)
            // Each optional section is written as a flag of 1 followed by its fields inline, or as
            // a lone 0, and the constructor calls that section's CREATOR only after a non-zero
            // flag.
            emailData?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
            businessData?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
            userDetailsData?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
            addressData?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
            accountSafeData?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
            parcel.writeString(collectorId)
            // The user type travels as its enum name and is rebuilt with valueOf, so renaming a
            // constant makes parcels written under the old name fail to read, and an unknown name
            // throws IllegalArgumentException.
            parcel.writeString(userType.name)
            parcel.writeString(registrationCompletedToken)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the platform can find it when the object is read back with
         * readParcelable or from a Bundle.
         */
        companion object CREATOR : Parcelable.Creator<SignUpData> {
            override fun createFromParcel(parcel: Parcel): SignUpData {
                return SignUpData(parcel)
            }

            override fun newArray(size: Int): Array<SignUpData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
