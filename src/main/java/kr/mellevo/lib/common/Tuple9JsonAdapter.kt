/*
 * Converts a Tuple9 to and from a JSON object keyed "e0" through "e8", and hands each element to a
 * Moshi adapter chosen from the matching entry of the type array. The constructor looks up all
 * nine element adapters once. fromJson reads keys in any order into nullable locals and checks
 * them only after the object closes. toJson writes all nine keys in a fixed order. A JSON null for
 * an element and a missing key both make reading fail.
 */
package kr.mellevo.lib.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Type

/**
 * Entry i of types is the concrete type for the i-th type parameter, and it decides which adapter
 * handles element ei.
 */
class Tuple9JsonAdapter<T0 : Any, T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, T7 : Any, T8 : Any>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<Tuple9<T0, T1, T2, T3, T4, T5, T6, T7, T8>>() {
    /**
     * Option positions match the when branches in fromJson, so the name "e3" selects branch 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("e0", "e1", "e2", "e3", "e4", "e5", "e6", "e7", "e8")

    private val e0Adapter: JsonAdapter<T0>

    private val e1Adapter: JsonAdapter<T1>

    private val e2Adapter: JsonAdapter<T2>

    private val e3Adapter: JsonAdapter<T3>

    private val e4Adapter: JsonAdapter<T4>

    private val e5Adapter: JsonAdapter<T5>

    private val e6Adapter: JsonAdapter<T6>

    private val e7Adapter: JsonAdapter<T7>

    private val e8Adapter: JsonAdapter<T8>

    init {
        // With eight types this fails here with an IllegalArgumentException instead of failing
        // later when types[8] is read.
        require(types.size == 9) {
            "TypeVariable mismatch: Expecting ${9} types for generic type variables [T0, T1, T2, T3, T4, T5, T6, T7, T8], but received ${types.size}"
        }

        // The empty annotation set asks for an unqualified adapter, and "e0" labels this element
        // if Moshi reports a lookup problem.
        e0Adapter = moshi.adapter(types[0], emptySet(), "e0")

        e1Adapter = moshi.adapter(types[1], emptySet(), "e1")

        e2Adapter = moshi.adapter(types[2], emptySet(), "e2")

        e3Adapter = moshi.adapter(types[3], emptySet(), "e3")

        e4Adapter = moshi.adapter(types[4], emptySet(), "e4")

        e5Adapter = moshi.adapter(types[5], emptySet(), "e5")

        e6Adapter = moshi.adapter(types[6], emptySet(), "e6")

        e7Adapter = moshi.adapter(types[7], emptySet(), "e7")

        e8Adapter = moshi.adapter(types[8], emptySet(), "e8")
    }

    override fun fromJson(reader: JsonReader): Tuple9<T0, T1, T2, T3, T4, T5, T6, T7, T8> {
        // Each local stays null until its key is read, so a null after the loop means that key
        // never appeared.
        var e0: T0? = null

        var e1: T1? = null

        var e2: T2? = null

        var e3: T3? = null

        var e4: T4? = null

        var e5: T5? = null

        var e6: T6? = null

        var e7: T7? = null

        var e8: T8? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again, and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                // A JSON null throws at once rather than being stored, because a stored null would
                // look like a missing key.
                0 -> e0 = e0Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("e0", "e0", reader)
                1 -> e1 = e1Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("e1", "e1", reader)
                2 -> e2 = e2Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("e2", "e2", reader)
                3 -> e3 = e3Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("e3", "e3", reader)
                4 -> e4 = e4Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("e4", "e4", reader)
                5 -> e5 = e5Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("e5", "e5", reader)
                6 -> e6 = e6Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("e6", "e6", reader)
                7 -> e7 = e7Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("e7", "e7", reader)
                8 -> e8 = e8Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("e8", "e8", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips the whole value, including nested objects or arrays, so the
                    // loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left positioned after this object for the
        // caller.
        reader.endObject()
        // The checks run from e0 upward, so if e2 and e5 are both absent the error names e2.
        return Tuple9(
            e0 = e0 ?: throw Util.missingProperty("e0", "e0", reader),
            e1 = e1 ?: throw Util.missingProperty("e1", "e1", reader),
            e2 = e2 ?: throw Util.missingProperty("e2", "e2", reader),
            e3 = e3 ?: throw Util.missingProperty("e3", "e3", reader),
            e4 = e4 ?: throw Util.missingProperty("e4", "e4", reader),
            e5 = e5 ?: throw Util.missingProperty("e5", "e5", reader),
            e6 = e6 ?: throw Util.missingProperty("e6", "e6", reader),
            e7 = e7 ?: throw Util.missingProperty("e7", "e7", reader),
            e8 = e8 ?: throw Util.missingProperty("e8", "e8", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Tuple9<T0, T1, T2, T3, T4, T5, T6, T7, T8>?) {
        // A null tuple is rejected here, and the message points callers to nullSafe() for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys go out in a fixed order, and fromJson does not depend on that order when it reads
        // them back.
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

        writer.name("e6")
        e6Adapter.toJson(writer, value_.e6)

        writer.name("e7")
        e7Adapter.toJson(writer, value_.e7)

        writer.name("e8")
        e8Adapter.toJson(writer, value_.e8)

        writer.endObject()
    }

    /**
     * Gives the adapter a readable label in logs and error output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Tuple9)"
}
