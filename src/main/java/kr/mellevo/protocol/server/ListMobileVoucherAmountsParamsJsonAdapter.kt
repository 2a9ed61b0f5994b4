/*
 * Reads and writes ListMobileVoucherAmountsParams as a JSON object with no fields: parsing
 * consumes and ignores any keys, and writing emits an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListMobileVoucherAmountsParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListMobileVoucherAmountsParams>() {

    /**
     * With no names registered, selectName returns -1 for every key, so every entry falls into the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): ListMobileVoucherAmountsParams {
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
        return ListMobileVoucherAmountsParams()
    }

    override fun toJson(writer: JsonWriter, value_: ListMobileVoucherAmountsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is always {} because the instance holds no data.
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ListMobileVoucherAmountsParams").append(')')
    }
}
