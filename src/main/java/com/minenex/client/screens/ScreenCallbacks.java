package com.minenex.client.screens;

/**
 * What an activity hands to the screens it hosts when the activity component binds it as ScreenCallbacks
 * (ActivityInjector.screenCallbacks); no caller asks it for a member.
 */
public interface ScreenCallbacks {
}
