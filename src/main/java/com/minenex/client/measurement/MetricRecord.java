/*
 * Defines a record message with name, source, timestamp, rate, value and a nested list of
 * MetricRecord items, plus a Builder that edits a working instance. Presence of each optional
 * scalar lives in bitField: 1 name, 2 source, 4 timestamp, 8 the optional flag, 16 value. The
 * static setters and clearers update both a field and its bit, and each Builder mutator calls
 * copyOnWrite before delegating to them. One DEFAULT_INSTANCE, created and registered in the
 * static block, seeds every builder.
 */
package com.minenex.client.measurement;

import java.util.ArrayList;
import java.util.List;

public final class MetricRecord extends ProtoMessageBase<MetricRecord, MetricRecord.Builder> implements ProtoMessageLite {
    private static final MetricRecord DEFAULT_INSTANCE;
    private static volatile ProtoParser<MetricRecord> PARSER;
    /**
     * Presence bits: each has method tests one bit, and each clearer masks with that bit's
     * complement.
     */
    private int bitField;
    private long timestamp;
    private float rate;
    private double value;
    /**
     * Strings default to empty rather than null.
     */
    private String name = "";
    private String source = "";
    /**
     * Starts as the empty list; addItem and addAllItems swap in a mutable copy whenever
     * isModifiable reports false, before adding anything.
     */
    private ProtoListExt<MetricRecord> items = RandomAccessArrayList.emptyList();

    private MetricRecord() {
    }

    static void addAllItems(MetricRecord metricRecord, ArrayList arrayList) {
        ProtoListExt<MetricRecord> protoListExt = metricRecord.items;
        if (!protoListExt.isModifiable()) {
            metricRecord.items = ProtoMessageBase.mutableCopy(protoListExt);
        }
        AbstractProtoMessage.addAll(arrayList, metricRecord.items);
    }

    static void addItem(MetricRecord metricRecord, MetricRecord metricRecord2) {
        metricRecord.getClass();
        ProtoListExt<MetricRecord> protoListExt = metricRecord.items;
        if (!protoListExt.isModifiable()) {
            metricRecord.items = ProtoMessageBase.mutableCopy(protoListExt);
        }
        metricRecord.items.add(metricRecord2);
    }

    static void clearItems(MetricRecord metricRecord) {
        metricRecord.getClass();
        // Replaces the list instead of clearing it, so a list object held elsewhere keeps its
        // contents.
        metricRecord.items = RandomAccessArrayList.emptyList();
    }

    static void clearSource(MetricRecord metricRecord) {
        // -3 equals ~2, so only the source bit drops; hasSource then returns false and getSource
        // returns the default empty string.
        metricRecord.bitField &= -3;
        metricRecord.source = DEFAULT_INSTANCE.source;
    }

    static void clearTimestamp(MetricRecord metricRecord) {
        // -5 equals ~4: only the timestamp bit drops, so bitField 7 becomes 3.
        metricRecord.bitField &= -5;
        metricRecord.timestamp = 0L;
    }

    static void clearValue(MetricRecord metricRecord) {
        // -17 equals ~16, so bitField 31 becomes 15 and hasValue turns false.
        metricRecord.bitField &= -17;
        metricRecord.value = 0.0d;
    }

    public static MetricRecord.Builder newBuilder() {
        return (MetricRecord.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static void setName(MetricRecord metricRecord, String str) {
        metricRecord.getClass();
        // A null string throws NullPointerException here, before the presence bit or the field
        // changes.
        str.getClass();
        metricRecord.bitField |= 1;
        metricRecord.name = str;
    }

    static void setSource(MetricRecord metricRecord, String str) {
        metricRecord.getClass();
        str.getClass();
        metricRecord.bitField |= 2;
        metricRecord.source = str;
    }

    static void setTimestamp(MetricRecord metricRecord, long j) {
        // Setting 0 still marks the timestamp present, so hasTimestamp distinguishes an explicit 0
        // from an unset one.
        metricRecord.bitField |= 4;
        metricRecord.timestamp = j;
    }

    static void setValue(MetricRecord metricRecord, double d) {
        metricRecord.bitField |= 16;
        metricRecord.value = d;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final List<MetricRecord> getItemsList() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    public final float getRate() {
        return this.rate;
    }

    public final String getSource() {
        return this.source;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final double getValue() {
        return this.value;
    }

    public final boolean hasName() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasOptionalFlag() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasSource() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasValue() {
        return (this.bitField & 16) != 0;
    }

    @Override
    protected final Object dynamicMethod(int i) {
        // The argument is mapped through ValueTypeMap.TYPE_MAP at index i - 1, and the mapped
        // number picks the result: a new record, a new Builder, the message info, the default
        // instance, the shared parser, the byte 1, or null; any other number throws.
        switch (ValueTypeMap.TYPE_MAP[i - 1]) {
            case 1:
                return new MetricRecord();
            case 2:
                return new MetricRecord.Builder(0);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", MetricRecord.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is made lazily with double-checked locking on the class, and PARSER
                // is volatile, so concurrent callers end up sharing one instance.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (MetricRecord.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new ProtoMessageBase.DefaultParser<>();
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ProtoMessageBase.Builder<MetricRecord, MetricRecord.Builder> implements ProtoMessageLite {
        /**
         * The int argument is ignored; this package-visible constructor just delegates to the
         * private one.
         */
        Builder(int i) {
            this();
        }

        public final void clearItems() {
            copyOnWrite();
            MetricRecord.clearItems(instance);
        }

        public final int getItemsCount() {
            return instance.getItemsCount();
        }

        public final String getName() {
            return instance.getName();
        }

        public final String getSource() {
            return instance.getSource();
        }

        public final void setValue(double d) {
            copyOnWrite();
            MetricRecord.setValue(instance, d);
        }

        private Builder() {
            // Every builder starts from DEFAULT_INSTANCE as its template.
            super(MetricRecord.DEFAULT_INSTANCE);
        }

        public final void addAllItems(ArrayList arrayList) {
            copyOnWrite();
            MetricRecord.addAllItems(instance, arrayList);
        }

        public final void addItem(MetricRecord.Builder builder) {
            copyOnWrite();
            // The child builder is turned into a record with buildPartial, and that record is
            // appended to this record's items.
            MetricRecord.addItem(instance, (MetricRecord) builder.buildPartial());
        }

        public final void setTimestamp(long j) {
            copyOnWrite();
            MetricRecord.setTimestamp(instance, j);
        }

        public final void setName(String str) {
            copyOnWrite();
            MetricRecord.setName(instance, str);
        }

        public final void setSource(String str) {
            copyOnWrite();
            MetricRecord.setSource(instance, str);
        }

        public final void clearValue() {
            copyOnWrite();
            MetricRecord.clearValue(instance);
        }

        public final void clearSource() {
            copyOnWrite();
            MetricRecord.clearSource(instance);
        }

        public final void clearTimestamp() {
            copyOnWrite();
            MetricRecord.clearTimestamp(instance);
        }
    }

    static {
        MetricRecord metricRecord = new MetricRecord();
        DEFAULT_INSTANCE = metricRecord;
        ProtoMessageBase.registerDefaultInstance(MetricRecord.class, metricRecord);
    }
}
