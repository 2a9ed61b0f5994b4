/*
 * Reads and writes GetBikeMeValidateParams as a JSON object with no known keys. fromJson walks the
 * object only to consume it and always returns a fresh empty instance, and toJson writes {}.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetBikeMeValidateParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetBikeMeValidateParams>() {

    /**
     * With no names in the options, selectName returns -1 for every key, so each member of the
     * incoming object is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GetBikeMeValidateParams").append(')')
        }

    override fun fromJson(reader: JsonReader): GetBikeMeValidateParams {

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetBikeMeValidateParams()
    }

    override fun toJson(writer: JsonWriter, params_: GetBikeMeValidateParams?) {
        // Null is refused rather than written, even though the output never depends on the value.
        if (params_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }
}
