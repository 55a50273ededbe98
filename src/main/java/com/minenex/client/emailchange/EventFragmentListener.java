/*
 * Declares one callback receiving an EmailChangeDoneFragment.
 */
package com.minenex.client.emailchange;

public interface EventFragmentListener {
    void onEventFragment(EmailChangeDoneFragment emailChangeDoneFragment);
}
