/*
 * Reads and writes HistoryViewModel.HistoryData as a JSON object with carRental and nextToken keys
 * through Moshi. The list and StringValue adapters are resolved once, when the adapter is built.
 * fromJson matches each name by its index in options, and toJson writes both names in a fixed
 * order.
 */
package kr.mellevo.socarapp4.feature.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.CarRentalCompact

public class `HistoryViewModel_HistoryDataJsonAdapter`(moshi: Moshi) :
        JsonAdapter<HistoryViewModel.HistoryData>() {
    /**
     * The order here must match the when branches in fromJson: index 0 is carRental and 1 is
     * nextToken.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRental", "nextToken")

    private val carRentalAdapter: JsonAdapter<List<CarRentalCompact>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CarRentalCompact::class.java),
            emptySet(), "carRental")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "nextToken")

    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("HistoryViewModel.HistoryData").append(')') }

    public override fun fromJson(reader: JsonReader): HistoryViewModel.HistoryData {
        var carRental: List<CarRentalCompact>? = null
        var nextToken: StringValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for carRental is rejected at once. A key that is absent is caught
                // only after the loop.
                0 -> {
                    // carRental
                    carRental = carRentalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "carRental", "carRental", reader)
                }
                1 -> {
                    // nextToken
                    nextToken = nullableStringValueAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // nextToken stays null when it is absent or null. carRental must have been read, or
        // missingProperty is thrown.
        return HistoryViewModel.HistoryData(
            carRental = carRental ?: throw Util.missingProperty("carRental", "carRental", reader),
            nextToken = nextToken
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HistoryViewModel.HistoryData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRental")
        carRentalAdapter.toJson(writer, value_.carRental)
        writer.name("nextToken")
        nullableStringValueAdapter.toJson(writer, value_.nextToken)
        writer.endObject()
    }
}
