/*
 * Maps a pair of containing message and field number to a generated extension, matching the
 * message by reference identity rather than equals. A shared registry is created lazily from
 * ExtensionRegistryFactory.getFullRegistry with double-checked locking, while EMPTY never holds
 * entries. Lookups go through findExtension, which wraps its arguments in a fresh key.
 */
package com.minenex.client.measurement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
    /**
     * Volatile so a registry stored inside the synchronized block is seen fully built by threads
     * taking the unsynchronized fast path.
     */
    private static volatile ExtensionRegistry defaultRegistry;
    private final Map<RegistryKey, ProtoMessageBase.GeneratedExtension<?, ?>> extensions;
    /**
     * Backed by Collections.emptyMap, so every lookup on it returns null.
     */
    static final ExtensionRegistry EMPTY = new ExtensionRegistry(0);

    // Matches the containing message by identity together with the field number.
    private static final class RegistryKey {

        private final Object target;
        private final int fieldNumber;

        RegistryKey(Object obj, int i) {
            this.target = obj;
            this.fieldNumber = i;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean equal = false;
            if (!(obj instanceof RegistryKey)) {
                return false;
            }
            RegistryKey registryKey = (RegistryKey) obj;
            if (this.target == registryKey.target && this.fieldNumber == registryKey.fieldNumber) {
                equal = true;
            }
            return equal;
        }

        @Override
        public final int hashCode() {
            // Combines the identity hash with the field number: identity hash 2 and field 5 give
            // 2*65535+5 = 131075. Keys equal by target identity and number always hash alike.
            return (System.identityHashCode(this.target) * 65535) + this.fieldNumber;
        }
    }

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry extensionRegistry = defaultRegistry;
        if (extensionRegistry != null) {
            return extensionRegistry;
        }
        synchronized (ExtensionRegistry.class) {
            // Re-read under the lock so a thread that lost the race returns the registry another
            // thread already stored instead of building a second one.
            ExtensionRegistry extensionRegistry2 = defaultRegistry;
            if (extensionRegistry2 != null) {
                return extensionRegistry2;
            }
            defaultRegistry = ExtensionRegistryFactory.getFullRegistry();
            return defaultRegistry;
        }
    }

    ExtensionRegistry() {
        this.extensions = new HashMap<>();
    }

    private ExtensionRegistry(int i) {
        this.extensions = Collections.emptyMap();
    }

    /**
     * Returns null when nothing is registered for this message and number; note the field number
     * comes first here, the reverse of the key constructor.
     */
    public final ProtoMessageBase.GeneratedExtension findExtension(int i, MessageLite messageLite) {
        return this.extensions.get(new RegistryKey(messageLite, i));
    }
}
