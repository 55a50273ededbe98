/*
 * Declares one callback receiving an IdentityEmailChangeDoneFragment.
 */
package com.minenex.client.emailchange;

public interface ResultListener {
    void onResult (IdentityEmailChangeDoneFragment identityEmailChangeDoneFragment);
}
