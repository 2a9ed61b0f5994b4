/*
 * Maps GetServiceAllowableResult to and from a JSON object with one boolean member, isAllowable,
 * and hands the boolean itself to the adapter Moshi supplies. Writing always emits that single
 * name. Reading skips unknown names and fails on a null or absent isAllowable rather than
 * defaulting to false. Writing a null result throws.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class GetServiceAllowableResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetServiceAllowableResult>() {
    /**
     * Index 0 is isAllowable, and the when in fromJson depends on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isAllowable")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAllowable")

    public override fun toJson(writer: JsonWriter, result: GetServiceAllowableResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isAllowable")
        booleanAdapter.toJson(writer, result.isAllowable)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): GetServiceAllowableResult {
        // Null here means the key has not been seen yet. If the key repeats, the last value wins,
        // so {"isAllowable":true,"isAllowable":false} gives false.
        var isAllowable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for the key throws here rather than leaving the field unseen.
                    isAllowable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAllowable", "isAllowable", reader)
                }
            }
        }
        reader.endObject()
        // For {} or {"x":1}, isAllowable is still null at this point, so missingProperty throws.
        return GetServiceAllowableResult(
            isAllowable = isAllowable ?: throw Util.missingProperty("isAllowable", "isAllowable", reader),
        )
    }

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("GetServiceAllowableResult").append(')') }
}
