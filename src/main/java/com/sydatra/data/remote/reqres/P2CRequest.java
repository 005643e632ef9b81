/*
 * Mutable request holder for six customer and product strings: name, email, product id, bank,
 * identification and phone. Each field starts as the empty string and changes only through its
 * setter. Each setter rejects null through Intrinsics.checkNotNullParameter, so every getter
 * returns a non-null string. No value's content is checked, so an empty or malformed email or
 * phone passes through unchanged.
 */
package com.sydatra.data.remote.reqres;

import kotlin.jvm.internal.Intrinsics;

public final class P2CRequest {
    /**
     * The empty-string defaults let a caller read any field before setting it without a null
     * check.
     */
    private String customerName = "";
    private String customerEmail = "";
    private String productId = "";
    private String customerBank = "";
    private String customerIdentification = "";
    private String customerPhone = "";

    public final String getCustomerBank() {
        return this.customerBank;
    }

    public final String getCustomerEmail() {
        return this.customerEmail;
    }

    public final String getCustomerIdentification() {
        return this.customerIdentification;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getCustomerPhone() {
        return this.customerPhone;
    }

    public final String getProductId() {
        return this.productId;
    }

    /**
     * Setters can run in any order, and each one writes only its own field.
     */
    public final void setCustomerBank(String customerBank) {
        Intrinsics.checkNotNullParameter(customerBank, "<set-?>");
        this.customerBank = customerBank;
    }

    public final void setCustomerEmail(String customerEmail) {
        Intrinsics.checkNotNullParameter(customerEmail, "<set-?>");
        this.customerEmail = customerEmail;
    }

    public final void setCustomerIdentification(String customerIdentification) {
        Intrinsics.checkNotNullParameter(customerIdentification, "<set-?>");
        this.customerIdentification = customerIdentification;
    }

    public final void setCustomerName(String customerName) {
        Intrinsics.checkNotNullParameter(customerName, "<set-?>");
        this.customerName = customerName;
    }

    public final void setCustomerPhone(String customerPhone) {
        Intrinsics.checkNotNullParameter(customerPhone, "<set-?>");
        this.customerPhone = customerPhone;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }
}
