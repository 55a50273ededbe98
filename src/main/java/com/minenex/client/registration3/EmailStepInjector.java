/*
 * Contract the component returned by HiltEmailStep.generatedComponent() must implement;
 * HiltEmailStep casts to it to inject an EmailStep.
 */
package com.minenex.client.registration3;

public interface EmailStepInjector {
    void injectEmailStep(EmailStep emailStep);
}
