/*
 * Creates a new UserPrefs on every get call and assigns its preferences and Moshi fields directly
 * from the two providers, without relying on field injection.
 */
package app.ui;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast it to UserPrefs.
 */
public final class UserPrefsFactory implements Provider {
    public final Provider<SharedPreferences> prefsProvider;
    public final Provider<Moshi> moshiProvider;

    public UserPrefsFactory(Provider<SharedPreferences> prefsProvider, Provider<Moshi> moshiProvider) {
        this.prefsProvider = prefsProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public final Object get() {
        UserPrefs instance = new UserPrefs();
        instance.appPref = prefsProvider.get();
        instance.moshi = moshiProvider.get();
        return instance;
    }
}
