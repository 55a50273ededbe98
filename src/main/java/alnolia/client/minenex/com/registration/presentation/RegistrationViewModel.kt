package alnolia.client.minenex.com.registration.presentation

// Card validation failed screen number
private const val CARD_VALIDATION_FAILED_SCREEN_NUMBER = 2
