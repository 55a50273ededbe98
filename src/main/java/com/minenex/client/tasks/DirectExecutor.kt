/*
 * Runs each runnable immediately on the thread that calls execute.
 */
package com.minenex.client.tasks

import java.util.concurrent.Executor

internal object DirectExecutor : Executor {
    override fun execute(runnable: Runnable) {
        runnable.run()
    }
}
