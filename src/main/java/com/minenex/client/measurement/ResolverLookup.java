/*
 * Static entry point that looks up a string value for a key through a content resolver. It uses a
 * lookup object created once, when the class loads.
 */
package com.minenex.client.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class ResolverLookup {
  private static final Marker2 lookup;

  static {
    Uri uri;
    Uri sameUri;
    uri = UriConstants.CONTENT_URI;
    sameUri = UriConstants.CONTENT_URI;
    lookup = LookupFactory.create();
  }

  public static String lookupValue(ContentResolver contentResolver, String key) {
    return ((LookupResolver) lookup).lookup(contentResolver, key);
  }
}
