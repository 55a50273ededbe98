/*
 * Validator that accepts an int when ResultCodes maps it to a nonzero code.
 */
package com.minenex.client.measurement;

import com.minenex.client.enums.ResultCodes;

final class ResultCodeValidator implements Validator {
    static final Validator INSTANCE = new ResultCodeValidator();

    @Override
    public final boolean isValid(int i) {
        // Zero from codeOf marks an unknown result code, so false is returned.
        return ResultCodes.codeOf(i) != 0;
    }

    public ResultCodeValidator() {
    }
}
