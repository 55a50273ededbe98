/*
 * Callback that HiltBaseFragmentCompat invokes once, on first attach, passing itself as a
 * MarketingFeedbackFragment.
 */
package com.minenex.client.challenge2;

public interface ChallengeVisitor {
    void visitChallenge(MarketingFeedbackFragment marketingFeedbackFragment);
}
