/*
 * Immutable message record that carries an app id, an app-instance id, an origin string and an
 * event count, and exposes the count and the two ids through getters. The static block registers
 * the single default instance with ProtoMessageBase, which then asks dynamicMethod by method code
 * for new instances, builders, schema info, the default instance or the parser. Each code is
 * translated through ComparisonKindSwitchMap before the switch, so both files must agree on the
 * numbering.
 */
package com.minenex.client.measurement;

public final class AppMeasurementRecord extends ProtoMessageBase<AppMeasurementRecord, AppMeasurementRecord.Builder> implements ProtoMessageLite {

    /**
     * Shared default instance: it is registered at class load, returned by case 4 and used as the
     * prototype for new builders.
     */
    private static final AppMeasurementRecord DEFAULT_INSTANCE = new AppMeasurementRecord();
    /**
     * Volatile so that the double-checked creation in case 5 hands other threads a fully built
     * parser.
     */
    private static volatile ProtoParser<AppMeasurementRecord> parser;
    private int bitField0;
    private int eventCount;
    private String appId;
    private String appInstanceId;
    private String origin;

    static {
        ProtoMessageBase.registerDefaultInstance(AppMeasurementRecord.class, AppMeasurementRecord.DEFAULT_INSTANCE);
    }

    /**
     * The three strings start empty rather than null.
     */
    private AppMeasurementRecord() {
        this.appId = "";
        this.appInstanceId = "";
        this.origin = "";
    }

    public static AppMeasurementRecord getDefaultInstance() {
        return AppMeasurementRecord.DEFAULT_INSTANCE;
    }

    @Override protected final Object dynamicMethod(int methodToInvoke) {
        // The code is shifted down by one and looked up. For example, methodToInvoke 4 reads
        // ordinalMap[3], which holds 1, and yields a new record. A code below 1 or past the table
        // throws ArrayIndexOutOfBoundsException.
        switch (ComparisonKindSwitchMap.ordinalMap[methodToInvoke - 1]) {
            case 1: {
                return new AppMeasurementRecord();
            }
            case 2: {
                return new Builder(AppMeasurementRecord.DEFAULT_INSTANCE);
            }
            case 3: {
                final Object[] fields = {"", "", "", "", ""};
                final String code = "";
                return new ProtoMessageInfo(AppMeasurementRecord.DEFAULT_INSTANCE, code, fields);
            }
            case 4: {
                return AppMeasurementRecord.DEFAULT_INSTANCE;
            }
            case 5: {
                // The volatile field is read once into a local and checked again under the class
                // lock, so at most one parser is created even when several threads race here.
                ProtoParser<AppMeasurementRecord> parserValue = AppMeasurementRecord.parser;
                if (parserValue == null) {
                    synchronized (AppMeasurementRecord.class) {
                        parserValue = AppMeasurementRecord.parser;
                        if (parserValue == null) {
                            final ProtoMessageBase.DefaultParser<AppMeasurementRecord> parser = new ProtoMessageBase.DefaultParser<>();
                            AppMeasurementRecord.parser = parserValue = parser;
                        }
                    }
                }
                return parserValue;
            }
            case 6: {
                // A constant answer of 1 for this code, whatever the field values.
                return (byte) 1;
            }
            case 7: {
                return null;
            }
            default: {
                // Any code whose table slot was left at 0 falls through to here.
                throw new UnsupportedOperationException();
            }
        }
    }

    public final int getEventCount() {
        return this.eventCount;
    }

    public final String getAppInstanceId() {
        return this.appInstanceId;
    }

    public final String getAppId() {
        return this.appId;
    }

    public static final class Builder extends ProtoMessageBase.BaseBuilder<AppMeasurementRecord, Builder> implements ProtoMessageLite {
        public Builder(ProtoMessageBase w) {
            super(w);
        }

    }
}
