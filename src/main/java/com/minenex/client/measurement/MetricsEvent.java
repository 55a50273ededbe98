/*
 * Protobuf-lite style message for one metrics event: a duration, a name, a label, a count, a ratio
 * and a weight. Each field has a presence bit. Values are changed only through the static setters
 * and clearers. The Builder calls them on its instance after ensureMutable, so a built message is
 * not changed directly. dynamicMethod answers the framework's generic requests (new instance,
 * builder, schema, default instance, parser) through the ValueTypeMap lookup. The default instance
 * is made and registered when the class loads.
 */
package com.minenex.client.measurement;

public final class MetricsEvent extends ProtoMessageBase<MetricsEvent, MetricsEvent.Builder> implements ProtoMessageLite {
    /**
     * Volatile so that the lazily built parser is seen fully built by other threads.
     */
    private static volatile ProtoParser<MetricsEvent> PARSER = null;
    private static final MetricsEvent DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 duration, 2 name, 4 label, 8 count, 0x10 ratio, 0x20 weight. A getter can
     * return a default value while its has-method is false.
     */
    private int bitField0;
    private long durationMillis_;
    private long eventCount_;
    private float ratio_;
    private double eventSum_;
    private String name_ = "";
    private String label_ = "";

    private MetricsEvent() {
    }

    public final boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasWeight() {
        return (this.bitField0 & 0x20) != 0;
    }

    public final boolean hasDuration() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasRatio() {
        return (this.bitField0 & 0x10) != 0;
    }

    public final float getRatio() {
        return this.ratio_;
    }

    public final long getCount() {
        return this.eventCount_;
    }

    public final long getDuration() {
        return this.durationMillis_;
    }

    public final String getName() {
        return this.name_;
    }

    public final double getWeight() {
        return this.eventSum_;
    }

    static {
        MetricsEvent measurementMetricsEvent = new MetricsEvent();
        DEFAULT_INSTANCE = measurementMetricsEvent;
        // Registers the default instance with the base class, so it is in place before any builder
        // or parser asks for it.
        ProtoMessageBase.registerDefaultInstance(MetricsEvent.class, measurementMetricsEvent);
    }

    static void setWeight(MetricsEvent measurementMetricsEvent, double d) {
        measurementMetricsEvent.bitField0 |= 0x20;
        measurementMetricsEvent.eventSum_ = d;
    }

    static void clearWeight(MetricsEvent measurementMetricsEvent) {
        // -33 is ~0x20, so only the weight bit is cleared, for example 0x2D becomes 0x0D. The
        // value is then reset to 0.0.
        measurementMetricsEvent.bitField0 &= -33;
        measurementMetricsEvent.eventSum_ = 0.0d;
    }

    static void setCount(MetricsEvent measurementMetricsEvent, long j) {
        measurementMetricsEvent.bitField0 |= 8;
        measurementMetricsEvent.eventCount_ = j;
    }

    static void clearCount(MetricsEvent measurementMetricsEvent) {
        // -9 is ~8, which drops only the count bit, and the count goes back to 0.
        measurementMetricsEvent.bitField0 &= -9;
        measurementMetricsEvent.eventCount_ = 0;
    }

    static void setLabel(MetricsEvent measurementMetricsEvent, String str) {
        // getClass() throws NullPointerException on null before the bit or the field changes, so a
        // null label leaves the message untouched.
        str.getClass();
        measurementMetricsEvent.bitField0 |= 4;
        measurementMetricsEvent.label_ = str;
    }

    static void clearLabel(MetricsEvent measurementMetricsEvent) {
        // -5 is ~4, which clears the label bit. The value goes back to the default instance's
        // label.
        measurementMetricsEvent.bitField0 &= -5;
        measurementMetricsEvent.label_ = DEFAULT_INSTANCE.label_;
    }

    static void setName(MetricsEvent measurementMetricsEvent, String str) {
        // Rejects null through getClass() before it marks bit 2 as present.
        str.getClass();
        measurementMetricsEvent.bitField0 |= 2;
        measurementMetricsEvent.name_ = str;
    }

    static void setDuration(MetricsEvent measurementMetricsEvent, long j) {
        measurementMetricsEvent.bitField0 |= 1;
        measurementMetricsEvent.durationMillis_ = j;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke minus one indexes TYPE_MAP. For example, an argument of 4 reads
        // TYPE_MAP[3], which is 1, and builds a new MetricsEvent. An index never assigned in
        // TYPE_MAP stays 0 and falls to the default branch, which throws.
        switch (ValueTypeMap.TYPE_MAP[methodToInvoke - 1]) {
            case 1:
                return new MetricsEvent();
            case 2:
                return new Builder(0);
            case 3:
                // The schema descriptor gets seven empty string entries and an empty info string.
                Object[] objects = new Object[]{"", "", "", "", "", "", ""};
                MetricsEvent defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<MetricsEvent> parser = PARSER;
                // Double-checked locking: the first read skips the lock once the parser exists.
                // The second check inside the lock stops two threads from each creating one.
                if (parser == null) {
                    synchronized (MetricsEvent.class) {
                        if (PARSER == null) {
                            PARSER = new ProtoMessageBase.DefaultParser<>();
                        }
                        parser = PARSER;
                    }
                }
                return parser;
            case 6:
                // Case 6 always returns byte 1. Case 7 returns null without changing anything.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Mutable builder over a MetricsEvent. Every setter and clearer first calls ensureMutable,
     * then writes to the shared instance through the message's static helpers.
     */
    public static final class Builder extends ProtoMessageBase.Builder<MetricsEvent, Builder> implements ProtoMessageLite {
        /**
         * The int argument is ignored. It only gives dynamicMethod a non-private way to reach the
         * private constructor, which starts from DEFAULT_INSTANCE.
         */
        Builder(int i) {
            this();
        }

        private Builder() {
            super(MetricsEvent.DEFAULT_INSTANCE);
        }

        public final void setDuration(long value) {
            ensureMutable();
            MetricsEvent.setDuration((MetricsEvent) this.instance, value);
        }

        public final void setName(String value) {
            ensureMutable();
            MetricsEvent.setName((MetricsEvent) this.instance, value);
        }

        public final void setCount(long value) {
            ensureMutable();
            MetricsEvent.setCount((MetricsEvent) this.instance, value);
        }

        public final void clearWeight() {
            ensureMutable();
            MetricsEvent.clearWeight((MetricsEvent) this.instance);
        }

        public final void setWeight(double value1) {
            ensureMutable();
            MetricsEvent.setWeight((MetricsEvent) this.instance, value1);
        }

        public final void setLabel(String value) {
            ensureMutable();
            MetricsEvent.setLabel((MetricsEvent) this.instance, value);
        }

        public final void clearCount() {
            ensureMutable();
            MetricsEvent.clearCount((MetricsEvent) this.instance);
        }

        public final void clearLabel() {
            ensureMutable();
            MetricsEvent.clearLabel((MetricsEvent) this.instance);
        }
    }
}
