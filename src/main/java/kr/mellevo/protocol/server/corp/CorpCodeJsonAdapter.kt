/*
 * Converts CorpCode to and from a JSON object with five required fields. fromJson matches each key
 * against a fixed options table and hands the value to a shared String or Int adapter. It skips
 * unknown keys and builds CorpCode only after the object closes. It throws when a field is null or
 * absent. toJson writes all five fields in a fixed order and rejects a null value.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CorpCodeJsonAdapter(moshi: Moshi) : JsonAdapter<CorpCode>() {
    /**
     * The order here sets the indices matched in fromJson: id is 0, corpId 1, mappingCode 2,
     * createdAt 3 and createdBy 4. Reordering these names changes which field each branch fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "corpId", "mappingCode", "createdAt",
            "createdBy")

    /**
     * One adapter shared by id, mappingCode, createdAt and createdBy, for both reading and
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "corpId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CorpCode)"
    }

    /**
     * Locals start as null, so a null after the loop means the key never appeared. A repeated key
     * overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): CorpCode {
        reader.beginObject()
        var id: String? = null
        var corpId: Int? = null
        var mappingCode: String? = null
        var createdAt: String? = null
        var createdBy: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known field throws here at once. This error is separate from
                // the missing-property error raised after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> corpId = intAdapter.fromJson(reader) ?: throw
                        unexpectedNull("corpId", "corpId", reader)
                2 -> mappingCode = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("mappingCode", "mappingCode", reader)
                3 -> createdAt = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("createdAt", "createdAt", reader)
                4 -> createdBy = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("createdBy", "createdBy", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","corpId":3} reads without error but fails here, reporting mappingCode
        // as missing.
        return CorpCode(
                id = id ?: throw missingProperty("id", "id", reader),
                corpId = corpId ?: throw missingProperty("corpId", "corpId", reader),
                mappingCode = mappingCode ?: throw missingProperty("mappingCode", "mappingCode",
                        reader),
                createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
                createdBy = createdBy ?: throw missingProperty("createdBy", "createdBy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CorpCode?) {
        // Nullable values need this adapter wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Every field is always written, in the same order as the options table.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("corpId")
        intAdapter.toJson(writer, value.corpId)
        writer.name("mappingCode")
        stringAdapter.toJson(writer, value.mappingCode)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("createdBy")
        stringAdapter.toJson(writer, value.createdBy)
        writer.endObject()
    }
}
