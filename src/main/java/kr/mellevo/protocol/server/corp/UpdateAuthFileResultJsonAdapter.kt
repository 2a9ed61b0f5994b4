/*
 * Moshi adapter for the field-less result: reading accepts any JSON object and skips every member,
 * and writing always emits an empty object.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateAuthFileResultJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAuthFileResult>() {

    /**
     * No names are registered, so selectName returns -1 for every key and each one falls into the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): UpdateAuthFileResult = reader.run {
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // skipValue discards the value whole, nested objects or arrays included, so a
                    // key such as {"a":{"b":1}} leaves the reader at the next member.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        UpdateAuthFileResult(
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateAuthFileResult?): Unit = writer.run {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        endObject()
    }

    override fun toString(): String =
        StringBuilder(42).apply {
            append("GeneratedJsonAdapter(").append("UpdateAuthFileResult").append(')')
        }.toString()
}
