/*
 * Message holding an optional header, a device record, an enabled switch and a name. Each field
 * has a presence bit in bitField0: header 1, device 2, enabled 4, name 8. The nested Builder's
 * setName calls copyOnWrite and then the static setter, which sets bit 8. getHeader and getDevice
 * return their type's default instance when the field is null.
 */
package com.minenex.client.measurement;

public final class AppInfo extends ProtoMessageBase<AppInfo, com.minenex.client.measurement.AppInfo.Builder>
        implements ProtoMessageLite {
    private static final AppInfo DEFAULT_INSTANCE;
    private static volatile ProtoParser<AppInfo> PARSER;
    private int bitField0;
    private MessageHeader header;
    private ClientInfo device;
    private boolean enabled;
    private String name = "";

    private AppInfo() {
    }

    /**
     * getClass() throws NullPointerException for a null message. The value is stored as given, and
     * bit 8 makes hasName true. Until then, name stays the empty string it starts as.
     */
    static void setName(AppInfo message, String value) {
        message.getClass();
        message.bitField0 |= 8;
        message.name = value;
    }

    public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final MessageHeader getHeader() {
        MessageHeader header = this.header;
        return header == null ? MessageHeader.getDefaultInstance() : header;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasDevice() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasHeader() {
        return (this.bitField0 & 1) != 0;
    }

    @Override // com.minenex.client.measurement.ProtoMessageBase
    protected final Object dynamicMethod(int method) {
        // Maps the method code through ORDINAL_MAP and then chooses a result. Case 1 gives a fresh
        // instance, 2 a new Builder, 3 message info around the default, 4 the default itself, 5
        // the shared parser, 6 the byte 1 and 7 null. Any other case throws
        // UnsupportedOperationException.
        switch (DynamicMethodSwitchMap.ORDINAL_MAP[method - 1]) {
            case 1:
                return new AppInfo();
            case 2:
                return new com.minenex.client.measurement.AppInfo.Builder(0);
            case 3:
                Object[] objArr = {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<AppInfo> protoParser = PARSER;
                // Double-checked locking. PARSER is volatile, so the unlocked read sees a fully
                // built parser. The recheck under the class lock stops two threads from each
                // installing one.
                if (protoParser == null) {
                    synchronized (AppInfo.class) {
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

    public final ClientInfo getDevice() {
        ClientInfo clientInfo = this.device;
        return clientInfo == null ? ClientInfo.getDefaultInstance() : clientInfo;
    }

    public static final class Builder extends ProtoMessageBase.MessageBuilder<AppInfo, com.minenex.client.measurement.AppInfo.Builder> implements ProtoMessageLite {
        private Builder() {
            super(AppInfo.DEFAULT_INSTANCE);
        }

        public final void setName(String str) {
            // copyOnWrite runs before the static setter touches instance; keep this order for any
            // setter added here.
            copyOnWrite();
            AppInfo.setName(this.instance, str);
        }

        Builder(int ignored) {
            this();
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE exists and is registered before
        // getDefaultInstance or the Builder can use it.
        AppInfo defaultInstance = new AppInfo();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(AppInfo.class, defaultInstance);
    }
}
