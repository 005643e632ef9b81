/*
 * OkHttp authenticator called when a response asks for credentials. It loads the stored user
 * through the preference helper and reads the refresh token and the response's Authorization
 * header. It then returns null, which tells OkHttp to stop and hand the unauthorized response back
 * to the caller.
 */
package com.sydatra.data.remote;

import com.sydatra.data.remote.reqmodel.User;

import app.ui.UserPrefs;

import java.io.IOException;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import com.squareup.moshi.Moshi;

/**
 * Authenticator that reads the stored refresh token and the Authorization header,
 * but never builds a retried request.
 */
public final class TokenAuthenticator implements Authenticator {
    private final Moshi moshi;
    private final UserPrefs preferenceHelper;

    @Inject
    public TokenAuthenticator(UserPrefs preferenceHelper, Moshi moshi) {
        this.preferenceHelper = preferenceHelper;
        this.moshi = moshi;

    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        try {
            // Stays empty when no user is stored.
            String refreshToken = "";
            User user = preferenceHelper.loadUser();
            if (user != null) {
                refreshToken = user.getRefreshToken();
            }
           // Because the default is empty text, a missing header yields "" rather than null.
           String authorizationHeader = Objects.requireNonNull(response.header("Authorization", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return null;
    }

    public final UserPrefs getPreferenceHelper() {
        return preferenceHelper;
    }

    public final Moshi getMoshi() {
        return moshi;
    }
}
