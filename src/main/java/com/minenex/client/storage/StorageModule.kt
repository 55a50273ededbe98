package com.minenex.client.storage

/**
 * A module instance that AppComponentBuilder hands to AppComponent; it holds no state.
 */
class StorageModule
