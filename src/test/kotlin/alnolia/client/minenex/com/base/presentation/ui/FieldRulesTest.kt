package alnolia.client.minenex.com.base.presentation.ui

import android.app.Application
import android.view.ContextThemeWrapper
import alnolia.client.minenex.com.base.presentation.validation.TextValidatorType
import androidx.test.core.app.ApplicationProvider
import com.ga.loyalty.android.nectar.activities.R
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The form field's checks that the sign-up, account and 2FA steps rest on, grouped by what they guard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until NectarApplication is in the build
class FieldRulesTest {

    private val field = NectarEditText(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.BaseTheme), null)

    /** Which of the texts the validator lets through. */
    private fun passes(validator: TextValidatorType, vararg texts: String) = texts.filter {
        field.inputText = it
        field.validate(validator)
    }

    /** The card field takes the 11 digits after 98263000; the last one is the Luhn check digit of the 19. */
    @Test
    fun cardNumberNeedsElevenDigitsEndingInTheCheckDigit() {
        // As the app does at its start: a number that doesn't parse is logged to Crashlytics.
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        assertEquals(
            listOf("12345678909"),
            passes(TextValidatorType.NECTAR_CARD_NUMBER, "12345678909", "12345678901", "1234567890", "1234567890x")
        )
    }

    @Test
    fun postcodeAndMobileFollowUkShapes() {
        assertEquals(listOf("SW1A 1AA", "m1 1ae"), passes(TextValidatorType.POST_CODE, "SW1A 1AA", "m1 1ae", "12345", "SW1A 1A"))
        assertEquals(
            listOf("07700 900123", "+44 7700900123"),
            passes(TextValidatorType.STRICT_MOBILE_NUMBER, "07700 900123", "+44 7700900123", "01632 960123", "0770090012")
        )
    }

    @Test
    fun namesDatesAndCodesHaveTheirOwnShape() {
        assertEquals(listOf("O'Brien-Smith"), passes(TextValidatorType.USER_NAME, "O'Brien-Smith", "Sam2"))
        assertEquals(listOf("Anne-Marie"), passes(TextValidatorType.ALPHA_HYPHEN_SPACE, "Anne-Marie", "O'Brien"))
        assertEquals(listOf("01/02/1990"), passes(TextValidatorType.DATE_OF_BIRTH, "01/02/1990", "1/2/1990", "01/02/1890"))
        assertEquals(listOf("123456"), passes(TextValidatorType.TWO_FA_CODE_LIMIT, "123456", "12345", "1234567"))
    }
}
