/*
 * Declares one callback receiving an EmailChangeErrorFragment.
 */
package com.minenex.client.emailchange;

public interface ItemListener {
    void onItem (EmailChangeErrorFragment emailChangeErrorFragment);
}
