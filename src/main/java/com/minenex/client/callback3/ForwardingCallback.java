/*
 * A lifecycle observer that passes each lifecycle event, and the owner that emitted it, to
 * Controller's static dispatchLifecycleEvent, together with four values fixed at construction.
 */
package com.minenex.client.callback3;

import com.minenex.client.activityresult.DataSource;
import androidx.lifecycle.Lifecycle;
import com.minenex.client.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ForwardingCallback implements LifecycleObserver {
    public final Controller controller;
    public final String key;
    public final ButtonListener registry;
    public final DataSource source;

    /**
     * The controller, key, registry and source are captured once and passed unchanged with every
     * event, so one instance always reports for the same key.
     */
    public ForwardingCallback(Controller controller2, String str, ButtonListener buttonListener, DataSource dataSource) {
        this.controller = controller2;
        this.key = str;
        this.registry = buttonListener;
        this.source = dataSource;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // No filtering happens here: every event type is forwarded, and the decision about how to
        // handle it belongs to Controller.
        Controller.dispatchLifecycleEvent(this.controller, this.key, this.registry, this.source, lifecycleOwner, event);
    }
}
