/*
 * Caches the error code from the helper for each minimum APK version, so repeated resolveErrorCode
 * calls reuse earlier answers until clearCache empties the cache.
 */
package com.minenex.client.playservices;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.minenex.client.api.Api.ApiDescriptor;
import com.minenex.client.parcel2.ApiAvailabilityHelper;

public final class AvailabilityCache {
  /**
   * Keys are minimum APK versions and values are error codes; getCachedErrorCode returns -1 for a
   * key that is absent.
   */
  private final SparseIntArray cache = new SparseIntArray();
  private ApiAvailabilityHelper helper;

  public AvailabilityCache(ApiAvailabilityHelper helper) {
    this.helper = helper;
  }

  public final int getCachedErrorCode(int cc) {
    return cache.get(cc, -1);
  }

  @ResultIgnorabilityUnspecified
  public int resolveErrorCode(Context context, ApiDescriptor ad) {
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(ad);
    if (!ad.requiresGooglePlayServices()) {
      // Descriptors that don't need Play services succeed at once and are never cached.
      return 0;
    }
    int mav = ad.getMinApkVersion();
    int cec = getCachedErrorCode(mav);
    if(cec != -1) {
      return cec;
    }
    // A cached success for a newer version also counts as success for this one.
    int i = 0;
    // SparseIntArray keys iterate in ascending order; i ends as -1 when no larger version has a
    // cached 0. For example, with the cache holding {20: 0} and mav 15, this returns 0 without
    // calling the helper.
    while (true) {
      if (i >= cache.size()) {
        i = -1;
        break;
      }
      int cc = cache.keyAt(i);
      if(cc > mav && cache.get(cc) == 0) {
        break;
      }
      ++i;
    }
    if(i == -1) {
      cec = helper.getErrorCodeForVersion(context, mav);
    } else {
      cec = 0;
    }
    // Derived zeros are stored too, so the next lookup for this version hits directly.
    cache.put(mav, cec);
    return cec;
  }

  public void clearCache() {
    cache.clear();
  }
}
