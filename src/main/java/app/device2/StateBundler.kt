/*
 * Moves typed values in and out of Intent extras and Bundles under string keys. Every read goes
 * through getFromBundle and every write through writeToBundle, which share one type table.
 * Boolean, Float, Int, Long and String become native bundle entries, Double is stored as its
 * toString text, and anything else is stored as the serializer's string. A read must pass the same
 * Type the value was written with, or it takes a branch that does not match the stored entry.
 */
package app.device2

import android.content.Intent
import android.os.Bundle
import app.fileops.logError
import app.util.Serializer
import java.lang.reflect.Type
import kotlin.reflect.KClass

class StateBundler(var serializer: Serializer) {

    /**
     * type.java for Int is the primitive class, which matches the Int branch of the type table.
     * javaObjectType is used for the cast because Class.cast on a primitive class throws for any
     * boxed value.
     */
    fun <T : Any> extractStartIntent(startIntent: Intent, key: String, type: KClass<T>) =
        type.javaObjectType.cast(getFromIntent(startIntent, key, type.java))

    /** The start args of type [T] under the key BaseActivity.startActivity writes: "<class><start-intent-args>". */
    inline fun <reified T : Any> extractStartIntent(intent: Intent): T? =
        extractStartIntent(intent, (T::class.qualifiedName ?: T::class.java.name) + "<start-intent-args>", T::class)

    /**
     * A null bundle falls back to the start intent. A non-null bundle is read alone, so a key
     * missing there gives null even when the intent holds it.
     */
    fun <T : Any> extractStartIntent(startIntent: Intent, bundle: Bundle?, key: String, type: KClass<T>) =
        if(bundle == null) {
            type.javaObjectType.cast(getFromIntent(startIntent, key, type.java))
        } else {
            getFromBundle<T>(bundle, key, type.java)
        }

    fun <T : Any> extractResultIntent(intent: Intent?, key: String, type: KClass<T>) =
        type.javaObjectType.cast(getFromIntent(intent, key, type.java))

    fun <T : Any> extractFromIntent(intent: Intent?, key: String, type: KClass<T>) : T =
        type.javaObjectType.cast(getFromIntent(intent, key, type.java))

    /**
     * Returns null when the intent is null or has no extras at all.
     */
    fun getFromIntent(intent: Intent?, key: String, clazz: Class<*>) : Any? {
        val bundle = intent?.extras ?: return null

        return getFromBundle(bundle, key, clazz)
    }

    /**
     * Reads by the explicit Type rather than a class, so a parameterized Type reaches the
     * serializer whole.
     */
    fun <T : Any> extractInstanceState(bundle: Bundle?, key: String, clazz: KClass<T>, type: Type) =
        getFromBundle<T>(bundle, key, type)

    fun <T : Any> extractFromBundle(bundle: Bundle?, key: String, type: KClass<T>) = getFromBundle<T>(bundle, key, type.java)

    /**
     * A null bundle or missing key gives null before any branch runs. The defaults below apply
     * only when the key exists but holds an entry the typed getter cannot return.
     */
    fun <T> getFromBundle(bundle: Bundle?, key: String, type: Type): T? {
        val value: Any? = if (bundle == null || !bundle.containsKey(key)) null else when(type) {
            Boolean::class.java -> bundle?.getBoolean(key, false)
            Float::class.java -> bundle?.getFloat(key, 0.0f)
            Int::class.java -> bundle?.getInt(key, 0)
            Long::class.java -> bundle?.getLong(key, 0)
            String::class.java -> bundle?.getString(key, null)
            // Doubles are written as text, so the text is parsed back. An entry that is unparsable
            // or not a string gives 0.0, not null; for example, "2.5" gives 2.5 and "abc" gives
            // 0.0.
            Double::class.java -> bundle?.getString(key, null)?.toDoubleOrNull() ?: 0.0
            else -> serializer.deserialize(bundle?.getString(key, null), type)
        }

        // The cast is unchecked because T is erased, so a mismatch only surfaces where the caller
        // uses the result.
        return value as T?
    }

    /**
     * Writes into a fresh Bundle that putExtras merges into the intent's extras, so other extras
     * stay. A null value adds nothing to the intent.
     */
    fun <T : Any> putToStartIntent(intent: Intent, key: String, value: T?, type: KClass<T>) {
        val bundle = Bundle()

        writeToBundle(bundle, key, value, type.java)

        intent.putExtras(bundle)
    }

    /**
     * Same path as putToStartIntent.
     */
    fun <T : Any> putToIntent(intent: Intent, key: String, value: T?, type: KClass<T>) {
        val bundle = Bundle()

        writeToBundle(bundle, key, value, type.java)

        intent.putExtras(bundle)
    }

    fun <T : Any> putToResultIntent(intent:Intent, key:String, value: T?, type: KClass<T>) {
        val bundle = Bundle()
        writeToBundle(bundle, key, value, type.java)
        intent.putExtras(bundle)
    }

    /**
     * Writes directly into the caller's bundle, so a null value removes an existing key there.
     */
    fun <T> putToInstanceState(outState: Bundle, key: String, value: T?, type: Type) = writeToBundle(outState, key, value, type)

    fun <T : Any> putToBundle(bundle: Bundle, key: String, value: T?, type: KClass<T>) = writeToBundle(bundle, key, value, type.java)

    /**
     * Picks the storage form by the Type passed, not by the value's runtime class. With
     * java.lang.Integer as the Type, 5 is stored as serializer text, not as an int entry. A value
     * that does not match its Type throws ClassCastException.
     */
    fun writeToBundle(bundle: Bundle, key: String, value: Any?, type: Type) {
        try {
            if(value == null) bundle.remove(key) else when(type) {
                Boolean::class.java -> bundle.putBoolean(key, value as Boolean)
                Float::class.java -> bundle.putFloat(key, value as Float)
                Int::class.java -> bundle.putInt(key, value as Int)
                Long::class.java -> bundle.putLong(key, value as Long)
                String::class.java -> bundle.putString(key, value as String)
                // Stored as text, so 2.5 becomes "2.5", which getFromBundle parses back.
                Double::class.java -> bundle.putString(key, (value as Double).toString())
                else -> bundle.putString(key, serializer.serialize(value, type))
            }
        } catch(e: Exception) {
            // The exception is logged and rethrown, so the caller still sees the failure.
            logError(e, this)
            throw e
        }
    }
}
