/*
 * Converts MemberProfileImageResult to and from a JSON object holding one imageUrl string.
 * fromJson ignores unknown keys, lets a repeated imageUrl overwrite the earlier one, and fails if
 * imageUrl is null or absent. toJson rejects a null value and writes only that field.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MemberProfileImageResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<MemberProfileImageResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "imageUrl")

    override fun toString(): String = "GeneratedJsonAdapter(MemberProfileImageResult)"

    override fun fromJson(reader: JsonReader): MemberProfileImageResult {
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here with unexpectedNull; an absent key is caught only
                // after endObject, by missingProperty.
                0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl",
                    "imageUrl", reader)
            }
        }
        reader.endObject()
        return MemberProfileImageResult(
            imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MemberProfileImageResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
