/*
 * Declares one boolean query telling whether the implementing object is initialized.
 */
package com.minenex.client.measurement;

public interface Initializable2 {
    boolean isInitialized();
}
