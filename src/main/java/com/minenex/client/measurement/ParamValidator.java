/*
 * Validator that accepts an int when ParamCodes maps it to a nonzero code.
 */
package com.minenex.client.measurement;

import com.minenex.client.enums.ParamCodes;

final class ParamValidator implements Validator {
    static final Validator INSTANCE = new ParamValidator();

    @Override
    public final boolean isValid(int i) {
        // Zero from the lookup means the value is rejected. INSTANCE is shared.
        return ParamCodes.paramCode(i) != 0;
    }

    public ParamValidator() {
    }
}
