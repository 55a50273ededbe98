/*
 * A Runnable that passes its stored object and a flag, set false by the only constructor, to
 * static method c on each run.
 */
package com.minenex.client.installations;

import com.google.firebase.installations.c;

public final class InstallationTask implements Runnable {

    public final c installations;

    public final boolean forceRefresh;

    public InstallationTask(c installations) {
        this.installations = installations;
        forceRefresh = false;
    }

    @Override
    public final void run() {
        c.c(this.installations, this.forceRefresh);
    }
}
