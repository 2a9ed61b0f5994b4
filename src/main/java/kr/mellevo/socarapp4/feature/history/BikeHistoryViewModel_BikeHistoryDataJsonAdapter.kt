/*
 * Reads and writes BikeHistoryViewModel.BikeHistoryData as a JSON object with a required bikeList
 * array and an optional nextToken string, delegating each field to a Moshi adapter built once in
 * the constructor. fromJson matches keys against options, so field order does not matter and
 * unknown keys are skipped.
 */
package kr.mellevo.socarapp4.feature.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type
import kr.mellevo.protocol.server.bike.v1.RidingHistoryItem

class BikeHistoryViewModel_BikeHistoryDataJsonAdapter(moshi: Moshi) : JsonAdapter<BikeHistoryViewModel.BikeHistoryData>() {
    /**
     * The order here fixes what selectName returns: 0 for bikeList, 1 for nextToken, -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bikeList", "nextToken")

    private val listOfRidingHistoryItemAdapter: JsonAdapter<List<RidingHistoryItem>> = run {
        val type: Type = Types.newParameterizedType(List::class.java, RidingHistoryItem::class.java)
        moshi.adapter(type, emptySet(), "bikeList")
    }

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nextToken")

    /**
     * Capacity 58 is the exact output length: 21 characters of prefix, 36 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("BikeHistoryViewModel.BikeHistoryData").append(')')
    }

    override fun fromJson(reader: JsonReader): BikeHistoryViewModel.BikeHistoryData {
        reader.beginObject()
        var bikeList: List<RidingHistoryItem>? = null
        var nextToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bikeList = listOfRidingHistoryItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bikeList",
                  "bikeList", reader)
                // nextToken may be JSON null or absent and then stays null; if a key repeats, the
                // last value read wins.
                1 -> nextToken = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"bikeList":[],"x":1} yields an empty bikeList and a null nextToken, while
        // an object with no bikeList throws missingProperty.
        return BikeHistoryViewModel.BikeHistoryData(bikeList ?: throw Util.missingProperty("bikeList", "bikeList", reader)
          , nextToken)
    }

    override fun toJson(writer: JsonWriter, value_: BikeHistoryViewModel.BikeHistoryData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bikeList")
        listOfRidingHistoryItemAdapter.toJson(writer, value_.bikeList)
        writer.name("nextToken")
        stringAdapter.toJson(writer, value_.nextToken)
        writer.endObject()
    }
}
