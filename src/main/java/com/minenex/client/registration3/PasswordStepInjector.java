package com.minenex.client.registration3;

public interface PasswordStepInjector {
    /**
     * HiltPasswordStep casts its component to this type on attach and passes itself here.
     */
    void injectPasswordStep(PasswordStep fragment);
}
