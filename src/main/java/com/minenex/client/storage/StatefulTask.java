/*
 * Abstract Task with Object results, generic over a state type for subclasses.
 */
package com.minenex.client.storage;

import com.google.android.gms.tasks.Task;

public abstract class StatefulTask<StateT> extends Task<Object> {
}
