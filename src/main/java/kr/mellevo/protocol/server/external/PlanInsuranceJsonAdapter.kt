/*
 * Reads and writes PlanInsurance as a JSON object with Moshi, using a string adapter for id and a
 * primitive int adapter for maxDeductibleAmount. Both properties are required and have no
 * defaults, so fromJson keeps no mask and calls the constructor directly once the object ends.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PlanInsuranceJsonAdapter(moshi: Moshi) : JsonAdapter<PlanInsurance>() {
    private val options = JsonReader.Options.of(
        "id",
        "maxDeductibleAmount",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Built for the primitive int class; the !! holds because Int::class.javaPrimitiveType is
     * non-null for Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "maxDeductibleAmount",
    )

    /**
     * The capacity 35 matches the result: a 21-character prefix, 13 for the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PlanInsurance").append(')')
    }

    override fun fromJson(reader: JsonReader): PlanInsurance {
        var id: String? = null
        var maxDeductibleAmount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                // An explicit JSON null throws here, while a key that never appears is reported
                // after the loop by missingProperty.
                1 -> maxDeductibleAmount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "maxDeductibleAmount",
                        "maxDeductibleAmount",
                        reader,
                    )
            }
        }
        reader.endObject()
        return PlanInsurance(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            maxDeductibleAmount = maxDeductibleAmount ?: throw Util.missingProperty(
                "maxDeductibleAmount",
                "maxDeductibleAmount",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: PlanInsurance?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // run makes writer the receiver, so this inside the block is the writer handed to each
        // field adapter.
        return writer.run {
            beginObject()
            name("id")
            stringAdapter.toJson(this, value.id)
            name("maxDeductibleAmount")
            intAdapter.toJson(this, value.maxDeductibleAmount)
            endObject()
        }
    }
}
