/*
 * Suspends while it passes each prompt from cardViewModel's channel to a PromptResultCollector.
 */
package com.minenex.client.alnolia.home.ui

import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun HomeActivity.receivePrompts() = cardViewModel.prompts.receiveAsFlow().collect(PromptResultCollector(this))
