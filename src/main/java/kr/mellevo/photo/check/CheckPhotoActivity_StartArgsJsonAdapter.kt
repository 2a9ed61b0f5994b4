/*
 * Parses and writes StartArgs as a JSON object whose only key is "photoUris", and it hands the
 * list to Moshi's List<Uri> adapter. Other keys are ignored when read, photoUris must be present
 * and non-null, and toJson refuses a null value.
 */
package kr.mellevo.photo.check

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CheckPhotoActivity_StartArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckPhotoActivity.StartArgs>() {
        public override fun toString(): String = buildString(50) {
          append("GeneratedJsonAdapter(").append("CheckPhotoActivity.StartArgs").append(')') }
    private val options: JsonReader.Options = JsonReader.Options.of("photoUris")
    /**
     * The parameterized type is List<Uri>. How each Uri is encoded depends on the Moshi instance
     * passed in.
     */
    private val photoUrisAdapter: JsonAdapter<List<Uri>> =
        moshi.adapter<List<Uri>>(
            Types.newParameterizedType(MutableList::class.java, Uri::class.java),
            emptySet(), "photoUris")

    public override fun fromJson(reader: JsonReader): CheckPhotoActivity.StartArgs {
        var photoUris: List<Uri>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 matches "photoUris", and -1 means the name and its value are both skipped.
            // For {"a":[1],"photoUris":[]} only the second pair is kept.
            when (reader.selectName(options)) {
                // A null here raises unexpectedNull. An empty array is accepted and gives an empty
                // list.
                0 -> photoUris = photoUrisAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("photoUris", "photoUris", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckPhotoActivity.StartArgs(
            photoUris = photoUris ?: throw Util.missingProperty("photoUris", "photoUris",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CheckPhotoActivity.StartArgs?) {
        // Callers who need to write null must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("photoUris")
        photoUrisAdapter.toJson(writer, value_.photoUris)
        writer.endObject()
    }
}
