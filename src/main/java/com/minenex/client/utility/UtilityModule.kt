package com.minenex.client.utility

/**
 * A module instance that AppComponentBuilder hands to AppComponent; it holds no state.
 */
class UtilityModule
