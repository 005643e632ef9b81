package enums

/**
 * How often a product is charged; [value] is the code the server sends in ProductInfo.periodicity.
 */
enum class Periodicity(val value: Int) {
    /**
     * Each value is a server code, so changing one changes how the server's data is read.
     */
    USE(0),
    DAILY(1),
    MONTHLY(2),
    ANNUAL(3)
}
