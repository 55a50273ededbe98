/*
 * A lite protocol-buffer-style message with four repeated fields: a TimerState list, a ListEntry
 * list and two lists of longs. Changes go through the nested Builder, whose methods call
 * copyOnWrite and then pass the builder's instance to a static helper. Each add helper first
 * replaces an unmodifiable list with a mutable copy and then appends to it. Each clear helper
 * resets its field to the shared empty list. dynamicMethod answers runtime requests by returning a
 * new instance, a builder, schema info, the default instance or a lazily created parser.
 */
package com.minenex.client.measurement;

import java.util.ArrayList;
import java.util.List;

public final class ListsMessage extends ProtoMessageBase<ListsMessage, ListsMessage.Builder> implements ProtoMessageLite {
    /**
     * This shared default instance is registered in the static block and is the starting instance
     * of every Builder.
     */
    private static final ListsMessage DEFAULT_INSTANCE = new ListsMessage();
    /**
     * The field is volatile so that the double-checked creation in dynamicMethod publishes a fully
     * built parser to other threads.
     */
    private static volatile ProtoParser<ListsMessage> parser;
    /**
     * All four lists start as shared empty lists; before appending, the add helpers test
     * isModifiable and copy any list that reports itself unmodifiable.
     */
    private ProtoListExt<TimerState> firstEntries = RandomAccessArrayList.emptyList();
    private LongFlag firstLongs = LongArrayList.emptyList();
    private ProtoListExt<ListEntry> secondEntries = RandomAccessArrayList.emptyList();
    private LongFlag secondLongs = LongArrayList.emptyList();

    private ListsMessage() {
    }

    static void clearSecondLongs(ListsMessage listsMessage) {
        // getClass acts as a null check on the message before the field is reset.
        listsMessage.getClass();
        listsMessage.secondLongs = LongArrayList.emptyList();
    }

    static void addAllSecondLongs(ListsMessage listsMessage, List list) {
        LongFlag longFlag = listsMessage.secondLongs;
        // The long list is cast to AbstractProtoList only to ask isModifiable; an unmodifiable
        // list is replaced by a mutable copy before anything is added.
        if (!((AbstractProtoList) longFlag).isModifiable()) {
            listsMessage.secondLongs = ProtoMessageBase.mutableLongListCopy(longFlag);
        }
        AbstractMessage.addAll(list, listsMessage.secondLongs);
    }

    static void clearFirstEntries(ListsMessage listsMessage) {
        listsMessage.getClass();
        listsMessage.firstEntries = RandomAccessArrayList.emptyList();
    }

    static void addAllFirstEntries(ListsMessage listsMessage, ArrayList list) {
        ProtoListExt<TimerState> protoListExt = listsMessage.firstEntries;
        // Copying before the add keeps the shared empty list, or any frozen list, from being
        // written to.
        if (!protoListExt.isModifiable()) {
            listsMessage.firstEntries = ProtoMessageBase.mutableListCopy(protoListExt);
        }
        AbstractMessage.addAll(list, listsMessage.firstEntries);
    }

    static void clearSecondEntries(ListsMessage listsMessage) {
        listsMessage.getClass();
        listsMessage.secondEntries = RandomAccessArrayList.emptyList();
    }

    static void addAllSecondEntries(ListsMessage listsMessage, List list) {
        ProtoListExt<ListEntry> protoListExt = listsMessage.secondEntries;
        if (!protoListExt.isModifiable()) {
            listsMessage.secondEntries = ProtoMessageBase.mutableListCopy(protoListExt);
        }
        AbstractMessage.addAll(list, listsMessage.secondEntries);
    }

    @Override
    protected final Object dynamicMethod(int i) {
        // TYPE_MAP translates the 1-based request number into a case. An i of 0 or one past the
        // table throws ArrayIndexOutOfBoundsException, and a mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (ValueTypeMap.TYPE_MAP[i - 1]) {
            case 1:
                return new ListsMessage();
            case 2:
                return new Builder(0);
            case 3:
                // Schema info is built over the default instance from an object array whose class
                // entries, TimerState and ListEntry, are the element types of the two entry lists.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", TimerState.class, "", ListEntry.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily created parser, double-checked under the class lock.
                ProtoParser<ListsMessage> protoParser = parser;
                if (protoParser == null) {
                    synchronized (ListsMessage.class) {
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
        // Registering in the static initializer makes the default instance available as soon as
        // the class is loaded.
        registerDefaultInstance(ListsMessage.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        // createBuilder returns the generic builder type, so the result is cast to this Builder.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ProtoListExt getFirstEntriesList() {
        // The getters return the live field lists, not copies.
        return this.firstEntries;
    }

    public final int getFirstEntriesCount() {
        return this.firstEntries.size();
    }

    static void addAllFirstLongs(ListsMessage listsMessage, List list) {
        LongFlag longFlag = listsMessage.firstLongs;
        if (!((AbstractProtoList) longFlag).isModifiable()) {
            listsMessage.firstLongs = ProtoMessageBase.mutableLongListCopy(longFlag);
        }
        AbstractMessage.addAll(list, listsMessage.firstLongs);
    }

    public final List<Long> getFirstLongsList() {
        return this.firstLongs;
    }

    static void clearFirstLongs(ListsMessage listsMessage) {
        listsMessage.getClass();
        listsMessage.firstLongs = LongArrayList.emptyList();
    }

    public final int getFirstLongsCount() {
        return this.firstLongs.size();
    }

    public final ProtoListExt getSecondEntriesList() {
        return this.secondEntries;
    }

    public final int getSecondEntriesCount() {
        return this.secondEntries.size();
    }

    public final List<Long> getSecondLongsList() {
        return this.secondLongs;
    }

    public final int getSecondLongsCount() {
        return this.secondLongs.size();
    }

    public static final class Builder extends ProtoMessageBase.BaseBuilder<ListsMessage, Builder> implements ProtoMessageLite {
        Builder(int i) {
            // The int argument is unused; this constructor only delegates to the private one.
            this();
        }

        private Builder() {
            // Because the builder starts from the shared DEFAULT_INSTANCE, every mutator calls
            // copyOnWrite before a static helper edits instance.
            super(ListsMessage.DEFAULT_INSTANCE);
        }

        public final void clearFirstEntries() {
            copyOnWrite();
            ListsMessage.clearFirstEntries(instance);
        }

        public final void addAllFirstEntries(ArrayList list) {
            copyOnWrite();
            ListsMessage.addAllFirstEntries(instance, list);
        }

        public final void addAllFirstLongs(List list) {
            copyOnWrite();
            ListsMessage.addAllFirstLongs(instance, list);
        }

        public final void clearFirstLongs() {
            copyOnWrite();
            ListsMessage.clearFirstLongs(instance);
        }

        public final void addAllSecondLongs(List list) {
            copyOnWrite();
            ListsMessage.addAllSecondLongs(instance, list);
        }

        public final void clearSecondLongs() {
            copyOnWrite();
            ListsMessage.clearSecondLongs(instance);
        }

        public final void addAllSecondEntries(List list) {
            copyOnWrite();
            ListsMessage.addAllSecondEntries(instance, list);
        }

        public final void clearSecondEntries() {
            copyOnWrite();
            ListsMessage.clearSecondEntries(instance);
        }
    }
}
