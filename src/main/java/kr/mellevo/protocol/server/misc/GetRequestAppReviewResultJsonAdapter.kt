/*
 * Moshi adapter converting the single-flag review response to and from JSON. Reading keeps only
 * isPopup, decoded by a delegated boolean adapter, skips other members, and throws if the flag is
 * null or absent; writing emits just that member and rejects a null value.
 */
package kr.mellevo.protocol.server.misc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetRequestAppReviewResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetRequestAppReviewResult>() {
    /**
     * Index 0 in this table maps to isPopup; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isPopup")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isPopup")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("GetRequestAppReviewResult").append(')') }

    public override fun fromJson(reader: JsonReader): GetRequestAppReviewResult {
        reader.beginObject()
        // Stays null until the key is seen, so the constructor call can tell a missing key apart;
        // a repeated key keeps the last value.
        var isPopup: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isPopup = booleanAdapter.fromJson(reader)
                    if (isPopup == null) {
                        // A JSON null for the flag is an error rather than a default of false.
                        throw Util.unexpectedNull("isPopup", "isPopup", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetRequestAppReviewResult(
            isPopup = isPopup ?: throw Util.missingProperty("isPopup", "isPopup", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetRequestAppReviewResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPopup")
        booleanAdapter.toJson(writer, value_.isPopup)
        writer.endObject()
    }
}
