/*
 * Maps a Tuple8 to a JSON object with keys e0 through e7 and back, using eight element adapters
 * that Moshi resolves from types when the adapter is built. fromJson fills eight slots as keys
 * arrive in any order, skips unknown keys, and then demands that every slot was filled. toJson
 * writes all eight keys in fixed order. It follows the same rules as Tuple7JsonAdapter, with one
 * more element.
 */
package kr.mellevo.lib.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class Tuple8JsonAdapter<T0, T1, T2, T3, T4, T5, T6, T7>(
    moshi: Moshi,
    types: Array<out Type>,
) : JsonAdapter<Tuple8<T0, T1, T2, T3, T4, T5, T6, T7>>() {

    /**
     * This must stay above the adapter properties, since initialization runs top to bottom:
     * passing seven types stops here rather than at types[7].
     */
    init {
        require(types.size == 8) {
            "TypeVariable mismatch: Expecting 8 types for generic type variables [T0, T1, T2, T3, T4, T5, T6, T7], but received ${types.size}"
        }
    }

    /**
     * The index that selectName returns for a name is its position here, so "e7" maps to branch 7,
     * and reordering this list would swap elements.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("e0", "e1", "e2", "e3", "e4", "e5", "e6", "e7")
    private val e0Adapter: JsonAdapter<T0> = moshi.adapter(types[0], emptySet(), "e0")
    private val e1Adapter: JsonAdapter<T1> = moshi.adapter(types[1], emptySet(), "e1")
    private val e2Adapter: JsonAdapter<T2> = moshi.adapter(types[2], emptySet(), "e2")
    private val e3Adapter: JsonAdapter<T3> = moshi.adapter(types[3], emptySet(), "e3")
    private val e4Adapter: JsonAdapter<T4> = moshi.adapter(types[4], emptySet(), "e4")
    private val e5Adapter: JsonAdapter<T5> = moshi.adapter(types[5], emptySet(), "e5")
    private val e6Adapter: JsonAdapter<T6> = moshi.adapter(types[6], emptySet(), "e6")
    /**
     * Each element adapter is built without annotations. It gets its key as the field name, so
     * Moshi's errors can point at the element.
     */
    private val e7Adapter: JsonAdapter<T7> = moshi.adapter(types[7], emptySet(), "e7")


    override fun toString(): String = "GeneratedJsonAdapter(Tuple8)"

    override fun fromJson(reader: JsonReader): Tuple8<T0, T1, T2, T3, T4, T5, T6, T7> {
        // These locals stay null until their key is seen. Because null marks absence, no element
        // can legitimately decode to null.
        var e0: T0? = null
        var e1: T1? = null
        var e2: T2? = null
        var e3: T3? = null
        var e4: T4? = null
        var e5: T5? = null
        var e6: T6? = null
        var e7: T7? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name returns -1 and is skipped along with its value. A duplicate known
            // key simply replaces the earlier element.
            when (reader.selectName(options)) {
                0 -> e0 = e0Adapter.fromJson(reader) ?: throw Util.unexpectedNull("e0", "e0", reader)
                1 -> e1 = e1Adapter.fromJson(reader) ?: throw Util.unexpectedNull("e1", "e1", reader)
                2 -> e2 = e2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("e2", "e2", reader)
                3 -> e3 = e3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("e3", "e3", reader)
                4 -> e4 = e4Adapter.fromJson(reader) ?: throw Util.unexpectedNull("e4", "e4", reader)
                5 -> e5 = e5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("e5", "e5", reader)
                6 -> e6 = e6Adapter.fromJson(reader) ?: throw Util.unexpectedNull("e6", "e6", reader)
                7 -> e7 = e7Adapter.fromJson(reader) ?: throw Util.unexpectedNull("e7", "e7", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Presence is checked only once the closing brace has been read, first e0 and last e7. An
        // object holding only e0 to e6 fails on e7 with missingProperty.
        reader.endObject()
        return when {
            e0 == null -> throw Util.missingProperty("e0", "e0", reader)
            e1 == null -> throw Util.missingProperty("e1", "e1", reader)
            e2 == null -> throw Util.missingProperty("e2", "e2", reader)
            e3 == null -> throw Util.missingProperty("e3", "e3", reader)
            e4 == null -> throw Util.missingProperty("e4", "e4", reader)
            e5 == null -> throw Util.missingProperty("e5", "e5", reader)
            e6 == null -> throw Util.missingProperty("e6", "e6", reader)
            e7 == null -> throw Util.missingProperty("e7", "e7", reader)
            else -> Tuple8(e0, e1, e2, e3, e4, e5, e6, e7)
        }
    }

    /**
     * A null tuple raises NullPointerException, so a caller that needs null support must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, tuple: Tuple8<T0, T1, T2, T3, T4, T5, T6, T7>?) {
        tuple ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written e0 to e7 regardless of how they were ordered when read, and each value
        // is encoded by its own element adapter.
        writer.beginObject()
        writer.name("e0")
        e0Adapter.toJson(writer, tuple.e0)
        writer.name("e1")
        e1Adapter.toJson(writer, tuple.e1)
        writer.name("e2")
        e2Adapter.toJson(writer, tuple.e2)
        writer.name("e3")
        e3Adapter.toJson(writer, tuple.e3)
        writer.name("e4")
        e4Adapter.toJson(writer, tuple.e4)
        writer.name("e5")
        e5Adapter.toJson(writer, tuple.e5)
        writer.name("e6")
        e6Adapter.toJson(writer, tuple.e6)
        writer.name("e7")
        e7Adapter.toJson(writer, tuple.e7)
        writer.endObject()
    }
}
