/*
 * Moshi adapter for SktMembershipDiscountOption. fromJson scans the object's keys, reads
 * "cardNumber" through a String adapter and skips all other keys. It fails if the value is null or
 * the key is absent. toJson writes an object holding only that one key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SktMembershipDiscountOptionJsonAdapter(moshi: Moshi) : JsonAdapter<SktMembershipDiscountOption>() {
    /**
     * Index 0 in this option list is "cardNumber"; selectName returns that index and returns -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardNumber")

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("SktMembershipDiscountOption").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SktMembershipDiscountOption {
        reader.beginObject()
        var cardNumber: String? = null
        while (reader.hasNext()) {
            // If the key is repeated, each later value overwrites the earlier one, and each value
            // is still checked for null.
            when (reader.selectName(options)) {
                0 -> {
                    cardNumber = stringAdapter.fromJson(reader)
                    // An explicit JSON null, such as {"cardNumber":null}, fails here instead of at
                    // the missing-property check below.
                    if (cardNumber == null) {
                        val e: JsonDataException = Util.unexpectedNull("cardNumber", "cardNumber", reader)
                        throw e
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Covers input with the key absent, such as {}, which leaves cardNumber unset after the
        // loop.
        if (cardNumber == null) {
            val e: JsonDataException = Util.missingProperty("cardNumber", "cardNumber", reader)
            throw e
        }
        return SktMembershipDiscountOption(cardNumber)
    }

    override fun toJson(writer: JsonWriter, value_: SktMembershipDiscountOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.endObject()
    }
}
