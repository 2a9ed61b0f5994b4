package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// CodeGen. DO NOT EDIT!
class GetInvoicePdfTemplateParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetInvoicePdfTemplateParams>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("invoiceId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "invoiceId")

    override fun toString(): String = buildString { append("GeneratedJsonAdapter(").append("GetInvoicePdfTemplateParams").append(')') }

    override fun fromJson(reader: JsonReader): GetInvoicePdfTemplateParams {
        var invoiceId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> invoiceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceId", "invoiceId", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return GetInvoicePdfTemplateParams(
            invoiceId = invoiceId ?: throw Util.missingProperty("invoiceId", "invoiceId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetInvoicePdfTemplateParams?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("invoiceId")
        intAdapter.toJson(writer, value.invoiceId)
        writer.endObject()
    }
}
