/*
 * Moshi adapter that converts HasAnyTokenResult to and from a JSON object with one required
 * boolean member, hasAnyToken. fromJson goes through the members, decodes the matching one with a
 * delegated Boolean adapter and skips the rest. The result is built only if the member was seen.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class HasAnyTokenResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HasAnyTokenResult>() {

    /**
     * Index 0 from selectName means hasAnyToken, and unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasAnyToken")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "hasAnyToken",
    )

    /**
     * The capacity of 39 equals 20 + 1 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter").append('(').append("HasAnyTokenResult").append(')')
    }

    override fun fromJson(reader: JsonReader): HasAnyTokenResult {
        // Nullable so that a missing member can be told apart from false once the loop ends.
        var hasAnyToken: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, which is separate from the missing-member
                // error raised after the loop.
                0 -> hasAnyToken = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasAnyToken",
                    "hasAnyToken",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} fails with a missing-property error, while {"hasAnyToken":true,"x":1}
        // gives true and x is skipped.
        return HasAnyTokenResult(
            hasAnyToken = hasAnyToken ?: throw Util.missingProperty("hasAnyToken", "hasAnyToken", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: HasAnyTokenResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasAnyToken")
        booleanAdapter.toJson(writer, value_.hasAnyToken)
        writer.endObject()
    }
}
