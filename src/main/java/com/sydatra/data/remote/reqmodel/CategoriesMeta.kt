/*
 * Category list metadata holding only an integer total, with no default.
 */
package com.sydatra.data.remote.reqmodel

data class CategoriesMeta(
    val total: Int
)
