/*
 * Homepage pod payload where every field is nullable and event dates stay unparsed strings.
 */
package alnolia.client.minenex.com.doubleup.data.repository.api.model

data class DoubleUpResponse(
    val doubleUpState: DoubleUpState?,
    val maxVoucherValue: Int?,
    val podTitleText: String?,
    val podSubText: String?,
    val eventStartDate: String?,
    val eventEndDate: String?
)
