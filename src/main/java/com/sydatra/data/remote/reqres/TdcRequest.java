/*
 * Mutable request holder for card details: customer name and identification, product id, expiry
 * month and year, card number in two forms, and cvc, all kept as strings. Every field starts
 * empty, and its setter rejects null, so the getters never return null. No value is parsed or
 * range-checked, so a month such as "13" is stored as given.
 */
package com.sydatra.data.remote.reqres;

import kotlin.jvm.internal.Intrinsics;

public final class TdcRequest {
    private String customerName = "";
    private String customerIdentification = "";
    private String productId = "";
    private String month = "";
    private String year = "";
    private String card = "";
    /**
     * Independent of card: setting either field leaves the other untouched, so a caller must set
     * both to keep them consistent.
     */
    private String cardWithSpaces = "";
    private String cvc = "";

    public final String getCard() {
        return this.card;
    }

    public final String getCardWithSpaces() {
        return this.cardWithSpaces;
    }

    public final String getCustomerIdentification() {
        return this.customerIdentification;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getCvc() {
        return this.cvc;
    }

    public final String getMonth() {
        return this.month;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getYear() {
        return this.year;
    }

    /**
     * Stores the value exactly as given; nothing strips spaces or checks digits or length.
     */
    public final void setCard(String card) {
        Intrinsics.checkNotNullParameter(card, "<set-?>");
        this.card = card;
    }

    public final void setCardWithSpaces(String cardWithSpaces) {
        Intrinsics.checkNotNullParameter(cardWithSpaces, "<set-?>");
        this.cardWithSpaces = cardWithSpaces;
    }

    public final void setCustomerIdentification(String customerIdentification) {
        Intrinsics.checkNotNullParameter(customerIdentification, "<set-?>");
        this.customerIdentification = customerIdentification;
    }

    public final void setCustomerName(String customerName) {
        Intrinsics.checkNotNullParameter(customerName, "<set-?>");
        this.customerName = customerName;
    }

    /**
     * Held as a plain string like the other fields, with no length or digit check.
     */
    public final void setCvc(String cvc) {
        Intrinsics.checkNotNullParameter(cvc, "<set-?>");
        this.cvc = cvc;
    }

    public final void setMonth(String month) {
        Intrinsics.checkNotNullParameter(month, "<set-?>");
        this.month = month;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setYear(String year) {
        Intrinsics.checkNotNullParameter(year, "<set-?>");
        this.year = year;
    }
}
