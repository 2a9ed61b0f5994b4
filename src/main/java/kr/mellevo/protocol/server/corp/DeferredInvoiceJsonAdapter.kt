/*
 * Reads and writes DeferredInvoice as a JSON object with the keys yearMonth and paymentDetail
 * through Moshi. Both values go through one shared String adapter. fromJson collects them into
 * nullable locals while scanning the object, then builds the invoice only once the object is
 * closed, so key order does not matter.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class DeferredInvoiceJsonAdapter(moshi: Moshi) : JsonAdapter<DeferredInvoice>() {

    /**
     * The index in this list is what selectName returns: 0 for yearMonth, 1 for paymentDetail, and
     * -1 for any other key.
     */
    private val options = JsonReader.Options.of(
        "yearMonth",
        "paymentDetail"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "yearMonth")

    override fun toString(): String = "GeneratedJsonAdapter(DeferredInvoice)"

    override fun fromJson(reader: JsonReader): DeferredInvoice {
        var yearMonth: String? = null
        var paymentDetail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, and a key that appears twice keeps the later
                // value.
                0 -> yearMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yearMonth", "yearMonth", reader)
                1 -> paymentDetail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentDetail", "paymentDetail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws a missing-property error
        // instead of building a partial invoice.
        return DeferredInvoice(
            yearMonth =
                yearMonth ?: throw Util.missingProperty("yearMonth", "yearMonth", reader),
            paymentDetail =
                paymentDetail ?: throw Util.missingProperty("paymentDetail", "paymentDetail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeferredInvoice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("yearMonth")
        stringAdapter.toJson(writer, value_.yearMonth)
        writer.name("paymentDetail")
        stringAdapter.toJson(writer, value_.paymentDetail)
        writer.endObject()
    }
}
