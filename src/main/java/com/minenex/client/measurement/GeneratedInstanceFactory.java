/*
 * Creates a new message by calling dynamicMethod(4) on the given ProtoMessageBase, the same call
 * MessageSchema.newInstance makes.
 */
package com.minenex.client.measurement;

final class GeneratedInstanceFactory implements InstanceFactory {
    public GeneratedInstanceFactory() {
    }

    @Override
    public final ProtoMessageBase newInstance(MessageLite messageLite) {
        return (ProtoMessageBase) ((ProtoMessageBase) messageLite).dynamicMethod(4);
    }
}
