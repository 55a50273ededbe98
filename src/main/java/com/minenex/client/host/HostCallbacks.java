package com.minenex.client.host;

/**
 * What an activity hands to the screens it hosts when the activity component binds it as HostCallbacks
 * (ActivityInjector.hostCallbacks); no caller asks it for a member.
 */
public interface HostCallbacks {
}
