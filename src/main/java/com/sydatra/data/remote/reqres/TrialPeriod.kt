/*
 * Carries a single trial period value as an integer, with no default.
 */
package com.sydatra.data.remote.reqres

data class TrialPeriod(
    val trialPeriod: Int
)
