/*
 * Validator that accepts an int when CodeUtil.typeOf maps it to a nonzero type.
 */
package com.minenex.client.measurement;

import com.minenex.client.enums.CodeUtil;

final class RequestTypeValidator implements Validator {
    static final Validator INSTANCE = new RequestTypeValidator();

    @Override
    public final boolean isValid(int i) {
        // A result of zero means the request type is unknown, so false is returned.
        return CodeUtil.typeOf(i) != 0;
    }

    public RequestTypeValidator() {
    }
}
