/*
 * Reads and writes app settings and the signed-in user in injected SharedPreferences, storing user
 * and chat data as JSON through the injected Moshi instance. Both fields are set either by
 * injection or by UserPrefsFactory after the empty constructor, and every method needs them
 * assigned first. The user record is read, changed and written back as a whole: saveStatus and
 * saveToken load the JSON, change one field and store the full object again.
 */
package app.ui;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sydatra.data.remote.reqmodel.Quickblox;
import com.sydatra.data.remote.reqmodel.User;

import java.io.IOException;

import javax.inject.Inject;

public final class UserPrefs {
    @Inject
    public SharedPreferences appPref;

    @Inject
    public Moshi moshi;

    @Inject
    public UserPrefs() {
    }

    public final SharedPreferences getAppPref() {
        return appPref;
    }

    public final Moshi getMoshi() {
        return moshi;
    }

    public final String getFcmRegId() {
        // A missing key yields ""; the null check also covers a null result from getString.
        String fcmRegId = getAppPref().getString("fcmregId", "");
        return fcmRegId != null ? fcmRegId : "";
    }

    public final String getCallPatientId() {
        return getAppPref().getString("pref_app_patientid_call", "");
    }

    public final String getPinLock() {
        String pinLock = getAppPref().getString("pref_pin_lock", "");
        return pinLock != null ? pinLock : "";
    }

    public final String getBookedConsultation() {
        return getAppPref().getString("booked_consultation", "");
    }

    public final void setBookedConsultation(String consult) {
        // apply updates the in-memory values at once and writes to disk asynchronously, so a read
        // straight after this already sees the new value.
        SharedPreferences.Editor editor = getAppPref().edit();
        editor.putString("booked_consultation", consult);
        editor.apply();
    }

    public final void setCallPatientId(String patientId) {
        SharedPreferences.Editor editor = getAppPref().edit();
        editor.putString("pref_app_patientid_call", patientId);
        editor.apply();
    }

    public final void setMembership(int membership) {
        SharedPreferences.Editor editor = getAppPref().edit();
        editor.putInt("pref_membership", membership);
        editor.apply();
    }

    /**
     * Marks onboarding as seen; Splash shows onboarding while "pref_onboard" is 0.
     */
    public final void setOnboard(int onboard) {
        SharedPreferences.Editor editor = getAppPref().edit();
        editor.putInt("pref_onboard", onboard);
        editor.apply();
    }

    public final void setPinLock(String pin) {
        SharedPreferences.Editor editor = getAppPref().edit();
        editor.putString("pref_pin_lock", pin);
        editor.apply();
    }

    public final void setFcmRegId(String regId) {
        SharedPreferences.Editor editor = getAppPref().edit();
        editor.putString("fcmregId", regId);
        editor.apply();
    }

    public final void setIdleTime(long idleTime) {
        SharedPreferences.Editor editor = getAppPref().edit();
        editor.putLong("pref_idle_app_state_key", idleTime);
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public final void saveUser(User user) {
        // nullSafe lets a null user be written as the JSON literal null, which loadUser later
        // reads back as a null user.
        JsonAdapter<User> adapter = getMoshi().adapter(User.class);
        JsonAdapter<User> userJsonAdapter = adapter.nullSafe();
        SharedPreferences.Editor editor = getAppPref().edit();
        editor.putString("user_details", userJsonAdapter.toJson(user));
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public final User loadUser() {
        try {
            JsonAdapter<User> adapter = getMoshi().adapter(User.class);
            JsonAdapter<User> jsonAdapter = adapter.nullSafe();
            // With no saved JSON, the result is null and Moshi is never called. Malformed JSON
            // makes fromJson throw an IOException, which is rethrown unchecked.
            String json = getAppPref().getString("user_details", null);
            return json != null ? jsonAdapter.fromJson(json) : null;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    public final void saveUserDetails(User user) {
        JsonAdapter<User> adapter = getMoshi().adapter(User.class);
        JsonAdapter<User> userJsonAdapter = adapter.nullSafe();
        SharedPreferences.Editor editor = getAppPref().edit();
        editor.putString("user_details", userJsonAdapter.toJson(user));
        editor.apply();
    }

    /**
     * Sets the stored user's status; Splash treats only status 1 with a token as logged in.
     */
    public final void saveStatus(int status) {
        // If no user is stored, or the stored JSON is the literal null, the new status is dropped.
        User user = loadUser();
        if (user != null) {
            user.setStatus(status);
            saveUser(user);
        }
    }

    /**
     * Sets the stored user's access token, as sent in the Authorization header.
     */
    public final void saveToken(String token) {
        // Uses the same read, change and write steps as saveStatus, so every other user field is
        // kept.
        User user = loadUser();
        if (user != null) {
            user.setAccessToken(token);
            saveUser(user);
        }
    }

    @SuppressWarnings("unchecked")
    public final void saveQuickblox(Quickblox qb) {
        JsonAdapter<Quickblox> quickbloxAdapter = getMoshi().adapter(Quickblox.class);
        JsonAdapter<Quickblox> adapter = quickbloxAdapter.nullSafe();
        SharedPreferences.Editor editor = getAppPref().edit();
        // Stored under its own key, separate from the user JSON.
        editor.putString("quickblox_data", adapter.toJson(qb));
        editor.apply();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the caught IOException leave loadUser without a throws clause.
        throw (T) thrown;
    }
}
