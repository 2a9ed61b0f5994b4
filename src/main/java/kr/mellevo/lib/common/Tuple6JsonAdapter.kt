/*
 * Converts Tuple6 to and from a JSON object keyed e0 through e5. Each element goes through its own
 * adapter, which Moshi resolves from the matching entry of the supplied type arguments. The
 * constructor builds all six adapters up front, so fromJson and toJson only walk the object and
 * hand each value to the right one. Reading accepts keys in any order and skips extra keys, but
 * throws on null or absent elements. Writing always emits all six keys in order.
 */
package kr.mellevo.lib.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class Tuple6JsonAdapter<T0, T1, T2, T3, T4, T5>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<Tuple6<T0, T1, T2, T3, T4, T5>>() {
    init {
        // types[i] is the type argument for Ti, so Tuple6<String, Int, …> arrives as [String, Int,
        // …]; any other count would misalign the six adapters below.
        require(types.size == 6) {
            "TypeVariable mismatch: Expecting 6 types for generic type variables" + " [T0, T1, T2, T3, T4, T5], but received ${types.size}"
        }
    }
    /**
     * selectName returns the position of a name in this list, 0 to 5, or -1 if the name is not in
     * it; the when branches in fromJson depend on this exact order.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("e0", "e1", "e2", "e3", "e4", "e5")
    /**
     * emptySet() requests no qualifier annotations; the last argument names the field in Moshi's
     * error messages.
     */
    val e0Adapter: JsonAdapter<T0> = moshi.adapter(types[0], emptySet(), "e0")
    val e1Adapter: JsonAdapter<T1> = moshi.adapter(types[1], emptySet(), "e1")
    val e2Adapter: JsonAdapter<T2> = moshi.adapter(types[2], emptySet(), "e2")
    val e3Adapter: JsonAdapter<T3> = moshi.adapter(types[3], emptySet(), "e3")
    val e4Adapter: JsonAdapter<T4> = moshi.adapter(types[4], emptySet(), "e4")
    val e5Adapter: JsonAdapter<T5> = moshi.adapter(types[5], emptySet(), "e5")
    /**
     * The capacity of 28 is the exact length of "GeneratedJsonAdapter(Tuple6)".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Tuple6").append(')')
    }
    override fun fromJson(reader: JsonReader): Tuple6<T0, T1, T2, T3, T4, T5> {
        // null means "key not seen yet"; a value still null after the loop marks a missing key.
        var e0: T0? = null
        var e1: T1? = null
        var e2: T2? = null
        var e3: T3? = null
        var e4: T4? = null
        var e5: T5? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"e0":1,"e0":2} keeps 2.
            when (reader.selectName(options)) {
                // A JSON null is rejected here even if T0 is a nullable type.
                0 -> e0 = e0Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "e0",
                    "e0",
                    reader
                )
                1 -> e1 = e1Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "e1",
                    "e1",
                    reader
                )
                2 -> e2 = e2Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "e2",
                    "e2",
                    reader
                )
                3 -> e3 = e3Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "e3",
                    "e3",
                    reader
                )
                4 -> e4 = e4Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "e4",
                    "e4",
                    reader
                )
                5 -> e5 = e5Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "e5",
                    "e5",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown members are discarded whole, so {"e6":[1,2]} is ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never present fails here, naming the first missing element in e0 to e5 order.
        return Tuple6<T0, T1, T2, T3, T4, T5>(
            e0 = e0 ?: throw Util.missingProperty("e0", "e0", reader),
            e1 = e1 ?: throw Util.missingProperty("e1", "e1", reader),
            e2 = e2 ?: throw Util.missingProperty("e2", "e2", reader),
            e3 = e3 ?: throw Util.missingProperty("e3", "e3", reader),
            e4 = e4 ?: throw Util.missingProperty("e4", "e4", reader),
            e5 = e5 ?: throw Util.missingProperty("e5", "e5", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: Tuple6<T0, T1, T2, T3, T4, T5>?) {
        // Null tuples are refused; a nullSafe() wrapper writes them as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written e0 through e5, whatever order they were read in.
        writer.beginObject()
        writer.name("e0")
        e0Adapter.toJson(writer, value_.e0)
        writer.name("e1")
        e1Adapter.toJson(writer, value_.e1)
        writer.name("e2")
        e2Adapter.toJson(writer, value_.e2)
        writer.name("e3")
        e3Adapter.toJson(writer, value_.e3)
        writer.name("e4")
        e4Adapter.toJson(writer, value_.e4)
        writer.name("e5")
        e5Adapter.toJson(writer, value_.e5)
        writer.endObject()
    }
}
