/*
 * Turns a JSON object into a ReturnRewardCoupon and writes one back, with both name and policyId
 * required as strings. fromJson matches each key against the options table, skips unknown keys and
 * keeps the last value of a repeated key. It builds the coupon only after the object is closed, so
 * a missing field is reported once the whole object has been read.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReturnRewardCouponJsonAdapter(moshi: Moshi): JsonAdapter<ReturnRewardCoupon>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "policyId")
    /**
     * One String adapter serves both fields, because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(ReturnRewardCoupon)"

    override fun fromJson(reader: JsonReader): ReturnRewardCoupon {
        var result: ReturnRewardCoupon? = null
        reader.beginObject()
        var name: String? = null
        var policyId: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0 is name and 1 is policyId; -1
            // means a key that is not listed.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here; a key that never appears is caught later
                // by missingProperty.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> policyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyId", "policyId", reader)
                -1 -> {
                    // Both the name and its value are skipped, including nested objects or arrays,
                    // so extra keys do not stop decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        result = ReturnRewardCoupon(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            policyId = policyId ?: throw Util.missingProperty("policyId", "policyId", reader)
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReturnRewardCoupon?) {
        // Every call writes both fields in the order name, then policyId; to write JSON null the
        // adapter has to be wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("policyId")
        stringAdapter.toJson(writer, value_.policyId)
        writer.endObject()
    }
}
