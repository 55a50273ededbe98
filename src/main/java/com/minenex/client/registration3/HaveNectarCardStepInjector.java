/*
 * Contract the component returned by HiltHaveCardStep.generatedComponent() must implement;
 * HiltHaveCardStep casts to it to inject a HaveNectarCardStep.
 */
package com.minenex.client.registration3;

public interface HaveNectarCardStepInjector  {
    void injectHaveNectarCardStep(HaveNectarCardStep haveCardStep);
}
