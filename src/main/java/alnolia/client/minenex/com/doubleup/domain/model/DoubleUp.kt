package alnolia.client.minenex.com.doubleup.domain.model

import alnolia.client.minenex.com.doubleup.data.repository.api.model.DoubleUpState

/**
 * Domain layer data class for Double Up data
 */
data class DoubleUp(
    val doubleUpState: DoubleUpState,
    val maxVoucherValue: Int,
    val podTitleText: String,
    val podSubText: String
)
