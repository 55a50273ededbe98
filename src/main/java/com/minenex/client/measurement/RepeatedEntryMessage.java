/*
 * A lite message with one repeated UserPropertyEvent field, an int field starting at 1 and a bit
 * field. Items are added only through the nested Builder. Builder.addItem calls copyOnWrite,
 * builds the given event builder partially and appends the result through the static addItem. That
 * helper swaps an unmodifiable list for a mutable copy before adding. dynamicMethod returns a new
 * instance, a builder, schema info, the default instance or a lazily created parser, depending on
 * what TYPE_MAP yields for the request.
 */
package com.minenex.client.measurement;

public final class RepeatedEntryMessage extends ProtoMessageBase<RepeatedEntryMessage, RepeatedEntryMessage.Builder> implements ProtoMessageLite {
    /**
     * This shared default instance is registered in the static block and is the starting instance
     * of every Builder.
     */
    private static final RepeatedEntryMessage DEFAULT_INSTANCE = new RepeatedEntryMessage();
    /**
     * The field is volatile so that the double-checked creation below publishes a fully built
     * parser to other threads.
     */
    private static volatile ProtoParser<RepeatedEntryMessage> parser;
    private int bitField0;
    private ProtoListExt<UserPropertyEvent> items = RandomAccessArrayList.emptyList();
    private int mode = 1;

    private RepeatedEntryMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i) {
        // A request number of 0 or beyond the table throws ArrayIndexOutOfBoundsException, and
        // unmapped cases throw UnsupportedOperationException.
        switch (ValueTypeMap.TYPE_MAP[i - 1]) {
            case 1:
                return new RepeatedEntryMessage();
            case 2:
                return new Builder(0);
            case 3:
                // The schema objects include ParamValidator.INSTANCE and the UserPropertyEvent
                // class of the item list.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ParamValidator.INSTANCE, "", UserPropertyEvent.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily created parser, double-checked under the class lock.
                ProtoParser<RepeatedEntryMessage> protoParser = parser;
                if (protoParser == null) {
                    synchronized (RepeatedEntryMessage.class) {
                        protoParser = parser;
                        if (protoParser == null) {
                            protoParser = new ProtoMessageBase.DefaultInstanceParser<>();
                            parser = protoParser;
                        }
                    }
                }
                return protoParser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        registerDefaultInstance(RepeatedEntryMessage.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static void addItem(RepeatedEntryMessage repeatedEntryMessage, UserPropertyEvent userPropertyEvent) {
        // getClass throws NullPointerException for a null message before the list is touched; the
        // event itself is passed to add unchecked.
        repeatedEntryMessage.getClass();
        ProtoListExt<UserPropertyEvent> protoListExt = repeatedEntryMessage.items;
        // An unmodifiable list, such as the shared empty list the field starts with, is copied
        // before appending.
        if (!protoListExt.isModifiable()) {
            repeatedEntryMessage.items = ProtoMessageBase.mutableListCopy(protoListExt);
        }
        repeatedEntryMessage.items.add(userPropertyEvent);
    }

    public static final class Builder extends ProtoMessageBase.BaseBuilder<RepeatedEntryMessage, Builder> implements ProtoMessageLite {
        Builder(int i) {
            this();
        }

        private Builder() {
            super(RepeatedEntryMessage.DEFAULT_INSTANCE);
        }

        public final void addItem(UserPropertyEvent.Builder userPropertyEventBuilder) {
            copyOnWrite();
            // The result of buildPartial is cast to UserPropertyEvent and appended to the
            // builder's copied instance.
            RepeatedEntryMessage.addItem(instance, (UserPropertyEvent) userPropertyEventBuilder.buildPartial());
        }
    }
}
