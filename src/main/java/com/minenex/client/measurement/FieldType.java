/*
 * Lists the kinds of field value, each paired with a boxed zero, false, empty or null sample
 * value.
 */
package com.minenex.client.measurement;

import java.io.Serializable;

public enum FieldType {
    INT(Integer.valueOf(0)),
    LONG(Long.valueOf(0)),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    private Object defaultValue;

    private FieldType(Serializable serializable) {
    }
}
