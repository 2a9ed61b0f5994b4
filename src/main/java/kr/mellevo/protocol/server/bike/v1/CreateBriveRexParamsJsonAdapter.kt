/*
 * Reads and writes CreateBriveRexParams as a one-member JSON object. fromJson skips unknown names
 * and rejects an explicit null for file as soon as it is read. It rejects an object lacking file
 * only after endObject. toJson writes the file member alone.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for CreateBriveRexParams, whose only field, file, is a required non-null
 * string.
 */
class CreateBriveRexParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateBriveRexParams>() {

    private val options = JsonReader.Options.of("file")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "file")

    override fun toString(): String = "GeneratedJsonAdapter(CreateBriveRexParams)"

    override fun fromJson(reader: JsonReader): CreateBriveRexParams {
        // Errors raised for this member name the property as file_ and the JSON key as file.
        var file_: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If file appears twice, the last value wins.
                0 -> file_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("file_", "file", reader)

            }
        }
        reader.endObject()
        return CreateBriveRexParams(
            file = file_ ?: throw Util.missingProperty("file_", "file", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateBriveRexParams?) {
        // Writing null is refused; wrap the adapter with nullSafe to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        return writer.run {

            beginObject()
            name("file")
            stringAdapter.toJson(writer, value_.file)
            endObject()
        }
    }
}
