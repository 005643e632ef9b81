/*
 * All three fields are required; none is nullable or defaulted.
 */
package com.sydatra.data.remote.reqres

data class FamilyHistory (  	val disease: String,
                            val other: String,
                            val relationship: Int)
