/*
 * Converts ReportCarImage to and from a JSON object with the keys contentUri and type. Each value
 * is handed to a Moshi adapter that is looked up once, when this adapter is built. Reading matches
 * keys against a prebuilt options table and skips unknown keys. It throws if either field is null
 * or missing. Writing emits both keys in a fixed order and rejects a null value.
 */
package kr.mellevo.socarapp4.feature.report.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.socarapp4.common.model.UriString

/**
 * @see [ReportCarImage]
 */
internal class ReportCarImageJsonAdapter(moshi: Moshi) : JsonAdapter<ReportCarImage>() {

    /**
     * The positions here drive the when in fromJson: 0 is contentUri and 1 is type, so reordering
     * this list means changing those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contentUri",
        "type",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    private val uriStringAdapter: JsonAdapter<UriString> = moshi.adapter(
        UriString::class.java,
        emptySet(),
        "contentUri",
    )

    override fun fromJson(reader: JsonReader): ReportCarImage {
        var contentUri: UriString? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so extra JSON fields are skipped
            // rather than causing a failure.
            when (reader.selectName(options)) {
                0 -> contentUri = uriStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentUri", "contentUri", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local variable null, which becomes a
        // missing-property exception here.
        return ReportCarImage(
            contentUri = contentUri
                ?: throw Util.missingProperty("contentUri", "contentUri", reader),
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReportCarImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contentUri")
        uriStringAdapter.toJson(writer, value_.contentUri)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 36) {
        append("GeneratedJsonAdapter(")
            .append("ReportCarImage")
        append(')')
    }
}
