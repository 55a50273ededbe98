/*
 * Holds a value either as a message (lazyFirst) or as its serialized bytes (lazySecond), turning
 * the message into bytes on demand and keeping the result. Both fields are volatile and lazy fills
 * use double-checked locking on this instance, so readers skip the lock once a field is set.
 * replace swaps in a new message and drops the cached bytes.
 */
package com.minenex.client.measurement;

public class DeferredValue {

    private volatile MessageLite lazyFirst;
    private volatile ProtoVisitor lazySecond;

    static {
        // Loads the empty extension registry when this class is initialised.
        ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
    }

    /**
     * Stores the message only if none is stored yet, pairing it with empty bytes; if a message
     * already exists the argument is ignored and the stored one is returned.
     */
    private final MessageLite resolveOnce(MessageLite messageLite) {
        if (this.lazyFirst == null) {
            synchronized (this) {
                if (this.lazyFirst == null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolException) null;
                        }
                        this.lazyFirst = messageLite;
                        this.lazySecond = ProtoVisitor.EMPTY;
                    } catch (InvalidProtocolException unused) {
                        this.lazyFirst = messageLite;
                        this.lazySecond = ProtoVisitor.EMPTY;
                    }
                }
            }
        }
        return this.lazyFirst;
    }

    public final MessageLite replace(MessageLite messageLite) {
        MessageLite messageLite2 = this.lazyFirst;
        // Bytes are cleared before the new message goes in, so getCachedBytes serializes the new
        // message instead of returning stale bytes.
        this.lazySecond = null;
        this.lazyFirst = messageLite;
        return messageLite2;
    }

    public final int getSerializedSize() {
        // Cached bytes take priority over the message; with neither set the size is 0.
        if (this.lazySecond != null) {
            return this.lazySecond.size();
        }
        if (this.lazyFirst != null) {
            return this.lazyFirst.getSerializedSize();
        }
        return 0;
    }

    public final ProtoVisitor getCachedBytes() {
        ProtoVisitor byteString;
        if (this.lazySecond != null) {
            return this.lazySecond;
        }
        synchronized (this) {
            if (this.lazySecond != null) {
                byteString = this.lazySecond;
            } else {
                if (this.lazyFirst == null) {
                    this.lazySecond = ProtoVisitor.EMPTY;
                } else {
                    this.lazySecond = this.lazyFirst.toByteString();
                }
                byteString = this.lazySecond;
            }
        }
        return byteString;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeferredValue)) {
            return false;
        }
        DeferredValue deferredValue = (DeferredValue) obj;
        ProtoMessageLite protoMessageLite = this.lazyFirst;
        ProtoMessageLite protoMessageLite2 = deferredValue.lazyFirst;
        // With no message on either side, the serialized bytes are compared, each built on demand
        // and EMPTY when nothing is stored.
        if (protoMessageLite == null && protoMessageLite2 == null) {
            return getCachedBytes().equals(deferredValue.getCachedBytes());
        }
        if (protoMessageLite != null && protoMessageLite2 != null) {
            return protoMessageLite.equals(protoMessageLite2);
        }
        // Only this side has a message: the other side is given that message's default instance
        // through resolveOnce, which stores it only if that side still has none.
        if (protoMessageLite != null) {
            return protoMessageLite.equals(deferredValue.resolveOnce(protoMessageLite.getDefaultInstanceForType()));
        }
        return resolveOnce(protoMessageLite2.getDefaultInstanceForType()).equals(protoMessageLite2);
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal values in the same bucket whether they compared by message
        // or by bytes.
        return 1;
    }
}
