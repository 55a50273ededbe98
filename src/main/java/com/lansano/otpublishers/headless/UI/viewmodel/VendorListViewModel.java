/*
 * Backs a vendor list screen: it keeps the selected vendor type ("iab", "google" or "general"), a
 * search query, per-type purpose maps and a theme as LiveData, and rebuilds the matching vendor
 * list on request. updateVendorList reads the current type and fetches that type's JSON vendor
 * list from sdk. It narrows the list by the type's purpose map when that map is non-empty, applies
 * searchQuery through ConfettiHelper and publishes the converted list. It then passes the JSON to
 * vendorUtils and publishes whether any entry in the selected type's list is marked Deny. sdk and
 * vendorUtils are public fields the constructor does not set, and the code checks each for null
 * before use.
 */
package com.lansano.otpublishers.headless.UI.viewmodel;

import android.app.Application;

import com.minenex.client.helpers.ConfettiHelper;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.replacement.base.j;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.v4.CloseableUtils;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.lansano.otpublishers.headless.Internal.Preferences.f;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils;
import com.lansano.otpublishers.headless.UI.DataModels.i;
import com.lansano.otpublishers.headless.UI.DataModels.k;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class VendorListViewModel extends AndroidViewModel {
    public final f preferences;
    /**
     * Passed to ConfettiHelper.filterVendors on every update; the empty default is what an update
     * uses before any search is set.
     */
    public String searchQuery = "";
    public final MutableLiveData<k> themeLiveData = new MutableLiveData<>();
    /**
     * Starts as "iab", so an update before any type change builds the IAB list.
     */
    public final MutableLiveData<String> vendorTypeLiveData = new MutableLiveData<>("iab");
    public final MutableLiveData<Boolean> allConsentedLiveData = new MutableLiveData<>();

    /**
     * Both purpose maps start empty, so updateVendorList takes the unfiltered path for a type
     * until its map gets an entry.
     */
    public final MutableLiveData<Map<String, String>> iabPurposesLiveData = new MutableLiveData<>(new LinkedHashMap<>());
    public final MutableLiveData<Map<String, String>> generalPurposesLiveData = new MutableLiveData<>(new LinkedHashMap<>());

    /**
     * These three lists start with no value; updateVendorList writes each one only while its type
     * is selected, and the consent check reads the one for the selected type.
     */
    public final MutableLiveData<List<i>> iabVendorsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<i>> googleVendorsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<i>> generalVendorsLiveData = new MutableLiveData<>();

    /**
     * Only compared against 11, in getBackgroundColor, where 11 picks the dark fallback color.
     */
    public int themeId;
    public OTPublishersHeadlessSDK sdk;
    public OTVendorUtils vendorUtils;

    /**
     * Factory for ViewModelProvider that ignores modelClass and, on each create call, builds a
     * VendorListViewModel with a new f made from the stored application.
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        public final Application application;

        public ViewModelFactory(Application application) {
            this.application = application;
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new VendorListViewModel(application, new f(application));
        }

        /**
         * The CreationExtras overload drops extras and delegates to the single-argument create.
         */
        @Override
        public final ViewModel create(Class modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    }

    public VendorListViewModel(Application application, f preferences) {
        super(application);
        this.preferences = preferences;
    }

    /**
     * Returns field a of the current theme value when it has text; an empty or null a falls back
     * by themeId. Example: a is "" and themeId is 11, so the result is "#2F2F2F"; with themeId 3
     * it is "#FFFFFF".
     */
    public final String getBackgroundColor() {
        var backgroundColor = ((k) CloseableUtils.requireValue(themeLiveData)).a;
        if (backgroundColor == null || backgroundColor.length() == 0) {
            backgroundColor = null;
        }
        if (backgroundColor == null) {
            backgroundColor = themeId == 11 ? "#2F2F2F" : "#FFFFFF";
        }
        return backgroundColor;
    }

    /**
     * Passes "iab" and the required current vendor type to j.y and returns its result.
     */
    public final boolean isIabSelected() {
        return j.y("iab", (String) CloseableUtils.requireValue(vendorTypeLiveData));
    }

    /**
     * Only the branch matching the current type writes its list LiveData; the other two keep their
     * last values. vendorList carries the chosen branch's JSON to setFilteredList below, and is an
     * empty JSONObject for a null or unknown type.
     */
    public final void updateVendorList() {
        var vendorType = vendorTypeLiveData.e();
        var iabVendorsData = iabVendorsLiveData;
        var generalVendorsData = generalVendorsLiveData;
        var googleVendorsData = googleVendorsLiveData;

        JSONObject vendorList;
        if (vendorType != null) {
            switch (vendorType) {
                case "iab":
                    var purposes = (Map) CloseableUtils.requireValue(iabPurposesLiveData);
                    JSONObject selectedVendors;
                    // A non-empty purpose map narrows the IAB list through vendorUtils; without
                    // vendorUtils the result is null and the list becomes empty.
                    if (!purposes.isEmpty()) {
                        selectedVendors = vendorUtils != null
                                ? vendorUtils.getVendorsByPurpose(purposes, sdk != null ? sdk.getVendorListUI("iab") : null)
                                : null;
                    } else {
                        selectedVendors = sdk != null
                                ? sdk.getVendorListUI("iab")
                                : null;
                    }
                    // The boolean passed to filterVendors and toVendorList is false for iab and
                    // google, and true only for general.
                    var dataVendors = selectedVendors != null ? ConfettiHelper.filterVendors(false, searchQuery, selectedVendors, selectedVendors) : new JSONObject();
                    iabVendorsData.o(ConfettiHelper.toVendorList(dataVendors, false));
                    vendorList = dataVendors;
                    break;
                case "google":
                    var vendors = sdk != null
                            ? sdk.getVendorListUI("google")
                            : null;
                    var dataVendors2 = vendors != null ? ConfettiHelper.filterVendors(false, searchQuery, vendors, vendors) : new JSONObject();
                    googleVendorsData.o(ConfettiHelper.toVendorList(dataVendors2, false));
                    vendorList = dataVendors2;
                    break;
                case "general":
                    var purposes2 = (Map) CloseableUtils.requireValue(generalPurposesLiveData);
                    JSONObject selectedVendors2;
                    if (!purposes2.isEmpty()) {
                        // General purposes go through b.b rather than vendorUtils, so this branch
                        // does not depend on vendorUtils being set.
                        selectedVendors2 = com.lansano.otpublishers.headless.Internal.Preferences.b.b(purposes2, sdk != null ? sdk.getVendorListUI("general") : null);
                    } else {
                        selectedVendors2 = sdk != null
                                ? sdk.getVendorListUI("general")
                                : null;
                    }
                    var dataVendors3 = selectedVendors2 != null ? ConfettiHelper.filterVendors(true, searchQuery, selectedVendors2, selectedVendors2) : new JSONObject();
                    generalVendorsData.o(ConfettiHelper.toVendorList(dataVendors3, true));
                    vendorList = dataVendors3;
                    break;
                default:
                    vendorList = new JSONObject();
                    break;
            }
        } else {
            vendorList = new JSONObject();
        }

        // The type is read again here instead of reusing vendorType; an unknown non-null type
        // still reaches setFilteredList with an empty object and is checked against the IAB list
        // in the final else branch.
        var typeLiveData = vendorTypeLiveData;
        var selectedType = typeLiveData.e();
        if (selectedType != null) {
            if (vendorUtils != null) {
                vendorUtils.setFilteredList(selectedType, vendorList, true);
            }

            // null when the vendor list of the selected type is not loaded yet
            Boolean allConsented;
            if (Intrinsics.areEqual(selectedType, "google")) {
                var vendorsList = googleVendorsData.e();
                if (vendorsList != null) {
                    // Stays false for an empty list, and the scan stops at the first item whose c
                    // is Deny. Example: with three items where the second is Deny, the loop ends
                    // after two steps and allConsented becomes false.
                    boolean hasDenied = false;
                    if (!vendorsList.isEmpty()) {
                        var iterator = vendorsList.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            var item = iterator.next();
                            if (item.c == com.lansano.otpublishers.headless.UI.DataModels.j.Deny) {
                                hasDenied = true;
                                break;
                            }
                        }
                    }
                    allConsented = !hasDenied;
                } else {
                    allConsented = null;
                }
            } else if (Intrinsics.areEqual(selectedType, "general")) {
                var vendorsList = generalVendorsData.e();
                if (vendorsList != null) {
                    boolean hasDenied = false;
                    if (!vendorsList.isEmpty()) {
                        var iterator = vendorsList.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            var item = iterator.next();
                            if (item.c == com.lansano.otpublishers.headless.UI.DataModels.j.Deny) {
                                hasDenied = true;
                                break;
                            }
                        }
                    }
                    allConsented = !hasDenied;
                } else {
                    allConsented = null;
                }
            } else {
                var vendorsList = iabVendorsData.e();
                if (vendorsList != null) {
                    boolean hasDenied = false;
                    if (!vendorsList.isEmpty()) {
                        var iterator = vendorsList.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            var item = iterator.next();
                            if (item.c == com.lansano.otpublishers.headless.UI.DataModels.j.Deny) {
                                hasDenied = true;
                                break;
                            }
                        }
                    }
                    allConsented = !hasDenied;
                } else {
                    allConsented = null;
                }
            }
            // Written once per update with a non-null type; a null type leaves the previous value
            // untouched.
            var allConsentedValue = allConsentedLiveData;
            allConsentedValue.o(allConsented);
        }
    }
}
