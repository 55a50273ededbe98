package com.minenex.client.eval;

/**
 * A callback interface for container events.
 */
interface ExecutionCallback {
}
