/*
 * Converts DeleteCorpGroupParams to and from a JSON object with one key, corpGroupId. The string
 * value itself is handled by the String adapter taken from the Moshi instance at construction.
 * Reading and writing share only the name table and that adapter, so the class holds no per-call
 * state.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeleteCorpGroupParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteCorpGroupParams>() {
    /**
     * Index 0 from selectName stands for corpGroupId, and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("corpGroupId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "corpGroupId"
    )

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): DeleteCorpGroupParams {
        var corpGroupId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected, because a later corpGroupId simply replaces the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> corpGroupId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("corpGroupId", "corpGroupId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails here, after the whole object has been read, while an explicit null
        // already failed at index 0.
        return DeleteCorpGroupParams(
            corpGroupId = corpGroupId ?: throw
                Util.missingProperty("corpGroupId", "corpGroupId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, params: DeleteCorpGroupParams?) {
        if (params == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("corpGroupId")
        stringAdapter.toJson(writer, params.corpGroupId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteCorpGroupParams)"
}
