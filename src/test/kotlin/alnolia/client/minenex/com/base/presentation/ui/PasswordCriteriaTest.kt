package alnolia.client.minenex.com.base.presentation.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The password rules that registration and password changes tick off before a password is sent. */
class PasswordCriteriaTest {

    private fun ticks(password: String) = PasswordLayout.PasswordCriteria(password, true).run {
        listOf(criteria1, criteria2, criteria3, criteria4)
    }

    @Test
    fun aPasswordMeetingEveryRuleIsAccepted() {
        assertEquals(listOf(true, true, true, true), ticks("Secret123"))
        assertTrue(PasswordLayout.PasswordCriteria("Secret123", true).isAllMet)
    }

    @Test
    fun eachMissingRuleLeavesItsOwnTickOff() {
        assertEquals(listOf(false, true, true, true), ticks("Secr1"))
        assertEquals(listOf(true, false, true, true), ticks("secret123"))
        assertEquals(listOf(true, true, false, true), ticks("SECRET123"))
        assertEquals(listOf(true, true, true, false), ticks("SecretWord"))
        assertEquals(listOf(false, false, false, false), ticks(""))
    }

    @Test
    fun containingTheNameOrEmailFailsAnOtherwiseGoodPassword() {
        assertFalse(PasswordLayout.PasswordCriteria("Secret123", false).isAllMet)
    }
}
