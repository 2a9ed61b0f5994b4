/*
 * Converts DeleteMobileVoucherAmountResult to and from JSON; its only member is
 * "completedMessage". fromJson requires that member: an explicit JSON null throws unexpectedNull
 * at once. An absent member throws missingProperty after the object closes, so no default is ever
 * used. Unknown members are skipped, and toJson always writes the one member.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteMobileVoucherAmountResultJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteMobileVoucherAmountResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("completedMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "completedMessage")

    /**
     * The capacity of 53 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 31
     * for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("DeleteMobileVoucherAmountResult").append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteMobileVoucherAmountResult {
        var completedMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> completedMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completedMessage", "completedMessage", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs only after endObject. For example, {"other":1} is read completely and
        // then fails because completedMessage is still null.
        return DeleteMobileVoucherAmountResult(
            completedMessage = completedMessage ?: throw Util.missingProperty("completedMessage", "completedMessage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteMobileVoucherAmountResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completedMessage")
        stringAdapter.toJson(writer, value_.completedMessage)
        writer.endObject()
    }
}
