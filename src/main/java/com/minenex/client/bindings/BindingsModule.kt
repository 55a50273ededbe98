package com.minenex.client.bindings

/**
 * A module instance that AppComponentBuilder hands to AppComponent; it holds no state.
 */
class BindingsModule
