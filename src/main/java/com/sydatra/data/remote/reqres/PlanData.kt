/*
 * Holds one plan's pricing and payment fields. Every constructor parameter has a default, so any
 * omitted field stays empty.
 */
package com.sydatra.data.remote.reqres

data class PlanData(
    val id: String = "",
    val cost: String = "",
    val benefits: List<String> = ArrayList(),
    val discount: String = "",
    val percent: Int = 0,
    val name: String = "",
    val date: String = "",
    val tax: String = "",
    val total: String = "",
    val paymentMethod: String = "",
    val paymentMethodDetail: String = "",
    val reference: String = ""
){
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and every copy
     * starts unselected.
     */
    var selected: Boolean = false
}
