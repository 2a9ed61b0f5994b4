/*
 * Converts Tuple5 to and from a JSON object with keys e0 to e4, handing each element to a Moshi
 * adapter built from the matching entry in types. The constructor checks that exactly five types
 * were given, then resolves the five adapters once, so every later call reuses them. fromJson
 * accepts keys in any order, skips unknown keys and requires all five elements to be present and
 * non-null. toJson always writes the five keys in fixed order.
 */
package kr.mellevo.lib.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class Tuple5JsonAdapter<T0, T1, T2, T3, T4>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<Tuple5<T0, T1, T2, T3, T4>>() {
    init {
        // This init block runs before the property initializers below, so a wrong-sized array
        // fails here with a clear message instead of an index error at types[4].
        require(types.size == 5) { "TypeVariable mismatch: Expecting 5 types for generic type variables [T0, T1, T2, T3, T4], but received ${types.size}" }
    }

    /**
     * selectName returns each name's position here, 0 to 4, which the when branches in fromJson
     * rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("e0", "e1", "e2", "e3", "e4")
    /**
     * The empty set means no qualifier annotations; the last argument only labels this field in
     * lookup errors.
     */
    private val e0Adapter: JsonAdapter<T0> = moshi.adapter(types[0], emptySet(), "e0")
    private val e1Adapter: JsonAdapter<T1> = moshi.adapter(types[1], emptySet(), "e1")
    private val e2Adapter: JsonAdapter<T2> = moshi.adapter(types[2], emptySet(), "e2")
    private val e3Adapter: JsonAdapter<T3> = moshi.adapter(types[3], emptySet(), "e3")
    private val e4Adapter: JsonAdapter<T4> = moshi.adapter(types[4], emptySet(), "e4")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(Tuple5)")
    }

    override fun fromJson(reader: JsonReader): Tuple5<T0, T1, T2, T3, T4> {
        // Null marks an element not yet read; if a key appears twice, the later value wins.
        var e0: T0? = null
        var e1: T1? = null
        var e2: T2? = null
        var e3: T3? = null
        var e4: T4? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 without consuming the name, so the name and then its value
            // must both be skipped.
            when (reader.selectName(options)) {
                // An explicit JSON null, e.g. "e0": null, throws here, even though a missing key
                // is only caught after the loop.
                0 -> e0 = e0Adapter.fromJson(reader) ?: throw Util.unexpectedNull("e0", "e0", reader)
                1 -> e1 = e1Adapter.fromJson(reader) ?: throw Util.unexpectedNull("e1", "e1", reader)
                2 -> e2 = e2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("e2", "e2", reader)
                3 -> e3 = e3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("e3", "e3", reader)
                4 -> e4 = e4Adapter.fromJson(reader) ?: throw Util.unexpectedNull("e4", "e4", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; this runs only after every name in the object has been
        // handled.
        reader.endObject()
        // A missing key fails here, e.g. an object with keys e0 to e3 but no e4 throws for e4.
        return Tuple5(
            e0 = e0 ?: throw Util.missingProperty("e0", "e0", reader),
            e1 = e1 ?: throw Util.missingProperty("e1", "e1", reader),
            e2 = e2 ?: throw Util.missingProperty("e2", "e2", reader),
            e3 = e3 ?: throw Util.missingProperty("e3", "e3", reader),
            e4 = e4 ?: throw Util.missingProperty("e4", "e4", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Tuple5<T0, T1, T2, T3, T4>?) {
        if (value_ == null) {
            // Null tuples are rejected; wrapping the adapter with nullSafe() writes them as JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output is always ordered e0 to e4, e.g. {"e0":1,"e1":"a","e2":true,"e3":2.0,"e4":"x"}.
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

        writer.endObject()
    }
}
