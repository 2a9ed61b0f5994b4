/*
 * Reads and writes GetMobileVoucherAmountParams as a JSON object with a single string key, id, and
 * hands the string to Moshi's String adapter. Because id has no default, fromJson always calls the
 * constructor directly, and it fails if the value is absent or null; unknown keys are skipped.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class GetMobileVoucherAmountParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMobileVoucherAmountParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Capacity 50 is the 21-character prefix, plus the 28-character class name, plus the closing
     * parenthesis.
     */
    override fun toString(): kotlin.String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GetMobileVoucherAmountParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetMobileVoucherAmountParams {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull; if the id key appears
                    // more than once, the later value overwrites the earlier one.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader) as Throwable
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id can still be null here only when the key never appeared, and that case raises
        // missingProperty.
        return GetMobileVoucherAmountParams(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetMobileVoucherAmountParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
