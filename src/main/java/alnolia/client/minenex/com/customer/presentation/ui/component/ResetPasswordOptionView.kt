package alnolia.client.minenex.com.customer.presentation.ui.component

import android.content.Context
import android.util.AttributeSet
import alnolia.client.minenex.com.base.presentation.ui.PianoCheckItem

/**
 * One way to receive the password reset (a code by SMS or a link by e-mail): a check row whose
 * subtitle is the masked mobile number or e-mail address.
 */
class ResetPasswordOptionView(context: Context, attrs: AttributeSet) : PianoCheckItem(context, attrs)
