/*
 * Rebuilds an Address from a parcel by reading tagged fields until the end offset returned by
 * ParcelReader.validateObjectHeader, then copying the collected values into a new Address. Each
 * field header is an int whose low 16 bits pick one of fourteen string fields. Any other id goes
 * to skipUnknownField. Fields may arrive in any order, and any field that never appears stays
 * null.
 */
package com.minenex.client.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.minenex.client.parcel.Payload.Address;
import com.minenex.client.parcelreader.ParcelReader;

public final class AddressCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is an absolute parcel position, not a length. The loop below stops once dataPosition
        // reaches it, which keeps reading inside this object's bytes.
        int end = ParcelReader.validateObjectHeader(parcel);
        String documentType = null;
        String firstName = null;
        String middleName = null;
        String lastName = null;
        String gender = null;
        String street = null;
        String city = null;
        String state = null;
        String zip = null;
        String licenseNumber = null;
        String issueDate = null;
        String expiryDate = null;
        String birthDate = null;
        String issuingCountry = null;
        // If the same id appears twice, the later string overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps only the low 16 bits. For example, a header of 65538 (0x10002)
            // becomes char 2 and fills documentType, while the full int is still passed to the
            // reader.
            switch ((char) readInt) {
                case 2:
                    documentType = ParcelReader.createString(readInt, parcel);
                    break;
                case 3:
                    firstName = ParcelReader.createString(readInt, parcel);
                    break;
                case 4:
                    middleName = ParcelReader.createString(readInt, parcel);
                    break;
                case 5:
                    lastName = ParcelReader.createString(readInt, parcel);
                    break;
                case 6:
                    gender = ParcelReader.createString(readInt, parcel);
                    break;
                case 7:
                    street = ParcelReader.createString(readInt, parcel);
                    break;
                case 8:
                    city = ParcelReader.createString(readInt, parcel);
                    break;
                // The char literals are plain numbers: '\t' is 9, '\n' is 10, '\f' is 12 and '\r'
                // is 13, so the ids run from 2 through 15 without gaps.
                case '\t':
                    state = ParcelReader.createString(readInt, parcel);
                    break;
                case '\n':
                    zip = ParcelReader.createString(readInt, parcel);
                    break;
                case 11:
                    licenseNumber = ParcelReader.createString(readInt, parcel);
                    break;
                case '\f':
                    issueDate = ParcelReader.createString(readInt, parcel);
                    break;
                case '\r':
                    expiryDate = ParcelReader.createString(readInt, parcel);
                    break;
                case 14:
                    birthDate = ParcelReader.createString(readInt, parcel);
                    break;
                case 15:
                    issuingCountry = ParcelReader.createString(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        // Runs only after the field loop exits, with the same end offset the loop used, and before
        // any Address is created.
        ParcelReader.ensureAtEnd(end, parcel);
        Address address = new Address(0);
        address.documentType = documentType;
        address.firstName = firstName;
        address.middleName = middleName;
        address.lastName = lastName;
        address.gender = gender;
        address.street = street;
        address.city = city;
        address.state = state;
        address.zip = zip;
        address.licenseNumber = licenseNumber;
        address.issueDate = issueDate;
        address.expiryDate = expiryDate;
        address.birthDate = birthDate;
        address.issuingCountry = issuingCountry;
        return address;
    }

    /**
     * Returns an array of the requested length with every slot null; a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        return new Address[size];
    }
}
