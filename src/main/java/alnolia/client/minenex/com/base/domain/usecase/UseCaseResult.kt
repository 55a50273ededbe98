package alnolia.client.minenex.com.base.domain.usecase

import alnolia.client.minenex.com.base.domain.model.Error

interface UseCaseResult {
    /** A value and the error met while getting it; either may be null. */
    data class Outcome<T>(val data: T? = null, val error: Error? = null)
}
