/*
 * Card network constants, with NONE as the seventh value.
 */
package app.ui;

public enum CardType {
    MASTERCARD,
    VISA,
    AMEX,
    DINER,
    DISCOVER,
    JCB,
    NONE
}
