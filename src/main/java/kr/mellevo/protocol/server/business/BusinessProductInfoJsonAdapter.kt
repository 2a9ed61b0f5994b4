/*
 * Converts between a JSON object and BusinessProductInfo by reading five required fields by name
 * and writing them back in a fixed order. fromJson collects each field into a nullable local and
 * builds the object only after the closing brace. toJson writes every property of a non-null
 * instance. Both directions share one Int adapter for id, categoryId and businessProductPrice, and
 * one String adapter for businessProductName and description.
 */
package kr.mellevo.protocol.server.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BusinessProductInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessProductInfo>() {
    /**
     * Name table for selectName: each key's index is the branch number in fromJson, so this order
     * and the when branches must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "categoryId", "businessProductName",
        "businessProductPrice", "description")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "businessProductName")
    override fun toString(): String = "GeneratedJsonAdapter(BusinessProductInfo)"
    override fun fromJson(reader: JsonReader): BusinessProductInfo {
        // Each local stays null until its key is seen. A repeated key overwrites the earlier
        // value, so the last occurrence wins.
        var id: Int? = null
        var categoryId: Int? = null
        var businessProductName: String? = null
        var businessProductPrice: Int? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws at once; it is not treated as an
                // absent key.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> categoryId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
                2 ->
                    businessProductName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessProductName",
                    "businessProductName", reader)
                3 -> businessProductPrice =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessProductPrice",
                    "businessProductPrice", reader)
                4 ->
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen throws here. For example, an object without description fails even if
        // the other four are present, while unknown keys such as "extra" were already skipped.
        return BusinessProductInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
            businessProductName = businessProductName ?: throw Util.missingProperty("businessProductName",
            "businessProductName", reader),
            businessProductPrice = businessProductPrice ?: throw Util.missingProperty("businessProductPrice",
            "businessProductPrice", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, businessProductInfo: BusinessProductInfo?) {
        // Null instances are rejected here; wrapping the adapter with nullSafe() makes null write
        // as JSON null instead.
        if (businessProductInfo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written in this order, so output from toJson reads back through
        // fromJson.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, businessProductInfo.id)
        writer.name("categoryId")
        intAdapter.toJson(writer, businessProductInfo.categoryId)
        writer.name("businessProductName")
        stringAdapter.toJson(writer, businessProductInfo.businessProductName)
        writer.name("businessProductPrice")
        intAdapter.toJson(writer, businessProductInfo.businessProductPrice)
        writer.name("description")
        stringAdapter.toJson(writer, businessProductInfo.description)
        writer.endObject()
    }
}
