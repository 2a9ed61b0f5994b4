/*
 * Reads and writes GetMarkerV2Params as a JSON object through Moshi, handing each field to a
 * nested adapter. The shared options table turns key names into indices that fromJson matches on.
 * fromJson gathers values into locals and builds the object only after the closing brace. toJson
 * names the same four keys in the same order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Interval

public class GetMarkerV2ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetMarkerV2Params>() {

    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("interval", "carClassIds", "id", "zoneId")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
        moshi.adapter(Interval::class.java, emptySet(), "interval")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "carClassIds")

    /**
     * This one adapter serves both id and zoneId, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("GetMarkerV2Params").append(')') }

    public override fun fromJson(reader: JsonReader): GetMarkerV2Params {
        var interval: Interval? = null
        // This local stays null when the key is absent, which the constructor call later turns
        // into an empty list.
        var carClassIds: List<String>? = null
        var id: String? = null
        var zoneId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> interval = nullableIntervalAdapter.fromJson(reader)
                // An explicit JSON null for carClassIds throws, while a missing key falls back to
                // an empty list.
                1 -> carClassIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "carClassIds",
                    "carClassIds",
                    reader
                )
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> zoneId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next selectName would
                    // read that value as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Passing id and zoneId as given lets the selector rule apply: if the JSON holds both, the
        // result selects by id.
        return GetMarkerV2Params(
            interval = interval,
            carClassIds = carClassIds ?: emptyList(),
            id = id,
            zoneId = zoneId
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetMarkerV2Params?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named on each write in the order of the options table, so output written
        // here reads back through fromJson.
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value_.interval)
        writer.name("carClassIds")
        listOfStringAdapter.toJson(writer, value_.carClassIds)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("zoneId")
        nullableStringAdapter.toJson(writer, value_.zoneId)
        writer.endObject()
    }
}
