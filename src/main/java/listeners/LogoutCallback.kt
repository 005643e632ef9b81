package listeners

import android.os.Bundle

import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.sydatra.service.LoginService

import timber.log.Timber

/**
 * The result of LoginService's chat logout. The service stops itself (or is stopped) right after
 * asking, so only a failure is worth noting.
 */
class LogoutCallback(private val service: LoginService) : QBEntityCallback<Void> {

    override fun onSuccess(result: Void?, bundle: Bundle?) {
        // Nothing else is done on success; the service does not wait for this answer.
        Timber.d("Chat logout done")
    }

    override fun onError(e: QBResponseException) {
        // A failed logout is only logged and leaves the service's own stopping unchanged.
        Timber.e(e, "Chat logout failed")
    }
}
