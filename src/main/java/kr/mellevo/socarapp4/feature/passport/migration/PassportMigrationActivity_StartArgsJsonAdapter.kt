/*
 * Converts PassportMigrationActivity.StartArgs to and from a JSON object holding one string field,
 * productId, using Moshi. fromJson reads the fields in any order and ignores unknown names. It
 * rejects an explicit null or a missing productId with an exception. toJson writes that one field
 * and refuses a null value.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PassportMigrationActivity_StartArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PassportMigrationActivity.StartArgs>() {
    /**
     * The index of each name here is what selectName returns, so 0 stands for productId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId")
    private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "productId")

    override fun fromJson(reader: JsonReader): PassportMigrationActivity.StartArgs {
        var productId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws; if the name repeats, the last value wins.
                0 -> productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No productId key in the object leads to a missing-property exception here.
        return PassportMigrationActivity.StartArgs(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PassportMigrationActivity.StartArgs?) {
        // Null values are rejected; nullSafe() wraps this adapter to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        productIdAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PassportMigrationActivity.StartArgs)"
}
