/*
 * Pairs a membership status code with the provider data it belongs to.
 */
package com.sydatra.data.remote.reqres

data class ProviderMembership(val status: Int, val provider: ProviderData)
