/*
 * Converts GetTotalMellevoCardCreditResult to and from a JSON object with one key, totalCredit,
 * and hands the number itself to the Long adapter taken from the Moshi instance. Reading matches
 * each key against the options table, keeps the last totalCredit value seen and skips unknown keys
 * with their values, then fails if the key never appeared. Writing emits that one key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetTotalMellevoCardCreditResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetTotalMellevoCardCreditResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalCredit")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "totalCredit")

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("GetTotalMellevoCardCreditResult").append(')')
        }
    }

    /**
     * An explicit JSON null for totalCredit fails at once, while an absent key fails only after
     * the whole object is read; for example {"other":1} is skipped and then raises a
     * missing-property error.
     */
    override fun fromJson(reader: JsonReader): GetTotalMellevoCardCreditResult {
        var totalCredit: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalCredit = longAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("totalCredit", "totalCredit", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GetTotalMellevoCardCreditResult(
          totalCredit = totalCredit ?: throw Util.missingProperty("totalCredit", "totalCredit", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetTotalMellevoCardCreditResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCredit")
        longAdapter.toJson(writer, value_.totalCredit)
        writer.endObject()
    }
}
