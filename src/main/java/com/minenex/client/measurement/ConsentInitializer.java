/*
 * Stateless Runnable whose shared INSTANCE, when run, asks FlagValue to refresh all flag values.
 */
package com.minenex.client.measurement;

public final class ConsentInitializer implements Runnable {

    public static final ConsentInitializer INSTANCE = new ConsentInitializer();

    @Override
    public final void run() {
        FlagValue.refreshAll();
    }
}
