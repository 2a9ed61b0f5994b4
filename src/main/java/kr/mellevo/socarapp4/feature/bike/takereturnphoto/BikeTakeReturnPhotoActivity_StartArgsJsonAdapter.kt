/*
 * Converts StartArgs to and from a JSON object with one string field, ridingId. Reading skips
 * unknown names and throws when ridingId is null or absent. Writing emits only ridingId.
 */
package kr.mellevo.socarapp4.feature.bike.takereturnphoto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BikeTakeReturnPhotoActivity_StartArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BikeTakeReturnPhotoActivity.StartArgs>() {
    /**
     * selectName returns 0 for "ridingId" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ridingId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ridingId")

    override fun toString(): String {
        return buildString(59) {
            append("GeneratedJsonAdapter(")
            append("BikeTakeReturnPhotoActivity.StartArgs")
            append(')')
        }
    }

    /**
     * For example, {"ridingId":"r7","x":1} skips x and returns StartArgs("r7"). Both {} and
     * {"ridingId":null} throw.
     */
    override fun fromJson(reader: JsonReader): BikeTakeReturnPhotoActivity.StartArgs {
        var ridingId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ridingId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ridingId", "ridingId", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BikeTakeReturnPhotoActivity.StartArgs(
            ridingId = ridingId ?: throw Util.missingProperty("ridingId", "ridingId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BikeTakeReturnPhotoActivity.StartArgs?,
    ) {
        // A null value is rejected here. Callers must wrap the adapter with nullSafe() to write
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ridingId")
        stringAdapter.toJson(writer, value.ridingId)
        writer.endObject()
    }
}
