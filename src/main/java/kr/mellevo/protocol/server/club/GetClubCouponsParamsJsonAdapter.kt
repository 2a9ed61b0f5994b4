/*
 * Converts GetClubCouponsParams to and from JSON with Moshi. The type carries no fields, so
 * reading consumes and discards a whole JSON object, and writing always emits an empty object.
 */
package kr.mellevo.protocol.server.club

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetClubCouponsParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetClubCouponsParams>() {

    /**
     * No names are registered, so selectName returns -1 for every key and each key falls into the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString() = buildString(capacity = 42) {
        append("GeneratedJsonAdapter").append('(').append("GetClubCouponsParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetClubCouponsParams {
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
        // Unknown keys never affect the result: {"a":1} and {} both yield a fresh instance.
        return GetClubCouponsParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetClubCouponsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
