/*
 * Caches one SafePreferences wrapper per preferences name, built on first request and held by soft
 * reference so memory pressure may drop it.
 */
package app.prefs

import android.content.Context
import app.util.Serializer
import references.asSoftReference
import java.lang.ref.SoftReference

class PreferencesCache(
        val context: Context,
        val serializer: Serializer
) {

    val cache = LinkedHashMap<String, SoftReference<SafePreferences>>()

    @Synchronized fun obtain(name: String): SafePreferences {
        var prefs: SafePreferences? = cache[name]?.get()

        // Missing or collected entries are rebuilt and stored again.
        if (prefs == null) {
            prefs = SafePreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE), serializer)
            cache[name] = asSoftReference(prefs)
        }

        return prefs
    }
}
