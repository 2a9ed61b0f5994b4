/*
 * Converts HasMellevoPassSubscriptionResult to and from a JSON object holding two booleans,
 * reading through a Moshi JsonReader and writing through a JsonWriter. Both fields share one
 * Boolean adapter taken from the Moshi instance at construction. fromJson matches keys against a
 * prebuilt options table, skips unknown keys, and builds the result only when both fields were
 * present and non-null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class HasMellevoPassSubscriptionResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HasMellevoPassSubscriptionResult>() {
    /**
     * The position of each name here is what selectName returns, so this order must match the
     * branches 0 and 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasSubscription",
            "hasSubscriptionOrder")
    /**
     * A single Boolean adapter is reused for both fields, although the name passed here is only
     * that of the first field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasSubscription")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("HasMellevoPassSubscriptionResult").append(')')
    }

    /**
     * Each field stays null until it is read. A JSON null throws unexpectedNull at once, while a
     * key that never appears throws missingProperty after the object closes. For example,
     * {"hasSubscription":true} fails for hasSubscriptionOrder.
     */
    override fun fromJson(reader: JsonReader): HasMellevoPassSubscriptionResult {
        var hasSubscription: Boolean? = null
        var hasSubscriptionOrder: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // input do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> hasSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSubscription", "hasSubscription", reader)
                1 -> hasSubscriptionOrder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSubscriptionOrder", "hasSubscriptionOrder", reader)
            }
        }
        reader.endObject()
        return HasMellevoPassSubscriptionResult(
                hasSubscription = hasSubscription ?: throw Util.missingProperty("hasSubscription", "hasSubscription", reader),
                hasSubscriptionOrder = hasSubscriptionOrder ?: throw Util.missingProperty("hasSubscriptionOrder", "hasSubscriptionOrder", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HasMellevoPassSubscriptionResult?) {
        // A null value is rejected here, so callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("hasSubscription")
        booleanAdapter.toJson(writer, value.hasSubscription)
        writer.name("hasSubscriptionOrder")
        booleanAdapter.toJson(writer, value.hasSubscriptionOrder)
        writer.endObject()
    }
}
