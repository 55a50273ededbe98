package alnolia.client.minenex.com.offer.data.repository

/**
 * These cache ids match the file names of the two documents-api fetches.
 */
private const val HOW_NP_OFFERS_WORK_ID = "how-np-work.json"
private const val HOW_PIANO_OFFERS_WORK_ID = "how-offers-work.json"
