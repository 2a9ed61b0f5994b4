/*
 * Converts GetMapZoomLevelsResult to and from a JSON object holding four required numbers, using a
 * single Double adapter from the supplied Moshi for every field. fromJson reads keys in any order
 * into nullable locals, matching each name to its index in options. It builds the result only
 * after the object closes and every field has been seen. toJson writes the four fields in a fixed
 * order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetMapZoomLevelsResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetMapZoomLevelsResult>() {
    /**
     * The positions 0 to 3 here are the numbers the when branches in fromJson match on, so
     * reordering these names means reordering those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("defaultLevel", "minLevel", "maxLevel", "maxDeliveryLevel")
    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "defaultLevel")
    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(").append("GetMapZoomLevelsResult").append(')') }

    override fun fromJson(reader: JsonReader): GetMapZoomLevelsResult {
        // The locals start as null so that, after the loop, a key that never appeared can be told
        // apart from one that was read.
        var defaultLevel: Double? = null
        var minLevel: Double? = null
        var maxLevel: Double? = null
        var maxDeliveryLevel: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once through unexpectedNull, so {"defaultLevel": null}
                // throws here, while leaving the key out throws missingProperty only after the
                // loop.
                0 -> defaultLevel = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("defaultLevel", "defaultLevel", reader)
                1 -> minLevel = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("minLevel", "minLevel", reader)
                2 -> maxLevel = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("maxLevel", "maxLevel", reader)
                // If a key repeats, each read overwrites the earlier value, so the last occurrence
                // wins.
                3 -> maxDeliveryLevel = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("maxDeliveryLevel", "maxDeliveryLevel", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to keep the reader positioned at
                    // the next key, so extra server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null throws here: {"defaultLevel":3,"minLevel":1,"maxLevel":5} fails on
        // maxDeliveryLevel.
        return GetMapZoomLevelsResult(
            defaultLevel = defaultLevel ?: throw Util.missingProperty("defaultLevel", "defaultLevel", reader),
            minLevel = minLevel ?: throw Util.missingProperty("minLevel", "minLevel", reader),
            maxLevel = maxLevel ?: throw Util.missingProperty("maxLevel", "maxLevel", reader),
            maxDeliveryLevel = maxDeliveryLevel ?: throw Util.missingProperty("maxDeliveryLevel",
                    "maxDeliveryLevel", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetMapZoomLevelsResult?) {
        if (value == null) {
            // A null value throws instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("defaultLevel")
        doubleAdapter.toJson(writer, value.defaultLevel)
        writer.name("minLevel")
        doubleAdapter.toJson(writer, value.minLevel)
        writer.name("maxLevel")
        doubleAdapter.toJson(writer, value.maxLevel)
        writer.name("maxDeliveryLevel")
        doubleAdapter.toJson(writer, value.maxDeliveryLevel)
        writer.endObject()
    }
}
