/*
 * Holds the required replacementType navigation argument for one fragment and rebuilds it from a
 * Bundle. fromBundle throws when the key is missing, when the type cannot be stored in a Bundle,
 * or when the stored value is null. equals, hashCode and toString use replacementType alone.
 */
package com.minenex.client.keytag

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType
import java.io.Serializable

class KeyTagFindAddressFragmentArgs(
    val replacementType: ReplacementType
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): KeyTagFindAddressFragmentArgs {
            // Set first so that reading a Parcelable or Serializable value can load
            // ReplacementType's class.
            bundle.classLoader = KeyTagFindAddressFragmentArgs::class.java.classLoader
            val __replacementType : ReplacementType?
            if (bundle.containsKey("replacementType")) {
                // The check is made on the class itself, so the cast below is reached only for a
                // type a Bundle can hold; any other type fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ReplacementType::class.java) || Serializable::class.java.isAssignableFrom(
                        ReplacementType::class.java)) {
                    __replacementType = bundle.get("replacementType") as ReplacementType?
                } else {
                    throw UnsupportedOperationException(ReplacementType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected, because the property is
                // non-null.
                if (__replacementType == null) {
                    throw IllegalArgumentException("Argument \"replacementType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"replacementType\" is missing and does not have an android:defaultValue")
            }
            return KeyTagFindAddressFragmentArgs(__replacementType)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyTagFindAddressFragmentArgs) return false
        other as KeyTagFindAddressFragmentArgs
        return (replacementType == other.replacementType)
    }

    override fun hashCode(): Int {
        return replacementType.hashCode()
    }

    override fun toString(): String {
        return "KeyTagFindAddressFragmentArgs(replacementType=$replacementType)"
    }

}
