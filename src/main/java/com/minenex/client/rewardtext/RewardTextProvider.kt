package com.minenex.client.rewardtext

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The "used on" text of a voucher that has been used. */
class RewardTextProvider(private val context: Context) {
    fun format(date: Date): String =
        String.format(context.getString(R.string.voucher_detail_been_used), SimpleDateFormat("EEEE, d MMMM", Locale.UK).format(date))
}
