/*
 * Converts GetCsStateViewResult to and from a JSON object by hand, using one Boolean adapter for
 * both fields. fromJson matches each key against a fixed option list by index, skips unknown keys,
 * and builds the result only after the object is closed. If a key repeats, the last value read
 * wins.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCsStateViewResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCsStateViewResult>() {

    /**
     * The indexes here must match the when branches in fromJson, where 0 is isUsing and 1 is
     * isAccidentOnGoing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isUsing",
        "isAccidentOnGoing",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isUsing")

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter").append("(").append("GetCsStateViewResult")
                .append(")")
        }

    override fun fromJson(reader: JsonReader): GetCsStateViewResult {
        var isUsing: Boolean? = null
        var isAccidentOnGoing: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null fails at once with unexpectedNull, while a key that never
            // appears fails later with missingProperty, so {"isUsing":true} throws after
            // endObject.
            when (reader.selectName(this.options)) {
                0 -> isUsing = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUsing",
                    "isUsing", reader)
                1 -> isAccidentOnGoing = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAccidentOnGoing",
                    "isAccidentOnGoing", reader)
                -1 -> {
                    // -1 means the name matched no option, and skipping both the name and the
                    // value keeps the reader lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCsStateViewResult(
            isUsing = isUsing ?: throw Util.missingProperty("isUsing", "isUsing",
                reader),
            isAccidentOnGoing = isAccidentOnGoing ?: throw Util.missingProperty("isAccidentOnGoing",
                "isAccidentOnGoing", reader)
        )
    }

    /**
     * Writes both keys every time in a fixed order, and a null value throws instead of writing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GetCsStateViewResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isUsing")
        this.booleanAdapter.toJson(writer, value_.isUsing)
        writer.name("isAccidentOnGoing")
        this.booleanAdapter.toJson(writer, value_.isAccidentOnGoing)
        writer.endObject()
    }
}
