/*
 * Holds whether the user is logged in, defaulting to false.
 */
package com.sydatra.ui.splash

data class NavigationDecision(
    val isUserLoggedIn: Boolean = false
)
