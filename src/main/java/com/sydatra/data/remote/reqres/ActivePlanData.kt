/*
 * A plan record in which every constructor field has a default, so it can be built with no
 * arguments.
 */
package com.sydatra.data.remote.reqres

/**
 * Cost, discount, tax and total are kept as text, and percent is the only numeric field.
 */
data class ActivePlanData(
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
    val reference: String = "",
    val active: Boolean = false,
    val description: String = ""
) {
    // UI selection state; not part of equals, hashCode, toString or copy
    var selected: Boolean = false
}
