/*
 * Converts between DuplicatedCorp and a JSON object with the required, non-null string keys
 * "corpNumber" and "corpName". fromJson collects each field in a nullable local and skips unknown
 * keys. Only after the object closes does it check that both keys were seen. toJson always writes
 * both keys in that order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DuplicatedCorpJsonAdapter(moshi: Moshi) : JsonAdapter<DuplicatedCorp>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "corpNumber",
        "corpName"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "corpNumber")

    override fun toString(): String {
        // 36 is the exact output length: 21 for "GeneratedJsonAdapter(", 14 for the class name, 1
        // for ")".
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("DuplicatedCorp").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DuplicatedCorp {
        var corpNumber: String? = null
        var corpName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once with unexpectedNull; if the key repeats, the later
                    // value overwrites the earlier one.
                    corpNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpNumber", "corpNumber",
                        reader)
                }
                1 -> {
                    corpName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpName", "corpName",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared fails with missingProperty, e.g. {"corpNumber":"1"} fails on
        // corpName.
        return DuplicatedCorp(
            corpNumber = corpNumber ?: throw Util.missingProperty("corpNumber", "corpNumber", reader),
            corpName = corpName ?: throw Util.missingProperty("corpName", "corpName", reader),
        )
    }

    /**
     * Null input throws instead of writing JSON null; wrapping the adapter with nullSafe() handles
     * null first.
     */
    override fun toJson(writer: JsonWriter, corp: DuplicatedCorp?) {
        if (corp == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("corpNumber")
        stringAdapter.toJson(writer, corp.corpNumber)
        writer.name("corpName")
        stringAdapter.toJson(writer, corp.corpName)
        writer.endObject()
    }
}
