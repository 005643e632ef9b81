package enums

/**
 * Kinds of membership provider; [value] is the code the server sends in Provider.type (0 is a
 * plan bought as a product, or the free trial).
 */
enum class ProviderType(val value: Int) {
    /**
     * PLAN shares code 0 with the free trial, so 0 alone does not tell them apart.
     */
    PLAN(0),
    BANK(1),
    TELECARRIER(2),
    ORGANIZATION(3),
    INSURANCE(4)
}
