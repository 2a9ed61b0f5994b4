/*
 * Reads typed values from an org.json JSONObject without throwing. Each getter checks that the
 * object is non-null and the key non-empty, asks the JSONObject for the typed value, and on
 * JSONException logs it and falls back to the given default, or to null for arrays and objects.
 */
package app.json;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.LogUtils;

public final class JsonParser {

    /**
     * Declared to return Object, so callers receive a boxed Boolean, either from the JSON or from
     * the boxed default.
     */
    public static Object getBoolean(JSONObject jsonObject,
                                     String key,
                                     boolean defaultValue) {
        if (jsonObject != null && !TextUtils.isEmpty(key)) {
            try {
                return jsonObject.getBoolean(key);
            } catch (JSONException e) {
                LogUtils.e("JsonParser", e);
            }
        }

        return defaultValue;
    }

    
    public static int getInt(JSONObject jsonObject,
                             String key,
                             int defaultValue) {
        if (jsonObject != null && !TextUtils.isEmpty(key)) {
            try {
                // A numeric string such as "7" is accepted as well; a missing key or a non-numeric
                // value throws, and the default is returned.
                return jsonObject.getInt(key);
            } catch (JSONException e) {
                LogUtils.e("JsonParser", e);
            }
        }

        return defaultValue;
    }
    
    public static JSONArray getJSONArray(JSONObject jsonObject,
                                    String key) {
        if (jsonObject != null && !TextUtils.isEmpty(key)) {
            try {
                return jsonObject.getJSONArray(key);
            } catch (JSONException e) {
                LogUtils.e("JsonParser", e);
            }
        }

        // Null rather than an empty array marks a missing key or wrong type, so callers must check
        // before iterating.
        return null;
    }
    
    public static JSONObject getJSONObject(JSONObject jsonObject,
                                    String key) {
        if (jsonObject != null && !TextUtils.isEmpty(key)) {
            try {
                return jsonObject.getJSONObject(key);
            } catch (JSONException e) {
                LogUtils.e("JsonParser", e);
            }
        }

        return null;
    }

    public static long getLong(JSONObject jsonObject,
                               String key,
                               long defaultValue) {
        if (jsonObject != null && !TextUtils.isEmpty(key)) {
            try {
                return jsonObject.getLong(key);
            } catch (JSONException e) {
                LogUtils.e("JsonParser", e);
            }
        }

        return defaultValue;
    }

    public static String getString(JSONObject jsonObject,
                                   String key) {
        // Delegates with a null default, so a missing key yields null, not an empty string.
        return getString(jsonObject, key, null);
    }

    public static String getString(JSONObject jsonObject,
                                   String key,
                                   String defaultValue) {
        if (jsonObject != null && !TextUtils.isEmpty(key)) {
            try {
                // Non-string values are converted, e.g. the number 5 comes back as "5".
                return jsonObject.getString(key);
            } catch (JSONException e) {
                LogUtils.e("JsonParser", e);
            }
        }

        return defaultValue;
    }

}
