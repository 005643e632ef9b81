/*
 * Wraps a page of category entries together with metadata giving a total count.
 */
package com.sydatra.data.remote.reqmodel

data class Categories(
    val data: List<CategoryData>,
    val meta: CategoriesMeta
)
