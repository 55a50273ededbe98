package com.minenex.client.lifecycle

/**
 * Base marker interface for observers of lifecycle events
 */
interface BaseLifecycleObserver
