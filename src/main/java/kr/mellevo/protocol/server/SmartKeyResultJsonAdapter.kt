/*
 * Reads and writes SmartKeyResult as a JSON object with Moshi, passing each field to an adapter
 * taken from the Moshi instance at construction. fromJson walks the object once, matches keys by
 * index against the options list and skips unknown keys. A bitmask records whether the defaulted
 * playingTime key appeared. If it did, the public constructor is called; otherwise the Kotlin
 * defaults constructor is found by reflection, cached, and given the mask. toJson always writes
 * both keys in a fixed order.
 */
package kr.mellevo.protocol.server

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.Int64Value

class SmartKeyResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartKeyResult>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is showAskCarReporting and
     * 1 is playingTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showAskCarReporting", "playingTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "showAskCarReporting")

    private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> = moshi.adapter(Int64Value::class.java,
        emptySet(), "playingTime")

    /**
     * Filled on the first read that lacks playingTime. It is volatile so other threads see the
     * cached constructor, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SmartKeyResult>? = null

    override fun fromJson(reader: JsonReader): SmartKeyResult {
        var showAskCarReporting: Boolean? = null
        var playingTime: Int64Value? = null
        // Bit 1 is cleared when playingTime was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here, while an absent key fails later as a missing property.
                0 -> showAskCarReporting = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "showAskCarReporting", "showAskCarReporting", reader)
                1 -> {
                    playingTime = nullableInt64ValueAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Starting from -1 with bit 1 cleared gives -3, which happens only when playingTime was
        // read, even as an explicit null.
        if (mask0 == (1 shl 1).inv()) {
            return SmartKeyResult(
                showAskCarReporting = showAskCarReporting ?: throw Util.missingProperty(
                    "showAskCarReporting", "showAskCarReporting", reader),
                playingTime = playingTime
            )
        }
        // Missing defaulted fields: go through the synthetic defaults constructor
        val localConstructor: Constructor<SmartKeyResult> = this.constructorRef
            ?: SmartKeyResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int64Value::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Bit 1 still set tells the defaults constructor to use the declared default of null for
        // playingTime; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            showAskCarReporting ?: throw Util.missingProperty(
                "showAskCarReporting", "showAskCarReporting", reader),
            playingTime,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmartKeyResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("showAskCarReporting")
        booleanAdapter.toJson(writer, value_.showAskCarReporting)
        writer.name("playingTime")
        nullableInt64ValueAdapter.toJson(writer, value_.playingTime)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SmartKeyResult").append(')')
    }
}
