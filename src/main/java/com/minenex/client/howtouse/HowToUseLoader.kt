/*
 * Turns a how-to-use JSON payload into HowItWorks content, with one section per detail entry. Each
 * section opens with a title item, taken from the payload title or a string resource, followed by
 * numbered detail items, one per message. When the payload has no details or is malformed,
 * buildDefaultContent builds a fixed two-section layout from string resources instead. The Context
 * is used only to read those strings.
 */
package com.minenex.client.howtouse

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.minenex.client.howitworks.HowItWorks
import com.minenex.client.howitworks.HowItWorks.HowToUseSection
import com.minenex.client.alnolia.common.data.model.HowToUseResponse

class HowToUseLoader(private val context: Context) {

    /**
     * Falls back to the built-in two-section content when the payload has no details or parsing
     * throws JsonSyntaxException; any other exception propagates.
     */
    fun parseJson(howToUseJson: String, shouldShowTag: Boolean): HowItWorks {
        return try {
            // Gson returns null for empty input, so source may be null here.
            val source = Gson().fromJson(howToUseJson, HowToUseResponse::class.java)
            val details = source?.details

            if (details.isNullOrEmpty()) {
                buildDefaultContent()
            } else {
                val sections = details.map { detail ->
                    val groupTitle: String = detail.subTitle ?: ""
                    val items = mutableListOf<HowItWorks.HowToUseSection.HowToUseItem>()

                    // Every section gets the same main title as its first item.
                    val mainTitle = source?.title ?: context.getString(R.string.how_to_use_title)
                    items.add(HowToUseSection.HowToUseItem.TitleItem(mainTitle))

                    detail.offerDetailMessage?.forEachIndexed { msgIdx, message ->
                        // only the first message of each section can be flagged
                        val isActive = shouldShowTag && msgIdx == 0
                        // Numbering is one-based, so messages a, b, c become "1", "2", "3", and
                        // with shouldShowTag true only "1" is marked active.
                        items.add(HowToUseSection.HowToUseItem.DetailItem("%d".format(msgIdx + 1), message, isActive))
                    }
                    HowToUseSection(groupTitle, items)
                }
                HowItWorks(sections)
            }
        } catch (e: JsonSyntaxException) {
            buildDefaultContent()
        }
    }

    /**
     * Here only the first section has a title item, and both detail items carry an empty number
     * and are never active.
     */
    private fun buildDefaultContent(): HowItWorks {
        val pointsGroupTitle = context.getString(R.string.how_to_use_subItem_one_title)
        val pointsSection1 = listOf(
            HowToUseSection.HowToUseItem.TitleItem(context.getString(R.string.how_to_use_title)),
            HowToUseSection.HowToUseItem.DetailItem("", context.getString(R.string.how_to_use_subItem_one_detail), false)
        )

        val tipsGroupTitle = context.getString(R.string.how_to_use_subItem_two_title)
        val pointsSection2 = listOf(
            HowToUseSection.HowToUseItem.DetailItem("", context.getString(R.string.how_to_use_subItem_two_detail), false)
        )

        return HowItWorks(
            listOf(
                HowToUseSection(pointsGroupTitle, pointsSection1),
                HowToUseSection(tipsGroupTitle, pointsSection2)
            )
        )
    }
}
