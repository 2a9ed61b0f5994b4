/*
 * Reads and writes SmsAuthSendResult as a JSON object with txnToken and expiresAt keys. fromJson
 * walks the object's names once and stores each recognized value in a nullable local. It builds
 * the result only after endObject, so the key order in the input does not matter. toJson writes
 * both keys in a fixed order through the same two delegate adapters.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsAuthSendResultJsonAdapter(moshi: Moshi) : JsonAdapter<SmsAuthSendResult>() {
    /**
     * selectName returns the index of a name in this list (0 for txnToken, 1 for expiresAt) or -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("txnToken", "expiresAt")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "txnToken")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "expiresAt")

    override fun toString(): String = StringBuilder(39).apply { append("GeneratedJsonAdapter(SmsAuthSendResult)") }.toString()
    override fun fromJson(reader: JsonReader): SmsAuthSendResult {
        var txnToken: String? = null
        var expiresAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    txnToken = stringAdapter.fromJson(reader)
                    if (txnToken == null) {
                        throw Util.unexpectedNull("txnToken", "txnToken", reader)
                    }
                }
                1 -> {
                    expiresAt = longAdapter.fromJson(reader)
                    if (expiresAt == null) {
                        throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, and missingProperty is thrown here. A
        // key that appears twice keeps its last value.
        return SmsAuthSendResult(txnToken = txnToken ?: throw Util.missingProperty("txnToken", "txnToken", reader), expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader))
    }

    override fun toJson(writer: JsonWriter, value: SmsAuthSendResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("txnToken")
        stringAdapter.toJson(writer, value.txnToken)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }
}
