package alnolia.client.minenex.com.base.domain.model

/** A message-only domain error is the base Error built from its message. */
typealias DomainError = Error
