/*
 * Tracks a one-way initialized flag for components. Subclasses do their setup in onInitialize, and
 * checkInitialized lets their methods refuse calls made before initialize.
 */
package com.minenex.client.eval;

public abstract class InitializableBase extends ComponentBase {
    private boolean initialized;

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        // The flag is set only after onInitialize returns, so if it throws, the component stays
        // uninitialized.
        onInitialize();
        this.initialized = true;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    protected abstract void onInitialize();

    public InitializableBase(Component component) {
        super(component);
    }
}
