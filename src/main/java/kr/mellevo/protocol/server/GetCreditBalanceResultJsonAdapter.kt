/*
 * Reads and writes GetCreditBalanceResult as a JSON object with one required integer key,
 * "creditBalance". fromJson skips unknown names and keeps the last value seen for a repeated key.
 * It builds the result only after endObject. toJson writes the single key and rejects a null
 * result.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCreditBalanceResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCreditBalanceResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("creditBalance")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "creditBalance")

    override fun toString(): String = buildString(44) {
		append("GeneratedJsonAdapter(").append("GetCreditBalanceResult").append(')') }

    override fun fromJson(reader: JsonReader): GetCreditBalanceResult {
        // Stays null until the key is read, which is how an absent key is told apart from a
        // present one.
        var creditBalance: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null, as in {"creditBalance":null}, is rejected here instead of being
                    // reported as a missing property.
                    val localMsg = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("creditBalance", "creditBalance", reader)
                    creditBalance = localMsg
                }
            }
        }
        reader.endObject()
        // Input such as {} or {"other":5} reaches this point with creditBalance still null, so it
        // throws a missing-property error.
        return GetCreditBalanceResult(
                creditBalance = creditBalance ?: throw Util.missingProperty("creditBalance",
                "creditBalance", reader))
    }

    override fun toJson(writer: JsonWriter, _result: GetCreditBalanceResult?) {
        if (_result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("creditBalance")
        intAdapter.toJson(writer, _result.creditBalance)
        writer.endObject()
    }
}
