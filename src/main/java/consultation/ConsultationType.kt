package consultation

/**
 * Which consultations the dashboard asks for: the next one, the list of upcoming ones, or the
 * history.
 */
enum class ConsultationType {
    /**
     * NEXT_SINGLE asks for one consultation, while NEXT_LIST asks for several.
     */
    NEXT_SINGLE,
    NEXT_LIST,
    HISTORY
}
