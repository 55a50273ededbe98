package com.minenex.client.identity3

/** The state of one target of a marketing event pod, as the pod API names it. */
enum class OfferDtoState { AVAILABLE, COMPLETE, LOCKED }
