package com.minenex.client.pushmessage

import com.minenex.client.dialog.HomeTabActivity

/**
 * A push kept for the home screen: its content (the text, or the link of an OPEN_LINK push) and
 * the key of its type.
 */
data class PushNotificationMessage(val content: String, val type: String?) {

    val url: String get() = content

    val trackingName: String? get() = type

    /**
     * action is the intent action a push tap opens the app with, extraKey the intent extra that
     * holds the content, key the name of the type in a push body and in storage, dataKey the
     * data entry that holds an OPEN_LINK push's link, and tab the home tab that shows the type.
     */
    enum class PushNotificationType(
        val action: String,
        val extraKey: String,
        val dataKey: String,
        val tab: HomeTabActivity.HomeTab?,
    ) {
        BALANCE_UPDATE("PianoNectarAndroid.balance", "message", "", HomeTabActivity.HomeTab.HOME),
        GACHA("PianoNectarAndroid.Gacha", "rewardExpiry", "", null),
        WEEKLY_OFFERS("PianoNectarAndroid.weeklyOffers", "message", "", HomeTabActivity.HomeTab.HOME),
        REWARD_GOAL_REACHED("PianoNectarAndroid.RewardGoalReached", "", "", HomeTabActivity.HomeTab.HOME),
        MORE_INFO_PUSH("PianoNectarAndroid.MoreInfoConfirmed", "message", "", null),
        DOUBLE_UP_REMINDER("PianoNectarAndroid.savedOffers", "message", "", HomeTabActivity.HomeTab.HOME),
        OPEN_LINK("PianoNectarAndroid.openLink", "url", "url", null),
        UNKNOWN("", "", "", null);

        val key: String get() = name

        companion object {
            /**
             * Exact, case-sensitive match on the action; any other action is UNKNOWN.
             */
            fun from(action: String?): PushNotificationType = entries.find { it.action == action } ?: UNKNOWN

            /**
             * A push body that names a type by its key; any other text is UNKNOWN.
             */
            fun fromText(text: String?): PushNotificationType = entries.find { it.key == text } ?: UNKNOWN
        }
    }
}
