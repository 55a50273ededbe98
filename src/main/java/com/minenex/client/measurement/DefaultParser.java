package com.minenex.client.measurement;

public class DefaultParser<MessageType extends ParsableMessage> implements ProtoParser<MessageType> {
    // Touches the empty registry so that it is initialized together with this class.
    static {
        ExtensionRegistry registry = ExtensionRegistry.EMPTY;
    }
}
