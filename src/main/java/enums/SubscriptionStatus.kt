package enums

/**
 * Whether a membership is held; [value] is the code the server sends in the membership's status.
 */
enum class SubscriptionStatus(val value: Int) {
    /**
     * Only codes 0 and 1 exist here, so any other status code matches no entry.
     */
    UNSUBSCRIBED(0),
    SUBSCRIBED(1)
}
