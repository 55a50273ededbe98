/*
 * Adapts generated ExtendableMessage instances to the hooks of ExtensionSchemaBase: it reads,
 * mutates and freezes the message's extension FieldSet and resolves extensions by number through
 * an ExtensionRegistry. isMessageType decides whether a message is extendable at all, which
 * MessageSchema uses to set its hasExtensions switch.
 */
package com.minenex.client.measurement;

import java.util.Map;

final class ExtensionSchema extends ExtensionSchemaBase<ProtoMessageBase.ExtensionDescriptor> {
    public ExtensionSchema() {
    }

    @Override
    final int getFieldNumber(Map.Entry<?, ?> entry) {
        ProtoMessageBase.ExtensionDescriptor key = (ProtoMessageBase.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    final FieldSet<ProtoMessageBase.ExtensionDescriptor> getExtensions(Object obj) {
        return ((ProtoMessageBase.ExtendableMessage) obj).extensions;
    }

    @Override
    final ProtoMessageBase.GeneratedExtension findExtensionByNumber(ExtensionRegistry extensionRegistry, MessageLite messageLite, int i) {
        // The registry expects the field number first and the containing message second, so the
        // arguments are swapped here.
        return extensionRegistry.findExtension(i, messageLite);
    }

    @Override
    final void writeField(Map.Entry entry) {
        ProtoMessageBase.ExtensionDescriptor key = (ProtoMessageBase.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    final boolean isMessageType(MessageLite messageLite) {
        return messageLite instanceof ProtoMessageBase.ExtendableMessage;
    }

    @Override
    final FieldSet<ProtoMessageBase.ExtensionDescriptor> getMutableExtensions(Object obj) {
        // MessageSchema calls this before merging or parsing into the set, so writes go to a set
        // the message can change.
        return ((ProtoMessageBase.ExtendableMessage) obj).mutableExtensions();
    }

    @Override
    final void makeImmutable(Object obj) {
        ((ProtoMessageBase.ExtendableMessage) obj).extensions.makeImmutable();
    }
}
