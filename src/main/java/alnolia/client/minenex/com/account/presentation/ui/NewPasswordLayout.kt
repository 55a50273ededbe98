/*
 * A password field that keeps all of PasswordLayout's behaviour and only supplies its own layout
 * resource through getLayoutResId.
 */
package alnolia.client.minenex.com.account.presentation.ui

import android.content.Context
import android.util.AttributeSet
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.presentation.ui.PasswordLayout

class NewPasswordLayout : PasswordLayout {
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) :
        super(context, attributeSet, defStyle)

    override fun getLayoutResId() = R.layout.new_password_layout
}
