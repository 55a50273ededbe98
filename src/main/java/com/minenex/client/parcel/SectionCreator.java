/*
 * Reads a Basket from a parcel. Id 2 is a nested Person, ids 3 and 4 are the organization and
 * title strings, ids 5, 6 and 8 are typed arrays of Badge, Note and Footer, and id 7 is a string
 * array of urls. Each nested value is decoded inside this loop by ParcelReader helpers using the
 * element type's CREATOR. The finished values are copied into one new Basket once the end offset
 * is reached.
 */
package com.minenex.client.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.minenex.client.parcel.Payload.Badge;
import com.minenex.client.parcel.Payload.Basket;
import com.minenex.client.parcel.Payload.Footer;
import com.minenex.client.parcel.Payload.Note;
import com.minenex.client.parcel.Payload.Person;
import com.minenex.client.parcelreader.ParcelReader;

public final class SectionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // All seven values start null, so an absent array comes out as null rather than empty.
        Person person = null;
        String organization = null;
        String title = null;
        Badge[] badges = null;
        Note[] notes = null;
        String[] urls = null;
        Footer[] footers = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    person = ParcelReader.createParcelable(parcel, readInt, Person.CREATOR);
                    break;
                case 3:
                    organization = ParcelReader.createString(readInt, parcel);
                    break;
                case 4:
                    title = ParcelReader.createString(readInt, parcel);
                    break;
                case 5:
                    // The typed-array helpers take the parcel, then the header, then the element
                    // CREATOR. createStringArray instead takes the header first and then the
                    // parcel.
                    badges = ParcelReader.createTypedArray(parcel, readInt, Badge.CREATOR);
                    break;
                case 6:
                    notes = ParcelReader.createTypedArray(parcel, readInt, Note.CREATOR);
                    break;
                case 7:
                    urls = ParcelReader.createStringArray(readInt, parcel);
                    break;
                case 8:
                    footers = ParcelReader.createTypedArray(parcel, readInt, Footer.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        Basket basket = new Basket(0);
        basket.person = person;
        basket.organization = organization;
        basket.title = title;
        basket.badges = badges;
        basket.notes = notes;
        basket.urls = urls;
        basket.footers = footers;
        return basket;
    }

    /**
     * Returns a Basket array, matching the type that createFromParcel builds.
     */
    @Override
    public final Object[] newArray(int size) {
        return new Basket[size];
    }
}
