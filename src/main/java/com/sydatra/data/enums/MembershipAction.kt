package com.sydatra.data.enums

/**
 * What was tapped on a membership row: subscribe, cancel or see more.
 */
enum class MembershipAction {
    /**
     * Declaration order fixes ordinal() and the values() order: subscribe, cancel, see more.
     */
    CLICK_SUBSCRIBE,
    CLICK_CANCEL,
    CLICK_SEE_MORE
}
