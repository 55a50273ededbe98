package com.minenex.client.prompts

/**
 * The one prompt that the home screen shows at a start, in priority order.
 */
enum class PromptResult {
    Notifications,
    Prices,
    RateApp
}
