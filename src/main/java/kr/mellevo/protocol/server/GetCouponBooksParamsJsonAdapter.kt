/*
 * Reads and writes GetCouponBooksParams as an empty JSON object. Any keys found in the input are
 * skipped, and every read returns a new instance.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCouponBooksParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCouponBooksParams>() {
    /**
     * With no names registered, selectName returns -1 for every key, so the loop below discards
     * each name and value pair.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetCouponBooksParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCouponBooksParams {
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
        // A new instance is built on each call, because there are no fields to fill.
        return GetCouponBooksParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetCouponBooksParams?) {
        // A null value is rejected here, since this adapter is not null-safe on its own.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
