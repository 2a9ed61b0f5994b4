/*
 * Reads and writes the two-flag result as a JSON object with keys paymentCard and driverLicense.
 * fromJson walks each key, maps it through options to an index, and hands the value to one shared
 * Boolean adapter. Both keys must be present and non-null, or a Moshi error is thrown. toJson
 * writes both keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

import com.squareup.moshi.internal.Util

class ShouldCheckAccountStateResultJsonAdapter(moshi: Moshi) : JsonAdapter<ShouldCheckAccountStateResult>() {
    /**
     * Index order matters: selectName returns 0 for paymentCard and 1 for driverLicense, and these
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentCard", "driverLicense")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "paymentCard")

    override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ShouldCheckAccountStateResult").append(')') }

    override fun fromJson(reader: JsonReader): ShouldCheckAccountStateResult {
        // Null in these locals means the key has not been seen yet; a repeated key overwrites the
        // earlier value, so the last occurrence wins.
        var paymentCard: Boolean? = null
        var driverLicense: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once instead of being treated as an
                    // absent key.
                    paymentCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentCard", "paymentCard", reader)
                }
                1 -> {
                    driverLicense = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverLicense", "driverLicense", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared, as in {"paymentCard":true}, fails here with a
        // missing-property error naming driverLicense.
        return ShouldCheckAccountStateResult(
            paymentCard = paymentCard ?: throw Util.missingProperty("paymentCard", "paymentCard", reader),
            driverLicense = driverLicense ?: throw Util.missingProperty("driverLicense", "driverLicense", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShouldCheckAccountStateResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentCard")
        booleanAdapter.toJson(writer, value_.paymentCard)
        writer.name("driverLicense")
        booleanAdapter.toJson(writer, value_.driverLicense)
        writer.endObject()
    }
}
