/*
 * Converts a reservation Credit to and from a JSON object with Moshi. fromJson reads the three
 * keys in any order into nullable locals. An explicit null fails at once, and a missing key fails
 * only after the whole object has been read. toJson writes the same three keys in a fixed order.
 * Both integer fields share one Int adapter.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReservationViewModel_CreditJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationViewModel.Credit>() {
    /**
     * The order of these names sets the indices that selectName returns (balance 0, usage 1,
     * useForExtraCharge 2), so reordering them means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balance", "usage", "useForExtraCharge")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "balance")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "useForExtraCharge")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ReservationViewModel.Credit").append(')') }

    /**
     * Example: {"balance":5000,"usage":0,"useForExtraCharge":true,"note":"x"} fills all three
     * locals, and "note" gets -1 and is skipped. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ReservationViewModel.Credit {
        var balance: Int? = null
        var usage: Int? = null
        var useForExtraCharge: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> balance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance", reader)
                1 -> usage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usage", "usage", reader)
                2 -> useForExtraCharge = 
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useForExtraCharge",
                        "useForExtraCharge", reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after the object is closed, so a failure here means the key never
        // appeared at all, unlike unexpectedNull above, which means the key appeared with a null
        // value.
        return ReservationViewModel.Credit(
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            usage = usage ?: throw Util.missingProperty("usage", "usage", reader),
            useForExtraCharge = useForExtraCharge ?: throw Util.missingProperty("useForExtraCharge",
                "useForExtraCharge", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReservationViewModel.Credit?) {
        // A null Credit throws instead of writing JSON null, so callers with a nullable value must
        // use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        intAdapter.toJson(writer, value.balance)
        writer.name("usage")
        intAdapter.toJson(writer, value.usage)
        writer.name("useForExtraCharge")
        booleanAdapter.toJson(writer, value.useForExtraCharge)
        writer.endObject()
    }
}
