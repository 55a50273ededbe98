/*
 * Implements Schema for a message handled as two parts: its unknown fields and, when the default
 * instance is extendable, its extension FieldSet. Most operations, such as merge, equality,
 * hashing and size, combine the UnknownFieldSchema result with the ExtensionSchemaBase result,
 * using extensions only when hasExtensions was set at construction. parseFrom walks the wire
 * format tag by tag, keeping message-set item payloads and length-delimited fields as unknown
 * fields and skipping the rest.
 */
package com.minenex.client.measurement;

import java.util.Iterator;
import java.util.Map;

final class MessageSchema<T> implements Schema<T> {
    private final UnknownFieldSchema<?, ?> unknownFields;
    /**
     * Fixed at construction from the default instance; when false, merge, hashing, size and
     * equality ignore extensions entirely.
     */
    private final boolean hasExtensions;
    private final ExtensionSchemaBase<?> extensionSchema;
    private final MessageLite defaultInstance;

    private MessageSchema(UnknownFieldSchema<?, ?> unknownFields, ExtensionSchemaBase<?> extensionSchema, MessageLite defaultInstance) {
        this.unknownFields = unknownFields;
        this.hasExtensions = extensionSchema.isMessageType(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    static <T> MessageSchema<T> create(UnknownFieldSchema<?, ?> unknownFields, ExtensionSchemaBase<?> extensionSchema, MessageLite defaultInstance) {
        return new MessageSchema<T>(unknownFields, extensionSchema, defaultInstance);
    }

    @Override
    public final void mergeFrom(T message, T other) {
        int marker = SchemaGuard.MARKER;
        UnknownFieldSchema<?, ?> schema = this.unknownFields;
        ((UnknownFieldSchema) schema).setToMessage(message, ((UnknownFieldSchema) schema).merge(schema.getFromMessage(message), schema.getFromMessage(other)));
        // Extensions are merged only when the source has entries, so an empty source never makes
        // the target allocate a mutable extension set.
        if (this.hasExtensions) {
            ExtensionSchemaBase<?> extensionSchema = this.extensionSchema;
            FieldSet<?> extensions = extensionSchema.getExtensions(other);
            if (!extensions.entries.isEmpty()) {
                FieldSet mutableExtensions = extensionSchema.getMutableExtensions(message);
                mutableExtensions.mergeFrom(extensions);
            }
        }
    }

    @Override
    public final void makeImmutable(T message) {
        // Both parts are frozen regardless of hasExtensions.
        unknownFields.makeImmutable(message);
        extensionSchema.makeImmutable(message);
    }

    @Override
    public final boolean isInitialized(T message) {
        // Initialization depends only on the extension set; unknown fields are not checked.
        FieldSet<?> extensions = extensionSchema.getExtensions(message);
        return extensions.isInitialized();
    }

    @Override
    public final int hashCode2(T message) {
        int hashCode = unknownFields.getFromMessage(message).hashCode();
        if (this.hasExtensions) {
            // Mixes the two hashes: unknown-field hash 7 and entries hash 3 give 7*53+3 = 374.
            // Without extensions only the unknown-field hash counts.
            return (hashCode * 53) + extensionSchema.getExtensions(message).entries.hashCode();
        }
        return hashCode;
    }

    @Override
    public final int getSerializedSize(T message) {
        UnknownFieldSchema<?, ?> schema = unknownFields;
        int size = ((UnknownFieldSchema) schema).getSerializedSize(schema.getFromMessage(message));
        if (hasExtensions) {
            ExtensionSchemaBase<?> extensionSchema1 = extensionSchema;
            return size + extensionSchema1.getExtensions(message).getSerializedSize();
        }
        return size;
    }

    @Override
    public final boolean equalsMessage(T message, T other) {
        UnknownFieldSchema<?, ?> schema = unknownFields;
        // Unknown fields are compared first and a mismatch returns false without looking at
        // extensions.
        if (!schema.getFromMessage(message).equals(schema.getFromMessage(other))) {
            return false;
        }
        if (this.hasExtensions) {
            ExtensionSchemaBase<?> schema1 = this.extensionSchema;
            return schema1.getExtensions(message).equals(schema1.getExtensions(other));
        } else {
            return true;
        }
    }

    @Override
    public final void parseFrom(T message, byte[] data, int position, int limit, WriterState wireReader) throws InvalidProtocolException {
        // Both this cast and the ExtendableMessage cast below must hold, or parsing fails with
        // ClassCastException before reading any bytes.
        final ProtoMessageBase msg = (ProtoMessageBase) message;
        UnknownFieldSetLite unknownFieldSetLite = msg.unknownFields;
        // The shared default UnknownFieldSetLite is replaced by a fresh mutable set first, so
        // parsed fields never land in the singleton other messages use.
        if (unknownFieldSetLite == UnknownFieldSetLite.getDefaultInstance()) {
            unknownFieldSetLite = UnknownFieldSetLite.newMutableInstance();
            msg.unknownFields = unknownFieldSetLite;
        }
        ((ProtoMessageBase.ExtendableMessage<?, ?>) message).mutableExtensions();
        // Declared outside the loop, so the result of the last lookup persists across items and
        // top-level fields.
        ProtoMessageBase.GeneratedExtension extension = null;
        int tag;
        while (position < limit) {
            // readVarint returns the position after the varint and leaves the decoded tag in
            // wireReader.index.
            position = WireReader.readVarint(data, position, wireReader);
            tag = wireReader.index;
            // Tag 11 opens a message-set item group, tag 12 closes it.
            if (tag == 11) {
                // fieldNumber collects the number read from field 2 and byteString the payload
                // from field 3; both start empty for each item.
                int fieldNumber = 0;
                ProtoVisitor byteString = null;
                int startPos = position;

                while (startPos < limit) {
                    startPos = WireReader.readVarint(data, startPos, wireReader);
                    tag = wireReader.index;
                    // Splits the inner tag: tag 26 gives field 26 >>> 3 = 3 and wire type 26 & 7 =
                    // 2, a length-delimited payload.
                    int fieldNumber1 = tag >>> 3;
                    int wireType = tag & 7;
                    if (fieldNumber1 != 2) {
                        if (fieldNumber1 == 3) {
                            if (extension != null) {
                                int marker = FieldGuard.MARKER;
                                throw new NoSuchMethodError();
                            }
                            // Only a length-delimited field 3 is taken as the payload; any other
                            // wire type falls through to the end-group check and skipField.
                            if (wireType == 2) {
                                startPos = WireReader.readBytes(data, startPos, wireReader);
                                byteString = (ProtoVisitor) wireReader.value;
                                continue;
                            }
                        }
                    } else if (wireType == 0) {
                        startPos = WireReader.readVarint(data, startPos, wireReader);
                        fieldNumber = wireReader.index;
                        // The registry comes from wireReader.writer and the default instance
                        // serves as the containing message for the lookup.
                        extension = extensionSchema.findExtensionByNumber(wireReader.writer, defaultInstance, fieldNumber);
                        continue;
                    }
                    // Tag 12 is field 1 with wire type 4, an end group, which closes the item; any
                    // other field inside the item is skipped.
                    if (tag == 12) {
                        break;
                    }
                    startPos = WireReader.skipField(tag, data, startPos, limit, wireReader);
                }
                if (byteString != null) {
                    // Stored as a length-delimited unknown field under the item number, so number
                    // 5 gives tag 5<<3|2 = 42; an item without payload stores nothing.
                    unknownFieldSetLite.storeField(fieldNumber << 3 | 2, byteString);
                }
                // The outer scan resumes after the item's end tag, or at the limit if the inner
                // loop ran out of bytes.
                position = startPos;
            } else if ((tag & 7) == 2) {
                extension = extensionSchema.findExtensionByNumber(wireReader.writer, defaultInstance, tag >>> 3);
                if (extension != null) {
                    int marker = FieldGuard.MARKER;
                    throw new NoSuchMethodError();
                }
                position = WireReader.readUnknownField(tag, data, position, limit, unknownFieldSetLite, wireReader);
            } else {
                position = WireReader.skipField(tag, data, position, limit, wireReader);
            }
        }
        // Reading must end exactly at limit; overshooting means the last field ran past the given
        // range, which is reported as truncation.
        if (position != limit) {
            throw InvalidProtocolException.truncatedMessage();
        }
    }

    @Override
    public final void writeTo(Object message, ProtoWriter writer) {
        Iterator<?> iterator = extensionSchema.getExtensions(message).iterator();
        if (iterator.hasNext()) {
            ((FieldDescriptor) ((Map.Entry<?, ?>) iterator.next()).getKey()).getJavaType();
            throw null;
        }
        // Writing reaches the unknown fields only when the message has no extension entries.
        UnknownFieldSchema<?, ?> schema = unknownFields;
        ((UnknownFieldSchema) schema).writeTo(schema.getFromMessage(message), writer);
    }

    @Override
    public final T newInstance() {
        MessageLite messageLite = this.defaultInstance;
        // Generated messages build their own new instance through dynamicMethod(4); any other
        // MessageLite goes through its factory.
        if (messageLite instanceof ProtoMessageBase) {
            return (T) ((ProtoMessageBase) messageLite).dynamicMethod(4);
        }
        return (T) messageLite.getFactory().newInstance();
    }
}
