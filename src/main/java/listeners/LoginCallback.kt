package listeners

import android.os.Bundle

import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.sydatra.service.LoginService

import timber.log.Timber

/**
 * The result of LoginService's chat login: once logged in, the service sets up the call client.
 */
class LoginCallback(private val service: LoginService) : QBEntityCallback<Void> {

    override fun onSuccess(result: Void?, bundle: Bundle?) {
        // The call client is set up only after chat login succeeds; on failure it is never set up.
        service.initRtcClient()
    }

    override fun onError(e: QBResponseException) {
        // A failure is only logged, so the call client is not set up and no retry follows.
        Timber.e(e, "Chat login failed")
    }
}
