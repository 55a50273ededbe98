package com.minenex.client.config

/**
 * A module instance that AppComponentBuilder hands to AppComponent; it holds no state.
 */
class ConfigModule
