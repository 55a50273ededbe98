package com.minenex.client.home

import android.content.res.Resources
import alnolia.client.minenex.com.base.extension.getFormattedPoints
import alnolia.client.minenex.com.base.extension.getFormattedPointsWorth
import com.minenex.client.alnolia.homenew.util.GreetingsFormatter
import com.minenex.client.balance.Balance
import com.minenex.client.explore.DividerPod
import com.minenex.client.explore.Header
import com.minenex.client.model.Customer
import com.minenex.client.ui.EmptyHolder

/**
 * Builds the home tab's header rows from the balance and the customer: the greeting for the time
 * of day, the points and what they are worth, then a divider.
 */
class TimeFormatter(
    private val greetingsFormatter: GreetingsFormatter,
    private val resources: Resources
) {
    fun map(balance: Balance, customer: Customer?): List<EmptyHolder> = listOf(
        Header(
            rawPoints = balance.points,
            greeting = greetingsFormatter.getCustomerGreetings(customer?.firstName.orEmpty()),
            points = balance.points.getFormattedPoints(),
            formattedPointsWorth = balance.pointsWorth.getFormattedPointsWorth(resources),
            errorMessage = balance.errorMessage.orEmpty(),
            isLoading = false
        ),
        DividerPod
    )
}
