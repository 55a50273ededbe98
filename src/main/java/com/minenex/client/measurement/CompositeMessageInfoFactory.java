/*
 * Combines several message-info factories into one, asking them in the order they were given.
 */
package com.minenex.client.measurement;

final class CompositeMessageInfoFactory implements MessageInfoFactory {
    private MessageInfoFactory[] factories;

    CompositeMessageInfoFactory(MessageInfoFactory... messageInfoFactoryArr) {
        this.factories = messageInfoFactoryArr;
    }

    /**
     * A class is supported when at least one inner factory supports it. An empty array supports
     * nothing.
     */
    @Override
    public final boolean isSupported(Class<?> cls) {
        for (MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final SchemaInfo messageInfoFor(Class<?> cls) {
        // The first factory that supports the class builds the info, so the order of the array
        // decides the result when factories overlap. If none matches, it throws
        // UnsupportedOperationException with the class name.
        for (MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(cls)) {
                return messageInfoFactory.messageInfoFor(cls);
            }
        }
        String valueOf = String.valueOf(cls.getName());
        throw new UnsupportedOperationException(valueOf.length() != 0 ? "No factory is available for message type: ".concat(valueOf) : new String("No factory is available for message type: "));
    }
}
