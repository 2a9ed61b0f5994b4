/*
 * Reads and writes HasCurrentCarRentalV2Params as a JSON object with no properties.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HasCurrentCarRentalV2ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<HasCurrentCarRentalV2Params>() {
    /**
     * With no names registered, selectName returns -1 for every key, so each key and its value are
     * skipped and any object parses to the same empty instance.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String {
        return "GeneratedJsonAdapter(HasCurrentCarRentalV2Params)"
    }

    override fun fromJson(reader: JsonReader): HasCurrentCarRentalV2Params {
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.selectName(options) == -1) {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return HasCurrentCarRentalV2Params()
    }

    override fun toJson(writer: JsonWriter, value: HasCurrentCarRentalV2Params?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // The output is always an empty object.
        writer.beginObject()
        writer.endObject()
    }
}
