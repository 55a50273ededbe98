package alnolia.client.minenex.com.campaign.presentation.ui

/**
 * Badge size options
 * @param size int representation
 *
 */
enum class BadgeSize(val size: Int) {
    /**
     * size increases with the order of declaration, from 1 (MINI) to 4 (LARGE).
     */
    MINI(1), SMALL(2), MEDIUM(3), LARGE(4);

    companion object
}
