/*
 * Reads and writes ListCashReceiptIssueMethodsParams as a JSON object with no known keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListCashReceiptIssueMethodsParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ListCashReceiptIssueMethodsParams>() {
    /**
     * With no names listed, selectName always returns -1, so every key in the input is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("ListCashReceiptIssueMethodsParams")
        .append(')') }

    /**
     * Any JSON object is accepted, including extra keys with nested values, and it always yields a
     * fresh empty instance; input that is not an object fails at beginObject.
     */
    override fun fromJson(reader: JsonReader): ListCashReceiptIssueMethodsParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListCashReceiptIssueMethodsParams()
    }

    override fun toJson(writer: JsonWriter, value_: ListCashReceiptIssueMethodsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is always the empty object {}.
        writer.beginObject()
        writer.endObject()
    }
}
