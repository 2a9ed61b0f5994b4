/*
 * Maps GetCreditBalanceParams to the empty JSON object {} and back. fromJson accepts any object,
 * skipping every name and value in it, and returns a new instance. toJson writes {} and throws on
 * a null value unless the adapter is wrapped with nullSafe().
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetCreditBalanceParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCreditBalanceParams>() {
    /**
     * With no names listed, selectName returns -1 for every key, so only the skip branch runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(44) {
		append("GeneratedJsonAdapter(").append("GetCreditBalanceParams").append(')') }

    override fun fromJson(reader: JsonReader): GetCreditBalanceParams {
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
        return GetCreditBalanceParams()
    }

    override fun toJson(writer: JsonWriter, _result: GetCreditBalanceParams?) {
        if (_result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }
}
