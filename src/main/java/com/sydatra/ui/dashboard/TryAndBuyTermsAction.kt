/*
 * Marks the try-and-buy path, then opens terms and conditions with argument 1.
 */
package com.sydatra.ui.dashboard

internal class TryAndBuyTermsAction(private val activity: DashboardActivity) : () -> Unit{
    override fun invoke() {
        activity.fromTryAndBuy = true
        activity.navToTermsCond(1)
    }
}
