/*
 * Reads and writes ReturnRewardCredit as a JSON object with one required integer key, amount.
 * Unknown keys are skipped, and a repeated amount keeps its last value. The credit is built after
 * endObject, so a missing amount or a null amount fails with a JsonDataException that names the
 * field.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReturnRewardCreditJsonAdapter(moshi: Moshi): JsonAdapter<ReturnRewardCredit>() {
    private val options: JsonReader.Options
            = JsonReader.Options.of("amount")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(ReturnRewardCredit)"

    override fun fromJson(reader: JsonReader): ReturnRewardCredit {
        var result: ReturnRewardCredit? = null
        reader.beginObject()
        // amount stays null until its key is read, which tells a missing key apart from a real
        // amount of 0.
        var amount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        result = ReturnRewardCredit(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReturnRewardCredit?) {
        // A null value is refused instead of being written as JSON null; callers who need null
        // output wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
