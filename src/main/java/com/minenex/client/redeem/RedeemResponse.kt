package com.minenex.client.redeem

/** A zero-point redemption's outcome: the voucher issued, or why none was. */
data class RedeemResponse<T>(val data: T? = null, val error: RedeemData? = null)

/** Why a zero-point redemption gave no voucher; isNoPointsAtAll marks a reward already redeemed (error 1001). */
data class RedeemData(val message: String, val isNoPointsAtAll: Boolean)
