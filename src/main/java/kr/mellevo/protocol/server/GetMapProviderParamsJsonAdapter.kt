/*
 * Reads and writes GetMapProviderParams as a JSON object. Because the type has no properties,
 * every incoming key is skipped and the output is always an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetMapProviderParamsJsonAdapter(
    @Suppress("UNUSED_PARAMETER") moshi: Moshi,
    ) : JsonAdapter<GetMapProviderParams>() {
    @Suppress("SpellCheckingInspection")
    private val options: JsonReader.Options = JsonReader.Options.of()


    override fun toString(): String = "GeneratedJsonAdapter(GetMapProviderParams)"

    override fun fromJson(reader: JsonReader): GetMapProviderParams {
        reader.beginObject()
        while (reader.hasNext()) { when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            else -> {  }
                    }
        }
        reader.endObject()
        return GetMapProviderParams(
            )
    }

    override fun toJson(writer: JsonWriter, value: GetMapProviderParams?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.endObject()
    }
}
