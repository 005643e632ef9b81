/*
 * Error callback that only prints each throwable's stack trace.
 */
package com.sydatra.ui.chief_complaint

internal object ChiefComplaintSocketErrorHandler : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
