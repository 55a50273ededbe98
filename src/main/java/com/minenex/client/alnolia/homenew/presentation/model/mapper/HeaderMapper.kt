/*
 * Turns a balance and an optional customer into the home list header model. It formats points,
 * points worth and a greeting, and reads a spend-section flag from the A/B tester. No header is
 * produced without a balance.
 */
package com.minenex.client.alnolia.homenew.presentation.model.mapper

import android.content.res.Resources

import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType
import com.minenex.client.alnolia.homenew.util.GreetingsFormatter

import javax.inject.Inject

import alnolia.client.minenex.com.balance.domain.model.Balance
import alnolia.client.minenex.com.base.abtest.NectarAbTest
import alnolia.client.minenex.com.base.extension.getFormattedPoints
import alnolia.client.minenex.com.base.extension.getFormattedPointsWorth
import alnolia.client.minenex.com.customer.domain.model.Customer

class HeaderMapper @Inject constructor(
    private val greetingsFormatter: GreetingsFormatter,
    private val abTester: NectarAbTest,
    private val resources: Resources
) {
    fun map(balance: Balance?, customer: Customer?): HomeListDisplayType.Header? {
        // A null balance yields a null header, whatever the customer is.
        return balance?.let {
            HomeListDisplayType.Header(
                false,
                greetingsFormatter.getCustomerGreetings(customer?.firstName ?: ""),
                balance.points.getFormattedPoints(),
                balance.points,
                balance.pointsWorth.getFormattedPointsWorth(resources),
                abTester.moveSpendSectionToTheTop(),
                balance.errorMessage ?: ""
            )
        }
    }
}
