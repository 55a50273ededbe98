package com.minenex.client.events2;

/**
 * A listener only receives Event instances with the same T it was declared with.
 */
public interface EventListener<T> {
    /**
     * Handles an event.
     *
     * @param event The {@link Event} that occurred.
     */
    void onEvent(Event<T> event);

}
