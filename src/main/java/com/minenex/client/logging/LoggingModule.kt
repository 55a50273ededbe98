package com.minenex.client.logging

/**
 * A module instance that AppComponentBuilder hands to AppComponent; it holds no state.
 */
class LoggingModule
