/*
 * Reads and writes CancelMellevoPassInactiveWaitParams as a JSON object with one string field,
 * subscriptionId. fromJson scans every name in the object and keeps the one that options matches
 * at index 0. It builds the instance only once the object has been closed. toJson emits the same
 * single field through the shared stringAdapter.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CancelMellevoPassInactiveWaitParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<CancelMellevoPassInactiveWaitParams>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("subscriptionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "subscriptionId")

    override fun toString(): String = "GeneratedJsonAdapter(CancelMellevoPassInactiveWaitParams)"

    override fun fromJson(reader: JsonReader): CancelMellevoPassInactiveWaitParams {
        var subscriptionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null subscriptionId, as in {"subscriptionId":null}, fails here
                // with unexpectedNull.
                0 -> subscriptionId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subscriptionId", "subscriptionId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped along with their whole values, including nested
                    // objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves subscriptionId null, so for an input like {"other":1}
        // missingProperty throws after the object has been fully read.
        return CancelMellevoPassInactiveWaitParams(
            subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
                "subscriptionId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancelMellevoPassInactiveWaitParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionId")
        stringAdapter.toJson(writer, value_.subscriptionId)
        writer.endObject()
    }
}
