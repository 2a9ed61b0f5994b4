/*
 * Converts GetTutorialResult to and from a JSON object with two required boolean fields. fromJson
 * matches each key against the options table, fills the local slots and skips unknown keys, then
 * builds the result once the object is closed. toJson writes both fields in a fixed order, and a
 * single shared boolean adapter reads and writes both values.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GetTutorialResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetTutorialResult>() {
    /**
     * The order of names fixes the indexes that selectName returns, so 0 means isUnusedUser and 1
     * means isVisible in fromJson; reordering them would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isUnusedUser", "isVisible")

    /**
     * Both properties are Boolean, so this one adapter handles both of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isUnusedUser")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GetTutorialResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetTutorialResult {
        var isUnusedUser: Boolean? = null
        var isVisible: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when the key is not listed; a
            // repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> isUnusedUser = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isUnusedUser",
                    "isUnusedUser",
                    reader,
                )
                1 -> isVisible = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isVisible",
                    "isVisible",
                    reader,
                )
                -1 -> {
                    // An unknown key is skipped together with its value, so extra JSON fields are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null has already failed inside the loop via unexpectedNull, so a slot
        // still null here means the key never appeared, which triggers missingProperty.
        return GetTutorialResult(
            isUnusedUser = isUnusedUser ?: throw missingProperty("isUnusedUser", "isUnusedUser", reader),
            isVisible = isVisible ?: throw missingProperty("isVisible", "isVisible", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetTutorialResult?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isUnusedUser")
        booleanAdapter.toJson(writer, value_.isUnusedUser)
        writer.name("isVisible")
        booleanAdapter.toJson(writer, value_.isVisible)
        writer.endObject()
    }
}
