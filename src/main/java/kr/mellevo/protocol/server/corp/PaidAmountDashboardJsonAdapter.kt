/*
 * Converts PaidAmountDashboard to and from JSON objects with Moshi. fromJson matches each key to
 * an index in options, stores the value in a nullable local, and builds the object only after the
 * whole object is read. toJson writes the three fields in a fixed order. One int adapter serves
 * both integer fields.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PaidAmountDashboardJsonAdapter(moshi: Moshi) : JsonAdapter<PaidAmountDashboard>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, so reordering it breaks the when
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("rangeText", "discountAmount", "paymentAmount")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "rangeText")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "discountAmount")

    override fun toString(): String {
        // The capacity 41 is the exact length of the result: "GeneratedJsonAdapter(" is 21
        // characters, "PaidAmountDashboard" is 19 and ')' is 1.
        return buildString(41) { append("GeneratedJsonAdapter(").append("PaidAmountDashboard").append(')') }
    }

    override fun fromJson(reader: JsonReader): PaidAmountDashboard {
        // Each local stays null until its key is seen, so the checks after the loop can report
        // keys that never appeared.
        var rangeText: String? = null
        var discountAmount: Int? = null
        var paymentAmount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    rangeText = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value throws unexpectedNull here. A
                    // key that is absent instead reaches the missingProperty check below.
                    if (rangeText == null) {
                        throw Util.unexpectedNull("rangeText", "rangeText", reader)
                    }
                }
                1 -> {
                    discountAmount = intAdapter.fromJson(reader)
                    if (discountAmount == null) {
                        throw Util.unexpectedNull("discountAmount", "discountAmount", reader)
                    }
                }
                2 -> {
                    paymentAmount = intAdapter.fromJson(reader)
                    if (paymentAmount == null) {
                        throw Util.unexpectedNull("paymentAmount", "paymentAmount", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value moves the reader to the next key, so
                    // the loop can go on.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the input throws here. For example,
        // {"rangeText":"x","discountAmount":1} fails on paymentAmount.
        return PaidAmountDashboard(
            rangeText = rangeText ?: throw Util.missingProperty("rangeText", "rangeText", reader),
            discountAmount = discountAmount ?: throw Util.missingProperty("discountAmount", "discountAmount", reader),
            paymentAmount = paymentAmount ?: throw Util.missingProperty("paymentAmount", "paymentAmount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaidAmountDashboard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and every field is always written.
        writer.beginObject()
        writer.name("rangeText")
        stringAdapter.toJson(writer, value_.rangeText)
        writer.name("discountAmount")
        intAdapter.toJson(writer, value_.discountAmount)
        writer.name("paymentAmount")
        intAdapter.toJson(writer, value_.paymentAmount)
        writer.endObject()
    }
}
