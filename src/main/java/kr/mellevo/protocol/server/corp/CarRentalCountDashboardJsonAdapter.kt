/*
 * Converts CarRentalCountDashboard to and from a JSON object with the keys rangeText and
 * carRentalCount. Each value is passed to a String or Int adapter that is taken from Moshi once,
 * at construction. fromJson accepts the keys in any order and skips unknown ones. It collects the
 * values in nullable locals and builds the object only after the closing brace, so both keys must
 * be present and non-null. toJson always writes both keys in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CarRentalCountDashboardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarRentalCountDashboard>() {
    /**
     * selectName returns each name's position in this list: 0 for rangeText, 1 for carRentalCount,
     * and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rangeText", "carRentalCount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "rangeText")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "carRentalCount")

    /**
     * The 45 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CarRentalCountDashboard").append(')')
    }

    override fun fromJson(reader: JsonReader): CarRentalCountDashboard {
        var rangeText: String? = null
        var carRentalCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // This rejects an explicit JSON null. A key that is missing altogether is
                    // caught after the loop instead.
                    rangeText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rangeText",
                            "rangeText", reader)
                }
                1 -> {
                    carRentalCount = intAdapter.fromJson(reader) ?:
                            throw unexpectedNull("carRentalCount", "carRentalCount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appears leaves its local null, so {"rangeText":"x"} throws
        // missingProperty for carRentalCount. If a key repeats, the last value wins.
        return CarRentalCountDashboard(
            rangeText = rangeText ?: throw missingProperty("rangeText", "rangeText", reader),
            carRentalCount = carRentalCount ?: throw missingProperty("carRentalCount",
                    "carRentalCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarRentalCountDashboard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rangeText")
        stringAdapter.toJson(writer, value_.rangeText)
        writer.name("carRentalCount")
        intAdapter.toJson(writer, value_.carRentalCount)
        writer.endObject()
    }
}
