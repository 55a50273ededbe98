/*
 * Runs a fixed sequence once a context is available: it takes the host's delegate, calls p, calls
 * b on the saved-state registry with the "androidx:appcompat" key, then calls t.
 */
package com.minenex.client.layout3;

import android.content.Context;

final class ContextAvailableCallback implements androidx.activity.contextaware.OnContextAvailableListener {
	final ConsentCallback host;

	ContextAvailableCallback(ConsentCallback host) {
		this.host = host;
	}

	@Override
	public void a(Context context) {
		// The delegate is fetched once, so p and t are called on the same object.
		ActivityDelegate delegate = host.G();
		delegate.p();
		host.getSavedStateRegistry().b("androidx:appcompat");
		delegate.t();
	}
}
