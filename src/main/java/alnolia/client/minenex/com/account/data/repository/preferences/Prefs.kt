/*
 * Wraps SharedPreferences with typed properties for customer data: a prompt counter, a cached
 * address stored as Gson JSON, and four contact-channel flags. Every getter reads the store and
 * every setter writes straight away, so the object holds no state of its own. clearAll removes the
 * address and the four flags in one committed edit but keeps the prompt counter.
 */
package alnolia.client.minenex.com.account.data.repository.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.minenex.client.preferences.writeString
import com.minenex.client.util.putBooleanCommit
import alnolia.client.minenex.com.customer.data.repository.api.model.AddressesResponse.Address

class Prefs(private val prefs: SharedPreferences) {

    /**
     * Saved asynchronously with apply. Reads return 0 when the key was never set.
     */
    var promptedNumberOfTimes:Int
        set(timesPrompted) {
            prefs.edit().putInt(CUSTOMER_PROMPTED_NUM_TIMES, timesPrompted).apply()
        }
        get() {
            return prefs.getInt(CUSTOMER_PROMPTED_NUM_TIMES, 0)
        }

    var address:Address?
        set(address) {
            // Gson turns a null address into the JSON text null, which the getter parses back to
            // null once it is stored.
            val json = Gson().toJson(address)
            prefs.writeString(CUSTOMER_ADDRESS, json)
        }
        get() {
            val json = Gson()
            val newAddress = prefs.getString(CUSTOMER_ADDRESS, "")
            // A missing key yields the empty default, so a missing entry and an empty entry both
            // mean no cached address.
            if (newAddress != null && newAddress.isNotEmpty()) {
                return json.fromJson(
                    newAddress,
                    Address::class.java) as Address?
            }
            return null
        }

    fun clearAll() {
        prefs.edit().apply {
            this.remove(CUSTOMER_ADDRESS)
            this.remove(CUSTOMER_CONTACT_BY_EMAIL)
            this.remove(CUSTOMER_CONTACT_BY_POST)
            this.remove(CUSTOMER_CONTACT_BY_SMS)
            this.remove(CUSTOMER_CONTACT_BY_PHONE)
            // commit writes synchronously, so the removals are saved before clearAll returns.
            this.commit()
        }
    }


    var contactByEmail: Boolean
        set(value) {
            prefs.putBooleanCommit(CUSTOMER_CONTACT_BY_EMAIL, value)
        }
        get() = prefs.getBoolean(CUSTOMER_CONTACT_BY_EMAIL, false)

    var contactByPhone: Boolean
        set(value){
            prefs.putBooleanCommit(CUSTOMER_CONTACT_BY_PHONE, value)
        }
        get() = prefs.getBoolean(CUSTOMER_CONTACT_BY_PHONE, false)

    var contactByPost: Boolean
        set(value){
            prefs.putBooleanCommit(CUSTOMER_CONTACT_BY_POST, value)
        }
        get() = prefs.getBoolean(CUSTOMER_CONTACT_BY_POST, false)

    var contactBySms: Boolean
        set(value){
            prefs.putBooleanCommit(CUSTOMER_CONTACT_BY_SMS, value)
        }
        get() = prefs.getBoolean(CUSTOMER_CONTACT_BY_SMS, false)

    companion object {
        const val CUSTOMER_CONTACT_BY_EMAIL = "CUSTOMER_CONTACT_BY_EMAIL"
        const val CUSTOMER_CONTACT_BY_PHONE = "CUSTOMER_CONTACT_BY_PHONE"
        const val CUSTOMER_CONTACT_BY_POST = "CUSTOMER_CONTACT_BY_POST"
        const val CUSTOMER_CONTACT_BY_SMS = "CUSTOMER_CONTACT_BY_SMS"
        const val CUSTOMER_PROMPTED_NUM_TIMES = "CUSTOMER_PROMPTED_NUM_TIMES"
        const val CUSTOMER_ADDRESS = "customer address"
    }
}
