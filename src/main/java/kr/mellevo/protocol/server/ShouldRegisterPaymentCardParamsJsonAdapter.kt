/*
 * Reads and writes ShouldRegisterPaymentCardParams as an empty JSON object. fromJson accepts an
 * object with any keys and skips them all, so both {} and {"a":1} give a new instance. toJson
 * always emits {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShouldRegisterPaymentCardParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShouldRegisterPaymentCardParams>() {
    /**
     * With no names in the table, selectName returns -1 for every key, which sends each one to the
     * skip branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String =
        "GeneratedJsonAdapter(ShouldRegisterPaymentCardParams)"

    override fun fromJson(reader: JsonReader): ShouldRegisterPaymentCardParams {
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
        return ShouldRegisterPaymentCardParams()
    }

    override fun toJson(writer: JsonWriter, value_: ShouldRegisterPaymentCardParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
