package alnolia.client.minenex.com.campaign.data.repository.mapper

import alnolia.client.minenex.com.base.utils.DateParser
import java.util.Date

/**
 * Maps a string dates into [Date] objects.
 * */
class ResponseDateMapper(private val dateParser: DateParser) {
    /**
     * Maps the [String] to [Date]
     *
     * @param dateString - Api response date to be map
     * @return [Date]
     */
    fun mapCompletionDate(dateString: String?): Date? {
        return if (dateString.isNullOrEmpty()) {
            null
        } else {
            dateParser.parseISO(dateString)
        }
    }
}
