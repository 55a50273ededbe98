package com.minenex.client.scheduling

/**
 * A module instance that AppComponentBuilder hands to AppComponent; it holds no state.
 */
class SchedulerModule
