package com.minenex.client.events;

/**
 * What an activity hands to the screens it hosts when the activity component binds it as EventCallbacks
 * (ActivityInjector.eventCallbacks); no caller asks it for a member.
 */
public interface EventCallbacks {
}
