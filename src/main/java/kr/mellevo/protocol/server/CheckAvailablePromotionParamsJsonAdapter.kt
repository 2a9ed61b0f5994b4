/*
 * Converts CheckAvailablePromotionParams to and from a JSON object with one string field. fromJson
 * matches each name against a fixed option list and passes the value to a String adapter obtained
 * from Moshi. It builds the object only after endObject. toJson writes the same single field back.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckAvailablePromotionParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckAvailablePromotionParams>() {
    /**
     * The position in this list is the index selectName returns, so the 0 branch below depends on
     * subscriptionProductId staying first.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionProductId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "subscriptionProductId")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("CheckAvailablePromotionParams").append(')')
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CheckAvailablePromotionParams {
        var subscriptionProductId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected at once rather than treated as absent.
                    subscriptionProductId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subscriptionProductId",
                        "subscriptionProductId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the variable is still null. For example, {} throws here,
        // while {"subscriptionProductId":"x","extra":1} yields id x.
        return CheckAvailablePromotionParams(
            subscriptionProductId = subscriptionProductId ?:
                throw Util.missingProperty("subscriptionProductId", "subscriptionProductId",
                reader)
            )
        }

    override fun toJson(writer: JsonWriter, value_: CheckAvailablePromotionParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionProductId")
        stringAdapter.toJson(writer, value_.subscriptionProductId)
        writer.endObject()
    }

}
