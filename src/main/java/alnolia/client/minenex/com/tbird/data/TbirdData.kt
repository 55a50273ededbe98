package alnolia.client.minenex.com.tbird.data

/**
 * Marker interface for types of the data layer.
 */
interface TbirdData
