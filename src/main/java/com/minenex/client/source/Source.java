/*
 * Observers get each value through onValue as a Supplier to call, not as the value itself.
 */
package com.minenex.client.source;

public interface Source<T> {
    void subscribe(Observer<T> observer);

    interface Observer<T> {
        void onValue(Supplier<T> value);
    }
}
