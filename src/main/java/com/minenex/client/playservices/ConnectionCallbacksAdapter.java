/*
 * Forwards BaseClient connection callbacks to a ConnectionListener unchanged, so listener code
 * receives the connected bundle and the suspension code without implementing BaseClient's
 * interface.
 */
package com.minenex.client.playservices;

import android.os.Bundle;

import com.minenex.client.connection.ConnectionListener;

final class ConnectionCallbacksAdapter implements BaseClient.ConnectionCallbacks {
    final ConnectionListener listener;

    ConnectionCallbacksAdapter(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        listener.onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        listener.onConnectionSuspended(i);
    }
}
