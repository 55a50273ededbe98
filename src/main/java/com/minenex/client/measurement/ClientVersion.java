/*
 * Message for a client version: a nested AppInfo, version code, name, and active, debug and beta
 * switches. The code reads presence bits 1 for the version code and 0x20 for beta, and setName
 * sets bit 2. newBuilder obtains a builder from the default instance. getDevice falls back to
 * AppInfo's default when the field is null.
 */
package com.minenex.client.measurement;

public final class ClientVersion extends ProtoMessageBase<ClientVersion, com.minenex.client.measurement.ClientVersion.Builder>
        implements ProtoMessageLite {
    private static final ClientVersion DEFAULT_INSTANCE;
    private static volatile ProtoParser<ClientVersion> PARSER;
    private AppInfo device;
    private int bitField0;
    private int versionCode;
    private String name = "";
    private boolean active;
    private boolean debug;
    private boolean beta;

    private ClientVersion() {
    }

    /**
     * getClass() rejects a null message, then the value is stored as given with presence bit 2
     * set.
     */
    static void setName(ClientVersion message, String value) {
        message.getClass();
        message.bitField0 |= 2;
        message.name = value;
    }

    public static com.minenex.client.measurement.ClientVersion.Builder newBuilder() {
        // The cast expects createBuilder to yield this type's Builder, the class that
        // dynamicMethod case 2 constructs.
        ProtoMessageBase protoMessageBase = DEFAULT_INSTANCE;
        return (com.minenex.client.measurement.ClientVersion.Builder) protoMessageBase.createBuilder();
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final boolean isBeta() {
        return this.beta;
    }

    public final boolean hasVersionCode() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasBeta() {
        return (this.bitField0 & 0x20) != 0;
    }

    @Override // com.minenex.client.measurement.ProtoMessageBase
    protected final Object dynamicMethod(int method) {
        // Case 1 gives a new instance, 2 a Builder, 3 message info, 4 the default, 5 the lazily
        // built parser, 6 the byte 1 and 7 null. Any other case throws.
        switch (DynamicMethodSwitchMap.ORDINAL_MAP[method - 1]) {
            case 1:
                return new ClientVersion();
            case 2:
                return new com.minenex.client.measurement.ClientVersion.Builder(0);
            case 3:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<ClientVersion> protoParser = PARSER;
                // The volatile read plus recheck under the class lock keeps parser creation to one
                // instance.
                if (protoParser == null) {
                    synchronized (ClientVersion.class) {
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

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final AppInfo getDevice() {
        AppInfo appInfo = this.device;
        return appInfo == null ? AppInfo.getDefaultInstance() : appInfo;
    }

    public static final class Builder extends ProtoMessageBase.MessageBuilder<ClientVersion, com.minenex.client.measurement.ClientVersion.Builder> implements ProtoMessageLite {
        private Builder() {
            super(ClientVersion.DEFAULT_INSTANCE);
        }

        public final void setName(String str) {
            // Copy-on-write happens first so the setter mutates the builder's current instance.
            copyOnWrite();
            ClientVersion.setName(this.instance, str);
        }

        Builder(int ignored) {
            this();
        }
    }

    static {
        // Class-load setup makes DEFAULT_INSTANCE available before newBuilder or any Builder
        // constructor runs.
        ClientVersion defaultInstance = new ClientVersion();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(ClientVersion.class, defaultInstance);
    }
}
