/*
 * States the homepage pod can report: eligibility, point shortfalls, gap weeks, a disabled feature
 * or an error.
 */
package alnolia.client.minenex.com.doubleup.data.repository.api.model

enum class DoubleUpState {
    ACCOUNT_STATUS_INCORRECT,
    NOT_ENOUGH_POINTS_PREORDER,
    NOT_ENOUGH_POINTS,
    CAN_PREORDER_DOUBLE_UP,
    IS_GAP_WEEK,
    CAN_DOUBLE_UP,
    NO_MORE_ALLOWANCE,
    FEATURE_DISABLED,
    ERROR
}
