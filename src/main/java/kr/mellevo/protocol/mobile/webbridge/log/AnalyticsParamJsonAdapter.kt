/*
 * Moshi adapter mapping AnalyticsParam to and from a JSON object with string members "key" and
 * "value". Reading walks the members once, filling nullable locals by their index in options and
 * skipping unknown names. The object is built only after endObject, so both fields are checked
 * together at the end. Writing emits key first, then value.
 */
package kr.mellevo.protocol.mobile.webbridge.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AnalyticsParamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsParam>() {
    /**
     * Index order here defines the when branches below: 0 is key and 1 is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "key",
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AnalyticsParam").append(')')
    }

    override fun fromJson(reader: JsonReader): AnalyticsParam {
        var key: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, whereas an absent member is caught after
                // the loop. A repeated member keeps its last value, so "key":"a" followed by
                // "key":"b" gives "b".
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "key", "key", reader
                )

                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"key":"k"} ends the loop with value_ still null, so missingProperty throws
        // for value.
        return AnalyticsParam(key = key ?: throw Util.missingProperty("key", "key", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AnalyticsParam?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
