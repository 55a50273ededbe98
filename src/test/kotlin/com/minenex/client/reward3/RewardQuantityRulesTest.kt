package com.minenex.client.reward3

import com.minenex.client.reward.RewardDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A brand reward's quantity rules (RewardRedemptionState, behind the selection list's "+" and "-" and its
 * Next button): quantities start at 0 with several vouchers and at 1 with one, never drop below
 * that, "+" goes off when one more voucher would pass the balance, and Next needs at least one
 * voucher and a total within the balance.
 */
class RewardQuantityRulesTest {

    private fun reward(id: String, points: Int) =
        RewardDetails("R-ARGOS", id, id, id, 100, points, "5.00", 5, "", false, false)

    @Test
    fun quantitiesFollowThePointsBalance() {
        val state = RewardRedemptionState()
        state.setRewards(2750, listOf(reward("RD-5", 1000), reward("RD-10", 2000)))
        assertFalse(state.canRedeem())
        state.addQuantity(-1, "RD-5")
        assertEquals(0, state.getRedeemableState("RD-5")!!.quantity)

        state.addQuantity(1, "RD-10")
        state.updateStates()
        assertTrue(state.canRedeem())
        // 2000 of 2750 chosen: one more £5 voucher (1000) no longer fits.
        assertFalse(state.getRedeemableState("RD-5")!!.enabled)
        assertTrue(state.getRedeemableState("RD-10")!!.selected)

        // A lone voucher starts at one and stays there; a total equal to the balance is allowed.
        state.setRewards(1000, listOf(reward("RD-5", 1000)))
        state.addQuantity(-1, "RD-5")
        assertEquals(1, state.getRedeemableState("RD-5")!!.quantity)
        assertTrue(state.canRedeem())
    }
}
