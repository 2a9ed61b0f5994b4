/*
 * Moshi adapter for the field-less HasCurrentCarRentalParams: reading accepts any JSON object and
 * ignores its contents, and writing emits an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HasCurrentCarRentalParamsJsonAdapter(moshi: Moshi) : JsonAdapter<HasCurrentCarRentalParams>() {

    /**
     * Empty options make selectName return -1 for every name, so each key and its value are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): HasCurrentCarRentalParams {
        var _reader = reader
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return HasCurrentCarRentalParams(
            
        )
    }

    override fun toJson(writer: JsonWriter, params: HasCurrentCarRentalParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only a null value is rejected; otherwise the output is always an empty object.
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HasCurrentCarRentalParams)"


}
