/*
 * Injection hook that HiltBaseFragment calls once, on first attach, with itself as a
 * FeedbackFragment.
 */
package com.minenex.client.challenge2;

public interface InjectorProvider {
    void inject(FeedbackFragment feedbackFragment);
}
