/*
 * Moshi adapter for the field-less GetDeliveryRegionsParams. Reading accepts any JSON object and
 * ignores its contents, and writing always produces an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetDeliveryRegionsParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetDeliveryRegionsParams>() {
    /**
     * Because no names are registered, selectName returns -1 for every key, so each key and its
     * value is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetDeliveryRegionsParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetDeliveryRegionsParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object carries no data, so a new instance is returned once the whole object has been
        // consumed.
        return GetDeliveryRegionsParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetDeliveryRegionsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
