/*
 * Converts YearendStampEventMissionStamps to and from a JSON object holding the six boolean keys
 * mission1 through mission6. fromJson reads the keys in any order: the options table turns each
 * name into an index, and the when branches act on that index. Unknown keys are skipped. toJson
 * writes all six keys in a fixed order. One boolean adapter serves every key in both directions.
 */
package kr.mellevo.protocol.server.event.yearlaststamp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class YearendStampEventMissionStampsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<YearendStampEventMissionStamps>() {

    /**
     * selectName returns a name's position in this list, so mission1 maps to 0 and mission6 maps
     * to 5, matching the when branches; reordering or inserting a name here shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mission1",
        "mission2",
        "mission3",
        "mission4",
        "mission5",
        "mission6",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = gt.ActivityFinisher.moshiAdapter(moshi, Boolean::class.javaPrimitiveType, "mission1", "moshi.adapter(Boolean::c\u2026ySet(),\n      \"mission1\")")


    /**
     * The locals start as null so an absent key can be told apart from false. A key whose value is
     * null throws unexpectedNull inside the loop, a key never seen throws missingProperty after
     * the loop, and a repeated key keeps its last value; for example {"mission1":true,"x":1} skips
     * x and then fails on mission2.
     */
    override fun fromJson(reader: JsonReader): YearendStampEventMissionStamps {
        var mission1: Boolean? = null
        var mission2: Boolean? = null
        var mission3: Boolean? = null
        var mission4: Boolean? = null
        var mission5: Boolean? = null
        var mission6: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    mission1 = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("mission1", "mission1", reader)
                1 ->
                    mission2 = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("mission2", "mission2", reader)
                2 ->
                    mission3 = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("mission3", "mission3", reader)
                3 ->
                    mission4 = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("mission4", "mission4", reader)
                4 ->
                    mission5 = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("mission5", "mission5", reader)
                5 ->
                    mission6 = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("mission6", "mission6", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops only the name, so skipValue is also needed to move past the
                    // whole ignored value, nested objects or arrays included, before the next
                    // hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when mission2 and mission5 are both missing the
        // error names mission2.
        return YearendStampEventMissionStamps(
            mission1 = mission1 ?: throw com.squareup.moshi.internal.Util.missingProperty("mission1", "mission1", reader),
            mission2 = mission2 ?: throw com.squareup.moshi.internal.Util.missingProperty("mission2", "mission2", reader),
            mission3 = mission3 ?: throw com.squareup.moshi.internal.Util.missingProperty("mission3", "mission3", reader),
            mission4 = mission4 ?: throw com.squareup.moshi.internal.Util.missingProperty("mission4", "mission4", reader),
            mission5 = mission5 ?: throw com.squareup.moshi.internal.Util.missingProperty("mission5", "mission5", reader),
            mission6 = mission6 ?: throw com.squareup.moshi.internal.Util.missingProperty("mission6", "mission6", reader)
        )
    }

    /**
     * Every key is always written, in order mission1 to mission6, whatever order the input JSON
     * had; a null value_ is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: YearendStampEventMissionStamps?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mission1")
        booleanAdapter.toJson(writer, value_.mission1)
        writer.name("mission2")
        booleanAdapter.toJson(writer, value_.mission2)
        writer.name("mission3")
        booleanAdapter.toJson(writer, value_.mission3)
        writer.name("mission4")
        booleanAdapter.toJson(writer, value_.mission4)
        writer.name("mission5")
        booleanAdapter.toJson(writer, value_.mission5)
        writer.name("mission6")
        booleanAdapter.toJson(writer, value_.mission6)
        writer.endObject()
    }

    override fun toString(): String = gt.ActivityFinisher.buildString(52, "GeneratedJsonAdapter(YearendStampEventMissionStamps)", "StringBuilder(capacity).…builderAction).toString()")
}
