/*
 * Moshi adapter for RentMapViewModel.AddressToShow, a JSON object with a required "mode" and a
 * nullable "text". fromJson skips unknown keys and fails if mode is null or absent; missing text
 * becomes null. Because it has no mask or reflection, the constructor is always called directly.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RentMapViewModel_AddressToShowJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RentMapViewModel.AddressToShow>() {
    /**
     * Index 0 is "mode" and 1 is "text", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mode", "text")

    private val modeAdapter: JsonAdapter<RentMapViewModel.AddressMode> =
        moshi.adapter(RentMapViewModel.AddressMode::class.java, emptySet(), "mode")

    private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * The capacity 52 is 21 characters for "GeneratedJsonAdapter(", 30 for
     * "RentMapViewModel.AddressToShow" and 1 for ")".
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("RentMapViewModel.AddressToShow").append(')')
    }

    override fun fromJson(reader: JsonReader): RentMapViewModel.AddressToShow {
        var mode: RentMapViewModel.AddressMode? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for mode fails at once with unexpectedNull, naming the
                    // property and the reader path.
                    mode = modeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode", reader)
                }
                1 -> {
                    // Null or missing text is allowed and stays null.
                    text = textAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // If the mode key never appeared, missingProperty reports it after the whole object has
        // been read.
        return RentMapViewModel.AddressToShow(
                mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
                text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: RentMapViewModel.AddressToShow?) {
        // Null root values are rejected; the nullSafe wrapper named in the message handles them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mode")
        modeAdapter.toJson(writer, value_.mode)
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
