/*
 * Prints the stack trace of any error passed to it, nothing more.
 */
package com.sydatra.ui.dashboard

internal object SocketErrorLogger2 : (Throwable) -> Unit {
    override fun invoke(caught: Throwable) {
        caught.printStackTrace()
    }
}
