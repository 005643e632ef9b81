/*
 * Category text as two strings, en and es, each with a default value.
 */
package com.sydatra.data.remote.reqmodel

data class CategoryMetaData(
    val en: String = "",
    val es: String = ""
)
