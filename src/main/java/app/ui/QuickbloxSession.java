/*
 * Persists the chat user's id, login, password, full name and tags in a private SharedPreferences
 * file and rebuilds a QBUser from them. The static initializer opens that file from the
 * application instance when the class loads. Values are written through putValue and read back
 * through getValue.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quickblox.chat.QBChatService;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.users.model.QBUser;
import com.sydatra.App;

import java.util.Arrays;

public final class QuickbloxSession {
    private static final String KEY_QB_USER_ID = "qb_user_id";
    private static final String KEY_QB_USER_FULL_NAME = "qb_user_full_name";
    private static final String KEY_QB_USER_LOGIN = "qb_user_login";
    private static final String KEY_QB_USER_PASSWORD = "qb_user_password";
    private static final String KEY_QB_USER_TAGS = "qb_user_tags";
    public static SharedPreferences prefs;

    public static void saveUser(QBUser qbUser) {
        // Each value is applied through its own editor. A null value, such as a user without an
        // id, writes nothing and leaves any earlier value in place.
        putValue(qbUser.getId(), KEY_QB_USER_ID);
        putValue(qbUser.getLogin(), KEY_QB_USER_LOGIN);
        putValue(qbUser.getPassword(), KEY_QB_USER_PASSWORD);
        putValue(qbUser.getFullName(), KEY_QB_USER_FULL_NAME);
        // Tags are stored as one string, and getCurrentUser splits them back on commas.
        putValue(qbUser.getTags().getItemsAsString(), KEY_QB_USER_TAGS);
    }

    public static boolean hasSavedCredentials() {
        return prefs.contains(KEY_QB_USER_LOGIN) && prefs.contains(KEY_QB_USER_PASSWORD);
    }

    public static QBUser getCurrentUser() {
        // Missing keys fall back to 0 and to empty strings, so with nothing saved this returns a
        // user with id 0 and an empty login and password.
        int qbUserId = ((Number) getValue(0, KEY_QB_USER_ID)).intValue();
        String qbUserLogin = (String) getValue("", KEY_QB_USER_LOGIN);
        String qbUserPassword = (String) getValue("", KEY_QB_USER_PASSWORD);
        String qbUserFullName = (String) getValue("", KEY_QB_USER_FULL_NAME);
        String qbUserTags = (String) getValue("", KEY_QB_USER_TAGS);

        StringifyArrayList<String> tags = new StringifyArrayList<>();
        if (!TextUtils.isEmpty(qbUserTags)) {
            String[] tagItems = qbUserTags.split(",");
            tags.addAll(Arrays.asList(tagItems));
        }

        QBUser qbUser = new QBUser(qbUserLogin, qbUserPassword);
        qbUser.setId(qbUserId);
        qbUser.setFullName(qbUserFullName);
        qbUser.setTags(tags);

        return qbUser;
    }

    public static void clearAll() {
        // Clears the whole preferences file, not only the five user keys.
        prefs.edit().clear().apply();
    }

    public static void logout2() {
        try {
            // Logs out of chat before the saved keys are removed. If the logout throws, no key is
            // removed, and the exception is rethrown unchecked.
            if (QBChatService.getInstance().isLoggedIn()) {
                QBChatService.getInstance().logout();
            }
            removeKey(KEY_QB_USER_ID);
            removeKey(KEY_QB_USER_LOGIN);
            removeKey(KEY_QB_USER_PASSWORD);
            removeKey(KEY_QB_USER_FULL_NAME);
            removeKey(KEY_QB_USER_TAGS);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public static void removeKey(String key) {
        if (prefs.contains(key)) {
            prefs.edit().remove(key).apply();
        }
    }

    static {
        prefs = App.Companion.getInstance().getSharedPreferences("qb_holadoc", Context.MODE_PRIVATE);
    }

    public static Object getValue(Object defaultValue, String key) {
        // Reads from the getAll map, so the value comes back with its stored type and callers must
        // cast it.
        Object value = prefs.getAll().get(key) != null ? prefs.getAll().get(key) : defaultValue;

        return value != null ? value : defaultValue;
    }

    public static void putValue(Object value, String key) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Float) {
            editor.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Long) {
            editor.putLong(key, ((Number) value).longValue());
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Enum) {
            editor.putString(key, value.toString());
        } else if (value != null) {
            // Any type outside the supported set throws. Enums are stored in their toString form.
            throw new RuntimeException("Attempting to save non-supported preference");
        }

        editor.apply();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites and the cast is erased, so the original
        // exception object is thrown unchanged.
        throw (T) thrown;
    }
}
