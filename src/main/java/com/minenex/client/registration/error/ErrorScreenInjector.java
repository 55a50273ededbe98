package com.minenex.client.registration.error;

public interface ErrorScreenInjector {
    /**
     * ErrorScreenBase casts its component to this type on attach and passes itself here.
     */
    void injectErrorScreen(ErrorScreenBase fragment);
}
