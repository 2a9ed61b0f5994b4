/*
 * Converts BusinessProductRequestDetailInfo to and from JSON objects with Moshi. fromJson matches
 * each key against a fixed option table and reads its value through one shared Int adapter. It
 * builds the object only after endObject, so each of the four keys must be present with a non-null
 * value, and unknown keys are skipped. toJson writes all four fields in a fixed order and rejects
 * a null value.
 */
package kr.mellevo.protocol.server.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BusinessProductRequestDetailInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessProductRequestDetailInfo>() {
    /**
     * The position of each name here is the index selectName returns in fromJson (0 to 3), so
     * reordering these names means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("businessProductCategoryId",
            "businessProductId", "requestedPrice", "discountedPrice")

    /**
     * One nullable Int adapter serves all four fields; its nullable type lets fromJson see an
     * explicit JSON null and raise a specific error.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
            "businessProductCategoryId")

    public override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(")
     append("BusinessProductRequestDetailInfo") 
        append(')') 
    }

    public override fun fromJson(reader: JsonReader): BusinessProductRequestDetailInfo {
        var businessProductCategoryId: Int? = null
        var businessProductId: Int? = null
        var requestedPrice: Int? = null
        var discountedPrice: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 for a key not in options; a
            // repeated key simply overwrites the earlier value. For -1 the name has not been
            // consumed yet, which is why skipName runs before skipValue.
            when (reader.selectName(options)) {
                // An explicit JSON null for the key throws here, instead of being treated as a
                // missing key.
                0 -> 
                businessProductCategoryId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("businessProductCategoryId", "businessProductCategoryId",
                        reader)
                1 -> 
                businessProductId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("businessProductId", "businessProductId", reader)
                2 -> 
                requestedPrice = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("requestedPrice", "requestedPrice", reader)
                3 -> 
                discountedPrice = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("discountedPrice", "discountedPrice", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null. For example,
        // {"businessProductId":1} fails with a missing-property error for
        // businessProductCategoryId, the first one checked.
        return BusinessProductRequestDetailInfo(
            businessProductCategoryId = businessProductCategoryId ?: throw
                    Util.missingProperty("businessProductCategoryId",
                    "businessProductCategoryId", reader), 
            businessProductId = businessProductId ?: throw
                    Util.missingProperty("businessProductId", "businessProductId", reader), 
            requestedPrice = requestedPrice ?: throw
                    Util.missingProperty("requestedPrice", "requestedPrice", reader), 
            discountedPrice = discountedPrice ?: throw
                    Util.missingProperty("discountedPrice", "discountedPrice", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BusinessProductRequestDetailInfo?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businessProductCategoryId")
        intAdapter.toJson(writer, value_.businessProductCategoryId)
        writer.name("businessProductId")
        intAdapter.toJson(writer, value_.businessProductId)
        writer.name("requestedPrice")
        intAdapter.toJson(writer, value_.requestedPrice)
        writer.name("discountedPrice")
        intAdapter.toJson(writer, value_.discountedPrice)
        writer.endObject()
    }
}
