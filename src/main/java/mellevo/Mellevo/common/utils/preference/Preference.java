/*
 * Stores a single User as a JSON string under one key in a private SharedPreferences file and
 * turns it back into a User with Gson, so getUser returns what commitUser last wrote.
 */
package mellevo.Mellevo.common.utils.preference;

import android.content.Context;

import com.google.gson.Gson;

import mellevo.Mellevo.common.model.User;

public class Preference {

    private static final String DEFAULT_STRING_VALUE = "";
    private static final String LOCAL_DATA = "Prefs";
    private static final String PREFS_USER = "user";

    public static void commitUser(Context context, User user) {
        String userJson = new Gson().toJson(user);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getUser call right after this already sees the new JSON.
        context.getSharedPreferences(LOCAL_DATA, Context.MODE_PRIVATE).edit().putString(PREFS_USER, userJson).apply();
    }

    public static User getUser(Context context) {
        // If nothing was ever committed, the lookup falls back to DEFAULT_STRING_VALUE and that
        // string is what Gson parses.
        String userJson = context.getSharedPreferences(LOCAL_DATA, Context.MODE_PRIVATE).getString(PREFS_USER, DEFAULT_STRING_VALUE);
        return new Gson().fromJson(userJson, User.class);
    }

}
