/*
 * Sorts JSON objects by their "Name" strings lower-cased, for use as a raw Comparator. Any element
 * that is not a JSONObject makes the cast throw ClassCastException, and a failed name lookup is
 * logged while the unread names compare as empty strings.
 */
package com.minenex.client.listeners;

import com.minenex.client.util.BooleanStringBuilder;

import java.util.Comparator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

// Orders JSON objects by their "Name" value, ignoring case
public final class NameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        JSONObject first = (JSONObject) o1;
        JSONObject second = (JSONObject) o2;
        String secondName = "";
        String firstName = "";
        try {
            String name = first.getString("Name");
            // A fixed locale keeps lower-casing the same on every device; under a Turkish default,
            // for example, "I" would not become "i".
            Locale locale = Locale.ENGLISH;
            firstName = name.toLowerCase(locale);
            secondName = second.getString("Name").toLowerCase(locale);
        } catch (JSONException e) {
            // Names read before the failure keep their values: if only the second object lacks
            // "Name", "abc" is compared with "" and sorts after it.
            BooleanStringBuilder.logError("error while sorting VL json object lists,err : ", e, "TVSdkList", 6);
        }
        return firstName.compareTo(secondName);
    }
}
