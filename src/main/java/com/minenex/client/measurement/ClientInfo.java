/*
 * Message describing a client by package name, version name, trusted switch, SDK version and an
 * integer scope. Presence bits live in bitField0: scope 1, trusted 2, package name 4, version name
 * 8, SDK version 0x10. No setters are declared here. getScopeValue post-processes the raw scope
 * instead of returning it directly.
 */
package com.minenex.client.measurement;

import com.minenex.client.util2.ValueHelpers;

public final class ClientInfo extends ProtoMessageBase<ClientInfo, com.minenex.client.measurement.ClientInfo.Builder>
        implements ProtoMessageLite {
    private static final ClientInfo DEFAULT_INSTANCE;
    private static volatile ProtoParser<ClientInfo> PARSER;
    private int bitField0;
    private String packageName = "";
    private String versionName = "";
    private boolean trusted;
    private String sdkVersion = "";
    private int scope;

    private ClientInfo() {
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final boolean isTrusted() {
        return this.trusted;
    }

    public final boolean hasScope() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasPackageName() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasTrusted() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasSdkVersion() {
        return (this.bitField0 & 0x10) != 0;
    }

    public final boolean hasVersionName() {
        return (this.bitField0 & 8) != 0;
    }

    @Override // com.minenex.client.measurement.ProtoMessageBase
    protected final Object dynamicMethod(int method) {
        // Same dispatch as the sibling messages, except that case 2 hands DEFAULT_INSTANCE to the
        // public Builder constructor. Case 3's field table also carries
        // EnumVerifiers.SCOPE_VERIFIER.
        switch (DynamicMethodSwitchMap.ORDINAL_MAP[method - 1]) {
            case 1:
                return new ClientInfo();
            case 2:
                return new com.minenex.client.measurement.ClientInfo.Builder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", EnumVerifiers.SCOPE_VERIFIER, "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<ClientInfo> protoParser = PARSER;
                // Double-checked locking on a volatile field, so concurrent first calls install
                // exactly one parser.
                if (protoParser == null) {
                    synchronized (ClientInfo.class) {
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

    public final int getScopeValue() {
        // Passes scope through ValueHelpers.mapIndexUp and substitutes 1 when the helper yields 0.
        // Any non-zero result, say 3, is returned unchanged.
        int mapIndexUp = ValueHelpers.mapIndexUp(this.scope);
        if (mapIndexUp == 0) {
            return 1;
        }
        return mapIndexUp;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    public static final class Builder extends ProtoMessageBase.MessageBuilder<ClientInfo, com.minenex.client.measurement.ClientInfo.Builder> implements ProtoMessageLite {
        /**
         * Public, unlike the other builders here, and starts from whatever message the caller
         * passes in.
         */
        public Builder(ProtoMessageBase protoMessageBase) {
            super(protoMessageBase);
        }
    }

    static {
        // Builds and registers the default at class load, before any getDefaultInstance call.
        ClientInfo defaultInstance = new ClientInfo();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(ClientInfo.class, defaultInstance);
    }
}
