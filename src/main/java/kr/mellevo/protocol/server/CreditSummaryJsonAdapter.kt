/*
 * Moshi adapter that reads and writes CreditSummary as a JSON object with an integer amount and a
 * string expiredMonth. Unlike the CreditHistory adapter it needs no bit mask, because both fields
 * are required and the constructor is called directly.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<CreditSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "expiredMonth")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "expiredMonth")

    /**
     * The capacity 35 is exactly the length of GeneratedJsonAdapter(CreditSummary).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CreditSummary").append(')')
    }

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. An explicit null throws
     * through unexpectedNull during the loop, while a missing key throws through missingProperty
     * after endObject, so a malformed object never yields a partly filled CreditSummary.
     */
    override fun fromJson(reader: JsonReader): CreditSummary {
        reader.beginObject()
        var amount: Int? = null
        var expiredMonth: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                }
                1 -> {
                    expiredMonth = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("expiredMonth", "expiredMonth",
                    reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreditSummary(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            expiredMonth = expiredMonth ?:
                throw Util.missingProperty("expiredMonth", "expiredMonth", reader)
        )
    }

    /**
     * Null input throws instead of writing JSON null, so callers that need null output wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CreditSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("expiredMonth")
        stringAdapter.toJson(writer, value_.expiredMonth)
        writer.endObject()
    }
}
