/*
 * Wraps one summary string as DisplayData, with hand-written equals, hashCode and toString.
 */
package com.minenex.client.display

class SummaryDisplayData(val summary: String) : DisplayData() {
    /**
     * This holds the same value in every instance, so in practice only summary tells two instances
     * apart in equals and hashCode.
     */
    private val id: String = ""
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryDisplayData) return false

        if (id != other.id) return false
        if (summary != other.summary) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + summary.hashCode()
        return result
    }

    override fun toString(): String {
        return "SummaryDisplayData(id=$id, summary=$summary)"
    }

}
