/*
 * Holds a points count, two Long amounts and an end date that may be null.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

import java.util.Date

data class VoucherConfirmedDomainData(
  val points: Int,
  val voucherValue: Long,
  val normalValue: Long,
  val endDate: Date?
)
