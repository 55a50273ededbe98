/*
 * Contract with one method taking a RecoveryRewardActivity; what the call does is left to
 * implementers.
 */
package com.minenex.client.injection.activities;

import alnolia.client.minenex.com.reward.presentation.ui.RecoveryRewardActivity;

public interface RecoveryRewardActivityInjector {
    void injectRecoveryRewardActivity(RecoveryRewardActivity recoveryRewardActivity);
}
