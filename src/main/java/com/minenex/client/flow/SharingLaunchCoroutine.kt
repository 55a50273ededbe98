/*
 * Copies the upstream into the shared flow under the chosen start policy, returning only when that
 * collection ends or the scope is cancelled.
 */
package com.minenex.client.flow

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.sharingLaunch(
    sharingStarted: SharingStarted,
    upstream: Flow<Any?>,
    sharedFlow: SharingCollector<Any?>,
    initialValue: Any?
) {
    if (sharingStarted == SharingStarted.Eagerly) {
        upstream.collect(sharedFlow)
        return
    }
    // Never stops once started, even if all subscribers later leave.
    if (sharingStarted == SharingStarted.Lazily) {
        // Wait for the first subscriber before collecting the upstream
        sharedFlow.subscriptionCount.first { it > 0 }
        upstream.collect(sharedFlow)
        return
    }
    // Repeated commands are dropped, and collectLatest cancels a running START collection when a
    // new command arrives, so STOP halts the upstream.
    val commands = sharingStarted.command(sharedFlow.subscriptionCount)
        .distinctUntilChanged()
    commands.collectLatest {
        when (it) {
            SharingCommand.START -> upstream.collect(sharedFlow)
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                // Identity check against the NO_VALUE marker; otherwise the replay is reset to the
                // initial value.
                if (initialValue === NO_VALUE) {
                    sharedFlow.clearBuffer()
                } else {
                    sharedFlow.tryEmit(initialValue)
                }
            }
            SharingCommand.STOP -> Unit
        }
    }
}
