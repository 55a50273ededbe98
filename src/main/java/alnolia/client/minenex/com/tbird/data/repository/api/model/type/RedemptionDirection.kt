/*
 * Maps the direction strings used in links and calls to enum constants.
 */
package alnolia.client.minenex.com.tbird.data.repository.api.model.type

enum class RedemptionDirection(val direction: String) {
  NTP("from-base-to-partner"),
  PTN("from-partner-to-base"),
  AOI("automatic-opt-in");

  companion object {

    fun parse(direction: String): RedemptionDirection {
      RedemptionDirection.values().forEach { values ->
        if (values.direction == direction) {
          return values
        }
      }
      // Any string that matches no constant falls back to NTP instead of throwing.
      return RedemptionDirection.NTP
    }
  }
}
