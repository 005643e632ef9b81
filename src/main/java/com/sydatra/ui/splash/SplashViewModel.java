/*
 * Decides whether the saved user counts as logged in and publishes that result as a
 * NavigationDecision through LiveData for the splash screen to observe. checkLogin reads the user
 * through the prefs injected into the base view model, so injection must run first.
 */
package com.sydatra.ui.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.ui.base.BaseViewModel;

import javax.inject.Inject;

public final class SplashViewModel
extends BaseViewModel {
    /**
     * Only this class writes the mutable holder; observers get the read-only LiveData view of the
     * same object.
     */
    private final MutableLiveData<NavigationDecision> _navigationDecision;
    private final LiveData<NavigationDecision> navigationDecision;

    @Inject
    public SplashViewModel() {
        this._navigationDecision = new MutableLiveData<>();
        this.navigationDecision = this._navigationDecision;
    }

    public final LiveData<NavigationDecision> getNavigationDecision() {
        return this.navigationDecision;
    }

    /**
     * setValue must run on the main thread, and the splash calls this from a main-thread Handler.
     * A user with status 1 and token "abc" is logged in; status 0, a null status, or an empty or
     * null token is not.
     */
    public final void checkLogin() {
        NavigationDecision navigationDecision;
        User user = this.getPrefUtils().loadUser();
        MutableLiveData<NavigationDecision> liveData = this._navigationDecision;
        if (user != null) {
            CharSequence accessToken;
            Integer status = user.getStatus();
            boolean loggedIn = false;
            // Logged in only with an active status and a non-empty access token
            if (status != null && status == 1 && ((accessToken = user.getAccessToken()) == null ? "" : accessToken).length() > 0) {
                loggedIn = true;
            }
            navigationDecision = new NavigationDecision(loggedIn);
        } else {
            navigationDecision = new NavigationDecision(false);
        }
        liveData.setValue(navigationDecision);
    }
}
