/*
 * Converts PairingInsurance to and from a JSON object with two required fields: id as a string and
 * maxDeductibleAmount as an integer, each handled by an adapter fetched from the given Moshi.
 * fromJson accepts the fields in any order, keeps them in nullable locals and builds the object
 * only after the JSON object ends. toJson always writes id first and then maxDeductibleAmount.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class PairingInsuranceJsonAdapter(moshi: Moshi) : JsonAdapter<PairingInsurance>() {
    /**
     * Indices 0 and 1 here must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "maxDeductibleAmount"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "maxDeductibleAmount")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("PairingInsurance").append(')') }

    /**
     * Repeated keys keep the last value. An explicit null throws unexpectedNull at once, while a
     * missing key throws missingProperty only after the whole object is read, with id checked
     * before the amount.
     */
    override fun fromJson(reader: JsonReader): PairingInsurance {
        var id: String? = null
        var maxDeductibleAmount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Names outside the two options give -1, and the name and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)

                1 -> maxDeductibleAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxDeductibleAmount", "maxDeductibleAmount", reader)
            }
        }
        reader.endObject()
        return PairingInsurance(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            maxDeductibleAmount = maxDeductibleAmount ?: throw Util.missingProperty("maxDeductibleAmount", "maxDeductibleAmount", reader)
        )
    }

    /**
     * A null value throws instead of being written, so nullable positions need a null-safe wrapper
     * around this adapter.
     */
    override fun toJson(writer: JsonWriter, value: PairingInsurance?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("maxDeductibleAmount")
        intAdapter.toJson(writer, value.maxDeductibleAmount)
        writer.endObject()
    }
}
