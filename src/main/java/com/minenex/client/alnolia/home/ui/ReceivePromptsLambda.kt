package com.minenex.client.alnolia.home.ui

import com.minenex.client.flow.toFlow

/**
 * Suspends until the prompts flow completes; each emitted prompt is handled against this activity.
 */
internal suspend fun HomeActivity.receivePrompts() = toFlow(cardViewModel.prompts()).collect(PromptResultCollector(this))
