/*
 * Converts GetRentalCancelFeeResult to and from a JSON object with Moshi. The constructor takes
 * one delegate adapter per field type from the given Moshi instance, and fromJson and toJson pass
 * each field's value through its delegate. Reading accepts keys in any order, fills nullable
 * locals and builds the result only after the object closes, so required fields are checked once
 * every key has been seen. Writing emits all three keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetRentalCancelFeeResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetRentalCancelFeeResult>() {
    /**
     * The key order here sets the indexes matched in fromJson: 0 is case, 1 is amount and 2 is
     * cancelFeeStartAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("case", "amount", "cancelFeeStartAt")
    private val rentalCancelFeeCaseAdapter: JsonAdapter<RentalCancelFeeCase> = moshi.adapter(RentalCancelFeeCase::class.java, emptySet(), "case")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "cancelFeeStartAt")

    override fun toString(): String = "GeneratedJsonAdapter(GetRentalCancelFeeResult)"

    override fun fromJson(reader: JsonReader): GetRentalCancelFeeResult {
        reader.beginObject()
        var case: RentalCancelFeeCase? = null
        var amount: Int? = null
        var cancelFeeStartAt: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails for every key, case included, which takes its
                // default only when the key is absent; a repeated key keeps its last value.
                0 -> case = rentalCancelFeeCaseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("case", "case", reader)
                1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                2 -> cancelFeeStartAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancelFeeStartAt", "cancelFeeStartAt", reader)
                else -> {
                    // selectName does not consume an unmatched key, so the name is skipped first
                    // and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"amount":1000,"cancelFeeStartAt":0} succeeds with the first
        // RentalCancelFeeCase constant, while leaving out amount fails here.
        val amountValue = amount ?: throw Util.missingProperty("amount", "amount", reader)
        val cancelFeeStartAtValue = cancelFeeStartAt ?: throw Util.missingProperty("cancelFeeStartAt", "cancelFeeStartAt", reader)
        // An absent "case" falls back to the class's default value
        return GetRentalCancelFeeResult(
                case = case ?: RentalCancelFeeCase.values().first(),
                amount = amountValue,
                cancelFeeStartAt = cancelFeeStartAtValue
        )
    }

    override fun toJson(writer: JsonWriter, value: GetRentalCancelFeeResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("case")
        rentalCancelFeeCaseAdapter.toJson(writer, value.case)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("cancelFeeStartAt")
        longAdapter.toJson(writer, value.cancelFeeStartAt)
        writer.endObject()
    }
}
