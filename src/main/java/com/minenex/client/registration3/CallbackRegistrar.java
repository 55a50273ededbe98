package com.minenex.client.registration3;

/**
 * HiltHaveCardStep casts its component to this and calls it once per fragment instance.
 */
public interface CallbackRegistrar  {
    void addCallback(HaveNectarCardStep haveCardStep);
}
