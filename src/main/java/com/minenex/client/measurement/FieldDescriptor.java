/*
 * Comparable field description exposing message type, syntax and repetition.
 */
package com.minenex.client.measurement;

public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
    FieldType getMessageType();

    SyntaxType getSyntax();

    boolean isRepeated();
}
