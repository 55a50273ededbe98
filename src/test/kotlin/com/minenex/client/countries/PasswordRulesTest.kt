/*
 * Matches the same password against each of the four PasswordRules criteria on its own, so every
 * test shows exactly which rule a password fails.
 */
package com.minenex.client.countries

import org.junit.Assert.assertEquals
import org.junit.Test

/** The password rules that registration and password changes tick off before a password is sent. */
class PasswordRulesTest {

    /**
     * The booleans follow criterion1 to criterion4 in order.
     */
    private fun ticks(password: String) =
        listOf(PasswordRules.criterion1(), PasswordRules.criterion2(), PasswordRules.criterion3(), PasswordRules.criterion4())
            .map { it.matches(password) }

    @Test
    fun aPasswordMeetingEveryRuleTicksThemAll() {
        assertEquals(listOf(true, true, true, true), ticks("Secret123"))
    }

    @Test
    fun eachMissingRuleLeavesItsOwnTickOff() {
        // The cases show the split: the short "Secr1" fails criterion1, no uppercase fails
        // criterion2, no lowercase fails criterion3, and no digit fails criterion4.
        assertEquals(listOf(false, true, true, true), ticks("Secr1"))
        assertEquals(listOf(true, false, true, true), ticks("secret123"))
        assertEquals(listOf(true, true, false, true), ticks("SECRET123"))
        assertEquals(listOf(true, true, true, false), ticks("SecretWord"))
        assertEquals(listOf(false, false, false, false), ticks(""))
    }
}
