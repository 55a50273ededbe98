package com.minenex.client.navigation

/**
 * A module instance that AppComponentBuilder hands to AppComponent; it holds no state.
 */
class NavigationModule
