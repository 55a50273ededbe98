/*
 * ComponentFactory whose create picks one of four registrar static calls by the kind fixed at
 * construction. Kinds 0, 1 and 2 each select one registrar, and any other value falls to
 * FirebaseMessagingRegistrar. Kind 1 calls ExecutorsRegistrar.a without the container; the others
 * pass the DependencyContainer through.
 */
package com.minenex.client.registrars;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.minenex.client.components.ComponentFactory;
import com.minenex.client.components.DependencyContainer;

public final class ComponentRegistrarAdapter implements ComponentFactory {
    public final int kind;

    public ComponentRegistrarAdapter(int n) {
        this.kind = n;
    }

    @Override // com.minenex.client.components.ComponentFactory
    public final Object create(DependencyContainer c) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(c);
            case 1:
                return ExecutorsRegistrar.a();
            case 2:
                return TransportRegistrar.a(c);
            default:
                return FirebaseMessagingRegistrar.a(c);
        }
    }
}
