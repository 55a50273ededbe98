/*
 * Builds dialog copy from GachaCopyText, taking the title and subtitle as they are and choosing
 * button labels by CTA type, with string resources as fallbacks.
 */
package com.minenex.client.mapper

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.flashdata.CopyTextDisplayData
import com.minenex.client.flashpoints2.GachaCopyText

class GachaLabelMapper(private val context: Context) {
    
    /**
     * find keeps the first CTA of each type and ignores later duplicates; when no CTA of a type
     * exists, the gacha_play or gacha_close string is used instead.
     */
    fun toDialogModel(data: GachaCopyText): CopyTextDisplayData {
        return CopyTextDisplayData(
            title = data.title,
            subtitle = data.subtitle,
            continueButton = data.ctas.find { it.type == GachaCopyText.GachaCtaType.OK }?.text 
                ?: context.getString(R.string.gacha_play),
            cancelButton = data.ctas.find { it.type == GachaCopyText.GachaCtaType.CANCEL }?.text 
                ?: context.getString(R.string.gacha_close)
        )
    }
}
