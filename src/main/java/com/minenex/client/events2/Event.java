package com.minenex.client.events2;

/**
 * T is not used by any field here; it only has to match the T of the EventListener receiving it.
 */
public final class Event<T> {

    /**
     * Returns a {@link String} representation of this event.
     *
     * @return A {@link String} representation of this event.
     */
    @Override
    public final String toString() {
        return "Event{type: null, payload: null}";
    }
}
