/*
 * Runs server-given names through ConsentHelper. parseTextDecorations keeps the known style names,
 * matched by exact case, in their input order and with duplicates, and gives an empty list for
 * null. parseTextAlign maps only the exact names LEFT and RIGHT and falls back to CENTER for
 * anything else.
 */
package com.minenex.client.consent

import com.minenex.client.display2.SubtitleStyle
import com.minenex.client.display2.TextAlignment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home pods' subtitle style and alignment come from the server's names through these rules. */
class PodSubtitleRulesTest {

    private val helper = ConsentHelper()

    @Test
    fun keepsKnownStylesInOrderAndSkipsTheRest() {
        // Six names give four styles: "x" and lowercase "bold" drop out, while the repeated BOLD
        // stays twice.
        assertEquals(
            listOf(SubtitleStyle.BOLD, SubtitleStyle.BOLD, SubtitleStyle.STRIKETHROUGH, SubtitleStyle.ITALIC),
            helper.parseTextDecorations(listOf("BOLD", "BOLD", "x", "bold", "STRIKETHROUGH", "ITALIC"))
        )
        assertEquals(emptyList<SubtitleStyle>(), helper.parseTextDecorations(null))
    }

    @Test
    fun alignsLeftOrRightOnlyByTheExactName() {
        assertEquals(TextAlignment.LEFT, helper.parseTextAlign("LEFT"))
        assertEquals(TextAlignment.RIGHT, helper.parseTextAlign("RIGHT"))
        // Case matters: lowercase "right" and the empty string both fall back to CENTER.
        assertEquals(TextAlignment.CENTER, helper.parseTextAlign("right"))
        assertEquals(TextAlignment.CENTER, helper.parseTextAlign(""))
    }
}
