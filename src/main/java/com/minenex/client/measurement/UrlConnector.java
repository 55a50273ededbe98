/*
 * Opens connections with the plain URL.openConnection, giving BaseUrlConnector a direct
 * implementation with no extra setup.
 */
package com.minenex.client.measurement;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

final class UrlConnector extends BaseUrlConnector {
    public UrlConnector() {
    }

    @Override
    public final URLConnection openConnection(URL url) throws IOException {
        return url.openConnection();
    }
}
