package com.minenex.client.resources

/**
 * A module instance that AppComponentBuilder hands to AppComponent; it holds no state.
 */
class ResourceModule
