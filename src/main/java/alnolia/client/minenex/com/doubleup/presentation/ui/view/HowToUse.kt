package alnolia.client.minenex.com.doubleup.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import alnolia.client.minenex.com.base.presentation.ui.HowToUseLayout
import alnolia.client.minenex.com.doubleup.domain.model.DoubleUpVoucher

/** A saved Double Up voucher's "how to use" section: its title, then each step's title and numbered lines. */
class HowToUse(context: Context, attrs: AttributeSet?) : HowToUseLayout(context, attrs) {

    private var howTo = DoubleUpVoucher.HowTo("", emptyList())

    fun populate(howTo: DoubleUpVoucher.HowTo) {
        this.howTo = howTo
        populate(howTo.title)
    }

    override fun convertSubItems(): List<SubItem> = howTo.subItems.map { SubItem(it.title, it.details) }
}
