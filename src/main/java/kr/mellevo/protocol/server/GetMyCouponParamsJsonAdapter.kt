/*
 * Reads and writes GetMyCouponParams as a JSON object with no known keys: reading consumes and
 * discards every name and value inside the object, and writing always emits an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetMyCouponParamsJsonAdapter(
    @Suppress("UNUSED_PARAMETER") moshi: Moshi,
) : JsonAdapter<GetMyCouponParams>() {

    /**
     * An empty options table means selectName can never match, so every key falls to the -1 branch
     * and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(GetMyCouponParams)"

    override fun fromJson(reader: JsonReader): GetMyCouponParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetMyCouponParams()
    }

    override fun toJson(writer: JsonWriter, params: GetMyCouponParams?) {
        if (params == null) {
            // Null is rejected rather than written as JSON null; nullable values need the adapter
            // wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
