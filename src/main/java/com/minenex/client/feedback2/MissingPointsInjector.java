/*
 * Target of the cast in MissingPointsHiltBase; its one method injects the given
 * MissingPointsFragment.
 */
package com.minenex.client.feedback2;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.MissingPointsFragment;

public interface MissingPointsInjector {
    void injectMissingPoints(MissingPointsFragment fragment);
}
