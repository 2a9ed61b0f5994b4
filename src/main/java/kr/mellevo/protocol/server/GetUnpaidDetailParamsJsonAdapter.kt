/*
 * Converts GetUnpaidDetailParams to and from a JSON object with one required string key,
 * carRentalId. fromJson reads keys through the options table, ignores unknown ones, and builds the
 * object only after the object closes. toJson writes just that one key through the shared string
 * adapter.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GetUnpaidDetailParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetUnpaidDetailParams>() {
    /**
     * Index 0 of this table is the carRentalId branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "carRentalId")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetUnpaidDetailParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetUnpaidDetailParams {
        var carRentalId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null carRentalId fails here. For example, {"carRentalId":null}
                // throws, and a later duplicate key replaces an earlier value.
                0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "carRentalId",
                    "carRentalId",
                    reader,
                )
                -1 -> {
                    // Unlisted keys are consumed along with their values, so
                    // {"carRentalId":"a","x":1} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This throws when the key never appeared, for example with an empty object {}.
        return GetUnpaidDetailParams(
            carRentalId = carRentalId ?: throw missingProperty("carRentalId", "carRentalId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetUnpaidDetailParams?) {
        // Writing a null value throws instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value_.carRentalId)
        writer.endObject()
    }
}
