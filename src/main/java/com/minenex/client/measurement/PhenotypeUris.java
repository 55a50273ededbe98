/*
 * Builds and caches one phenotype content Uri per package name, passing the name through
 * Uri.encode first; for example, a space in the name is stored in the path as %20.
 */
package com.minenex.client.measurement;

import android.net.Uri;

import com.minenex.client.BaseFragment.CompactMap;

public final class PhenotypeUris {

    public static final int NO_FLAGS = 0x0;

    private static final CompactMap<String, Uri> uriCache = new CompactMap<>();


    /**
     * Synchronized on the class so that the check-then-put on the shared cache cannot interleave,
     * and each name is parsed once.
     */
    public static synchronized Uri getPhenotypeUri(String name) {
        final CompactMap<String, Uri> uriCache = PhenotypeUris.uriCache;
        Uri cached = uriCache.get(name);
        if (cached != null) {
            return cached;
        }
        Uri uri = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(name));
        uriCache.put(name, uri);
        return uri;
    }
}
