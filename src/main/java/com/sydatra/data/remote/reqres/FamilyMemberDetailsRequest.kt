/*
 * Request body carrying one family member's name, gender, birth date, relationship and picture;
 * every field has a default.
 */
package com.sydatra.data.remote.reqres

data class FamilyMemberDetailsRequest(
    var firstName: String = "",
    var lastName: String = "",
    var gender: Int = 0,
    var dateOfBirth: String = "",
    var relationship: Int = 0,
    var profilePic: String = "",

)
