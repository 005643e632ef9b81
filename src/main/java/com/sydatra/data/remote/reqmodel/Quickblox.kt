/*
 * Carries four string settings; each SerializedName key equals its property name, so renaming a
 * property keeps the JSON key.
 */
package com.sydatra.data.remote.reqmodel

import com.google.gson.annotations.SerializedName

data class Quickblox(
    @SerializedName("appId") var appId:String="",
    @SerializedName("authKey") var authKey:String="",
    @SerializedName("authSecret") var authSecret:String="",
    @SerializedName("accountKey") var accountKey:String="")
