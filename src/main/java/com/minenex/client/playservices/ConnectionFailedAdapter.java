/*
 * Passes each BaseClient connection failure and its ConnectionResult straight to a
 * ConnectionFailureListener, so failure handling can be written against that listener instead of
 * BaseClient's interface.
 */
package com.minenex.client.playservices;

import com.minenex.client.connection.ConnectionFailureListener;
import com.minenex.client.parcel2.ConnectionResult;

final class ConnectionFailedAdapter implements BaseClient.ConnectionFailedListener {
    final ConnectionFailureListener listener;

    ConnectionFailedAdapter(ConnectionFailureListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        listener.onConnectionFailed(connectionResult);
    }
}
