package com.sydatra.utils.enums

/**
 * What was tapped on a plan row: its radio button, its benefits link or a history entry.
 */
enum class PlanClickAction {
    /**
     * A plan row tap reports exactly one of these three targets.
     */
    CLICK_RADIO,
    CLICK_SHOW_BENEFITS,
    CLICK_HISTORY_DETAIL
}
