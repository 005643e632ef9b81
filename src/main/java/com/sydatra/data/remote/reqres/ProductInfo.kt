/*
 * Holds one product's price, discount and periodicity data as a value type. It also has a mutable
 * selection flag and turns the raw periodicity code into a Periodicity constant.
 */
package com.sydatra.data.remote.reqres

import enums.Periodicity

data class ProductInfo(val paymentMethod: List<PaymentMethod> = emptyList(),
                       val status: Int,
                       val _id: String,
                       val name: String,
                       val description:String?,
                       val amount: Double,
                       val amountDiscount: Double,
                       val amountExchange: Double,
                       val exchange: Double,
                       val discount: Boolean,
                       val periodicity: Int,
                       val discountRate: Int?,
                       val currency: String,
                       val createdAt: String,
                       val updatedAt: String) {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and a copy
     * starts unselected.
     */
    var selected: Boolean = false

    fun getEnumPeriodicity() : Periodicity {
        // Compares the raw integer with each constant's value in turn, so any code that matches
        // none of them yields USE.
        return when(periodicity){
            Periodicity.DAILY.value -> Periodicity.DAILY
            Periodicity.MONTHLY.value -> Periodicity.MONTHLY
            Periodicity.ANNUAL.value -> Periodicity.ANNUAL
            else -> Periodicity.USE
        }
    }
}
