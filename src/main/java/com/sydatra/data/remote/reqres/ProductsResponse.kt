/*
 * Wraps the list of ProductInfo entries carried in a single data field.
 */
package com.sydatra.data.remote.reqres

data class ProductsResponse(val data: List<ProductInfo>)
