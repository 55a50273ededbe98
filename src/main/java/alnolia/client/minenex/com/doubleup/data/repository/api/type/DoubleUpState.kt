package alnolia.client.minenex.com.doubleup.data.repository.api.type

/**
 * ERROR is the catch-all when none of the other states applies.
 */
enum class DoubleUpState {

    // You need more points
    NOT_ENOUGH_POINTS,

    // You can only preorder Double Up
    CAN_PREORDER_DOUBLE_UP,

    // You can Double Up now
    CAN_DOUBLE_UP,

    // Double Up is disabled for the user
    FEATURE_DISABLED,

    // You don't have any more allowance to request
    NO_MORE_ALLOWANCE,

    // An exception or something else wrong
    ERROR
}
