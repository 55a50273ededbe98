/*
 * Declares the parsing contract for builders bound to one message type: subclasses turn a byte
 * array and a size into a partially parsed builder, optionally with an extension registry.
 */
package com.minenex.client.measurement;

public abstract class AbstractMessageBuilder<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements CloneableMessage {
    public abstract ProtoMessageBase.BaseBuilder parsePartialFrom(byte[] value, int size);

    public abstract ProtoMessageBase.BaseBuilder parsePartialFromWithRegistry(byte[] value, int size, ExtensionRegistry registry);
}
