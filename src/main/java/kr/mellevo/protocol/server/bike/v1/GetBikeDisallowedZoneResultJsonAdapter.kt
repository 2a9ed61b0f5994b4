/*
 * Reads and writes the disallowed-zone result as a JSON object with one required string key, url.
 * fromJson walks the keys, keeps the last url seen and skips the rest, then checks that url was
 * present. toJson writes the object back with the same key through the shared string adapter.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetBikeDisallowedZoneResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetBikeDisallowedZoneResult>() {
    /**
     * Index 0 in this list is the url branch in fromJson; reordering the names would change which
     * branch runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    override fun toString() = buildString(49) {
        append("GeneratedJsonAdapter(").append("GetBikeDisallowedZoneResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetBikeDisallowedZoneResult {
        reader.beginObject()
        // Stays null until a url key is read, which is how a missing key is detected after the
        // loop.
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val fromJson = stringAdapter.fromJson(reader)

                    // An explicit "url": null fails here, as a separate error from a missing key.
                    if (fromJson == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }

                    // If url appears twice, the later value overwrites the earlier one.
                    url = fromJson
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For input such as {"other":1} the loop ends with url still null, and this throws.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }

        return GetBikeDisallowedZoneResult(
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetBikeDisallowedZoneResult?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
