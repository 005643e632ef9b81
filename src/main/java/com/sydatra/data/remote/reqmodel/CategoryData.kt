/*
 * One category entry; every field has a default, so no-argument construction works.
 */
package com.sydatra.data.remote.reqmodel

data class CategoryData(
    val _id: String = "",
    val status: Int = 0,
    val category: CategoryMetaData = CategoryMetaData()
)
