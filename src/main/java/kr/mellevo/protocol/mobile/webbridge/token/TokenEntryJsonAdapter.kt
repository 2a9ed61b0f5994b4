/*
 * Moshi adapter for TokenEntry. fromJson collects the name and value strings from one JSON object
 * into locals, skipping other members, and builds the entry only if both were seen. toJson writes
 * the two properties in a fixed order through one shared string adapter.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class TokenEntryJsonAdapter(moshi: Moshi) : JsonAdapter<TokenEntry>() {
    /**
     * The option indices drive the when in fromJson: 0 is name and 1 is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    public override fun fromJson(reader: JsonReader): TokenEntry {
        var name: String? = null
        var value_: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either field throws. A key that appears twice
                // overwrites the earlier value, so the last one wins.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This runs after endObject, so a key absent from the object shows up here as a
        // missing-property error rather than a default.
        return TokenEntry(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TokenEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TokenEntry").append(')')
    }
}
