/*
 * Converts GetServerTimeResult to and from a JSON object with one optional serverTimeMs property
 * through Moshi. fromJson uses a one-bit mask to track whether the property appeared. When it
 * appeared, fromJson calls the constructor directly; otherwise it uses a cached reflective
 * defaults constructor, so the class's declared default of null applies.
 */
package kr.mellevo.protocol.server.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Int64Value

class GetServerTimeResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetServerTimeResult>() {
    private val options: JsonReader.Options
    private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?>

    /**
     * Set by the first response that arrives without serverTimeMs, and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<GetServerTimeResult>? = null

    init {
        options = JsonReader.Options.of("serverTimeMs")
        val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> = moshi.adapter(
            Int64Value::class.java,
            kotlin.collections.emptySet(), "serverTimeMs"
        )
        this.nullableInt64ValueAdapter = nullableInt64ValueAdapter
    }

    override fun toString(): String {
        // 41 characters: "GeneratedJsonAdapter(" (21) plus the class name (19) plus ")".
        return buildString(
            capacity = 41,
            builderAction = {
                append("GeneratedJsonAdapter")
                append('(')
                append("GetServerTimeResult")
                append(')')
            }
        )
    }

    override fun fromJson(reader: JsonReader): GetServerTimeResult {
        reader.beginObject()
        var serverTimeMs: Int64Value? = null
        // Bit 0 is cleared whenever serverTimeMs appears, even when its value is JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    serverTimeMs = nullableInt64ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared. Example: {} keeps mask0 at -1 and takes the reflective path,
        // while {"serverTimeMs": null} gives -2 and calls the constructor with null.
        return if (mask0 == -2) {
            GetServerTimeResult(
                serverTimeMs = serverTimeMs
            )
        } else {
            // A set bit in mask0 marks a property missing from the JSON; the default constructor fills it in.
            val localConstructor = constructorRef ?: GetServerTimeResult::class.java.getDeclaredConstructor(
                Int64Value::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // The mask tells the constructor to use its default for serverTimeMs, and the trailing
            // null fills the marker parameter.
            localConstructor.newInstance(
                serverTimeMs,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetServerTimeResult?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // serverTimeMs is written on every call, with a null value handed to the nested adapter.
        writer.name("serverTimeMs")
        nullableInt64ValueAdapter.toJson(writer, value_.serverTimeMs)
        writer.endObject()
    }
}
