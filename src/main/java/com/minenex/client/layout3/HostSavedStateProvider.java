package com.minenex.client.layout3;

import android.os.Bundle;

final class HostSavedStateProvider implements com.minenex.client.n2.c.b {
	final ConsentCallback host;

	HostSavedStateProvider(ConsentCallback host) {
		this.host = host;
	}

	@Override
	public Bundle a() {
		// The returned bundle is always empty; nothing is written into it.
		Bundle bundle = new Bundle();
		// fails fast when the host has no delegate
		host.G().getClass();
		return bundle;
	}
}
