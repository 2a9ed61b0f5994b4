/*
 * Wraps SharedPreferences so every read and write of the preferences runs while holding the
 * preferences object's monitor, with edits committed synchronously. Typed get and put choose
 * storage from the given Type: primitives and strings use native storage, Double is kept as its
 * string form, and any other type goes through the serializer as a string.
 */
package app.prefs

import android.content.SharedPreferences
import app.util.Serializer
import java.lang.reflect.Type

class SafePreferences(val preferences: SharedPreferences, val serializer: Serializer) {

    /**
     * Returns the result of commit(), which is true only when the write reached storage; the block
     * should only stage changes on the editor.
     */
    fun atomicEdit(block: (SharedPreferences.Editor) -> Unit): Boolean = synchronized(preferences) {
        val editor = preferences.edit()
        block(editor)
        editor.commit()
    }

    fun <ResultType> atomicRead(block: (SharedPreferences) -> ResultType): ResultType = synchronized(preferences) { block(preferences) }

    fun clear(): Boolean = atomicEdit { it.clear() }

    fun <T : Any?> get(key: String, type: Type): T = when {
        // The primitive getters need a default, so contains() tells an absent key from a stored
        // default, and an absent key gives null.
        type == Boolean::class.java -> atomicRead { if (it.contains(key)) it.getBoolean(key, false) else null }
        type == Float::class.java -> atomicRead { if (it.contains(key)) it.getFloat(key, 0F) else null }
        type == Int::class.java -> atomicRead { if (it.contains(key)) it.getInt(key, 0) else null }
        type == Long::class.java -> atomicRead { if (it.contains(key)) it.getLong(key, 0L) else null }
        type == String::class.java -> atomicRead { it.getString(key, null) }
        // A stored string that is not a valid number yields null rather than throwing.
        type == Double::class.java -> atomicRead { it.getString(key, null) }?.toDoubleOrNull()
        else -> atomicRead { it.getString(key, null) }.let { serializer.deserialize(it, type) }
    } as T

    fun getAll(): Map<String, *> = atomicRead { it.all }

    // A null value removes the key, whatever the type.
    fun <T> put(key: String, value: T?, type: Type): Boolean = when {
        value == null -> atomicEdit { it.remove(key) }
        type == Boolean::class.java -> atomicEdit { it.putBoolean(key, value as Boolean) }
        type == Float::class.java -> atomicEdit { it.putFloat(key, value as Float) }
        type == Int::class.java -> atomicEdit { it.putInt(key, value as Int) }
        type == Long::class.java -> atomicEdit { it.putLong(key, value as Long) }
        type == String::class.java -> atomicEdit { it.putString(key, value as String) }
        type == Double::class.java -> atomicEdit { it.putString(key, (value as Double).toString()) }
        else -> serializer.serialize(value, type).let { atomicEdit { editor -> editor.putString(key, it) } }
    }

    fun remove(key: String): Boolean = atomicEdit { it.remove(key) }
}
