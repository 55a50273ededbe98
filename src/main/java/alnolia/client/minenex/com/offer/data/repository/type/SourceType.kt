/*
 * Names four source kinds; there is no parse method and no UNKNOWN fallback.
 */
package alnolia.client.minenex.com.offer.data.repository.type

enum class SourceType {
    PIANO,
    COALITION,
    ALL,
    NECTAR_PRICE
}
