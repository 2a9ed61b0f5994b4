/*
 * Reads and writes FloatValue as a JSON object with a single value field, converted by the Moshi
 * adapter for primitive float. Unknown names are skipped, and a null or missing value throws, so
 * any FloatValue returned holds a number.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FloatValueJsonAdapter(moshi: Moshi) : JsonAdapter<FloatValue>() {

    private val options = JsonReader.Options.of("value")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "value")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FloatValue").append(')')
    }

    override fun fromJson(reader: JsonReader): FloatValue? {
        // Kept nullable so that a missing field can be told apart from a read value of 0.0.
        var value__: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value__ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With input {} this throws missingProperty, which reports both the Kotlin name value__
        // and the JSON name value.
        return FloatValue(value = value__ ?: throw Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter, value: FloatValue?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        floatAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
