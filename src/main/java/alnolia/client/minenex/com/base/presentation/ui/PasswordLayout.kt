/*
 * Shows a password field, a repeat field, five tick rows and a hidden message, all inflated in
 * init. Validity changes in the main field reach the registered PasswordListener, and callers then
 * run updateCriteria or updateCriteriaFromNameAndEmail, which rebuild PasswordCriteria from the
 * current text, set the ticks and cache isFormatValid. isValid relies on that cached flag, so it
 * reflects the text as of the last criteria update.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.countries.PasswordRules

open class PasswordLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
  ) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * The four rule checks run once, at construction, so an instance describes one fixed password;
   * isAllMet also needs the caller-supplied noNameOrEmail.
   */
  class PasswordCriteria(password: String, val noNameOrEmail: Boolean) {
    val criteria1 = PasswordRules.criterion1().matches(password)
    val criteria2 = PasswordRules.criterion2().matches(password)
    val criteria3 = PasswordRules.criterion3().matches(password)
    val criteria4 = PasswordRules.criterion4().matches(password)
    val isAllMet: Boolean
      get() = criteria1 && criteria2 && criteria3 && criteria4 && noNameOrEmail
  }

  interface PasswordListener {
    fun onChanged()
  }

  /**
   * Forwards every validity change, valid or not, and does nothing while no listener is set.
   */
  internal class PasswordTextListener(private val layout: PasswordLayout) : NectarEditText.OnValidityChangedListener {
    override fun onValidityChanged(isValid: Boolean) {
      layout.listener?.onChanged()
    }
  }

  open val layoutResId: Int = R.layout.layout_password

  /**
   * The getter reads only the main field, while the setter fills both fields so they match.
   */
  var password: String
    get() = passwordEditText.inputText
    set(password) {
      passwordEditText.inputText = password
      repeatEditText.inputText = password
    }

  private var criteria1: CriteriaView
  private var criteria2: CriteriaView
  private var criteria3: CriteriaView
  private var criteria4: CriteriaView
  private var criteria5: CriteriaView
  private var passwordEditText: MineNexEditText
  private var repeatEditText: MineNexEditText
  private var messageView: TextView
  private var listener: PasswordListener? = null
  /**
   * Stays false until updateCriteria first runs.
   */
  private var isFormatValid = false

  init {
    val view = inflate(context, layoutResId, this)
    criteria1 = view.findViewById(R.id.criteria1)
    criteria2 = view.findViewById(R.id.criteria2)
    criteria3 = view.findViewById(R.id.criteria3)
    criteria4 = view.findViewById(R.id.criteria4)
    criteria5 = view.findViewById(R.id.criteria5)
    passwordEditText = view.findViewById(R.id.passwordEditText)
    repeatEditText = view.findViewById(R.id.passwordRepeatEditText)
    messageView = view.findViewById(R.id.criteria6)
    // Only the main field is watched, so edits in the repeat field notify nobody.
    passwordEditText.validityListener = PasswordTextListener(this)
  }

  fun setListener(listener: PasswordListener?) {
    this.listener = listener
  }

  fun showMessage() {
    messageView.visibility = View.VISIBLE
  }

  /**
   * Blank name or email is skipped, since any string contains an empty one. Example: name "Ann",
   * email empty, password "Ann123" gives updateCriteria(false), hiding the fifth tick. Matching is
   * case-sensitive.
   */
  fun updateCriteriaFromNameAndEmail(name: String, email: String) {
    val currentPassword = passwordEditText.inputText
    val firstNoNameOrEmail = email.isNotEmpty() && currentPassword.contains(email)
    val secondNoNameOrEmail = name.isNotEmpty() && currentPassword.contains(name)
    updateCriteria(!firstNoNameOrEmail && !secondNoNameOrEmail)
  }

  fun updateCriteria(noNameOrEmail: Boolean) {
    val criteria = PasswordCriteria(passwordEditText.inputText, noNameOrEmail)
    applyCriteria(criteria)
    isFormatValid = criteria.isAllMet
  }

    private fun applyCriteria(criteria: PasswordCriteria) {
        criteria1.setTickVisible(criteria.criteria1)
        criteria4.setTickVisible(criteria.criteria4)
        criteria2.setTickVisible(criteria.criteria2)
        criteria3.setTickVisible(criteria.criteria3)
        criteria5.setTickVisible(criteria.noNameOrEmail)
    }

  /**
   * Branch order sets which error is shown: empty, then format, and any other failure, including
   * the field's own isValid being false, lands on the repeat field as a match error.
   */
  fun isValid(): Boolean = when {
      isFormatValid && passwordEditText.isValid && passwordEditText.inputText == repeatEditText.inputText -> true
      passwordEditText.inputText.isEmpty() -> {
        passwordEditText.setErrorMessage(this.context.getString(R.string.password_validation_empty))
        false
      }
      !isFormatValid -> {
          passwordEditText.setErrorMessage(this.context.getString(R.string.password_validation_format))
          false
        }
        else -> {
          repeatEditText.setErrorMessage(this.context.getString(R.string.password_validation_match))
          false
        }
  }
}
