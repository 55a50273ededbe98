/*
 * Declares one callback receiving a PasswordChangeFragment.
 */
package com.minenex.client.emailchange;

public interface LogoutListener {
    void onLogout (PasswordChangeFragment passwordChangeFragment);
}
