/*
 * Lite protocol buffer message with one repeated field of NamedValueList items, which starts as a
 * frozen empty list. The static block creates and registers the single default instance with
 * ProtoMessageBase, and dispatch answers the runtime's per-operation requests, mapping each
 * operation through TypeSwitchMap to a new instance, a builder, schema info, the default instance
 * or the parser.
 */
package com.minenex.client.measurement;

import java.util.List;

public final class ItemListMessage extends ProtoMessageBase<ItemListMessage, ItemListMessage.Builder> implements ProtoMessageLite {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser<ItemListMessage> PARSER;
    private ProtoList<NamedValueList> items = FrozenList.empty();

    public static final class Builder extends ProtoMessageBase.BaseBuilder<ItemListMessage, ItemListMessage.Builder> implements ProtoMessageLite {
        public Builder(ProtoMessageBase protoMessageBase) {
            super(protoMessageBase);
        }
    }

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        ProtoMessageBase.registerDefaultInstance(ItemListMessage.class, itemListMessage);
    }

    private ItemListMessage() {
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dispatch(int i) {
        // The argument is 1-based, so i - 1 indexes TypeSwitchMap.ordinals; an unmapped operation
        // reads 0 and reaches the default branch.
        switch (TypeSwitchMap.ordinals[i - 1]) {
            case 1:
                return new ItemListMessage();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                // Schema info lists NamedValueList as the message class used by the repeated
                // field.
                Object[] objArr = {"", NamedValueList.class};
                ItemListMessage itemListMessage = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(itemListMessage, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<ItemListMessage> parser = PARSER;
                // Double-checked locking on the volatile PARSER creates the parser at most once
                // across threads.
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessageBase.InstanceParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // This case answers with the byte 1 and case 7 with null; anything outside cases 1
                // to 7 throws.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getItemCount() {
        return items.size();
    }

    /**
     * Returns the field's list itself, not a copy.
     */
    public final List<NamedValueList> getItems() {
        return items;
    }
}
