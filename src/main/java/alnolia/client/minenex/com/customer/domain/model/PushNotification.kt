/*
 * Carries a push message and its raw type string, with a nested enum mapping action strings to
 * per-type settings.
 */
package alnolia.client.minenex.com.customer.domain.model

data class PushNotification(val message: String, val type: String) {

  /**
   * Each constant pairs an action string with a field name and a home-screen flag;
   * REWARD_GOAL_REACHED and UNKNOWN have empty field names.
   */
  enum class Type(val actionType: String, val field: String, val showInHomeScreen: Boolean) {
    BALANCE_UPDATE("PianoNectarAndroid.balance", "message", true),
    GAUCHO("PianoNectarAndroid.Gacha", "rewardExpiry", false),
    WEEKLY_OFFERS("PianoNectarAndroid.weeklyOffers", "message", true),
    REWARD_GOAL_REACHED("PianoNectarAndroid.RewardGoalReached", "", true),
    MORE_INFO_PUSH("PianoNectarAndroid.MoreInfoConfirmed", "message", false),
    DOUBLE_UP_REMINDER("PianoNectarAndroid.savedOffers", "message", true),
    UNKNOWN("", "", false);

    companion object {
      /**
       * Takes the first constant whose actionType equals action exactly, with case counting, and
       * falls back to UNKNOWN when none matches.
       */
      fun get(action: String): Type {
        return values().find { it.actionType == action } ?: UNKNOWN
      }
    }
  }
}
