package com.minenex.client.mapper

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.flashdata.CopyTextDisplayData
import com.minenex.client.flashpoints2.GachaDomainData

class GachaLabelMapper(private val context: Context) {
    
    /**
     * The first action of each type supplies the label; with no OK or CANCEL action, the button
     * text falls back to the bundled strings.
     */
    fun toDialogModel(data: GachaDomainData): CopyTextDisplayData {
        return CopyTextDisplayData(
            title = data.title,
            body = data.subtitle,
            continueText = data.actions.find { it.type == GachaDomainData.ActionType.OK }?.label 
                ?: context.getString(R.string.gacha_play),
            cancelText = data.actions.find { it.type == GachaDomainData.ActionType.CANCEL }?.label 
                ?: context.getString(R.string.gacha_close)
        )
    }
}
