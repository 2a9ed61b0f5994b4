/*
 * Converts `GetPrefValueParams` to and from a JSON object with Moshi. `fromJson` collects each
 * property into a nullable local as its name appears, in any order, and builds the object only
 * after the closing brace. That is when it checks that both required strings were found. `toJson`
 * always writes all three names in one fixed order, reusing the same delegate adapters.
 */
package kr.mellevo.protocol.mobile.webbridge.storage.pref.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.StringValue

public class GetPrefValueParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPrefValueParams>() {
    /**
     * The order of these names sets the indexes 0, 1 and 2 that `selectName` returns to the `when`
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("domainName", "itemName", "mapKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "domainName")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter<StringValue?>(
        StringValue::class.java, emptySet(), "mapKey")

    override fun toString(): String = "GeneratedJsonAdapter(" + "GetPrefValueParams" + ")"

    override fun fromJson(reader: JsonReader): GetPrefValueParams {
        var domainName: String? = null
        var itemName: String? = null
        var mapKey: StringValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears more than once, each later value overwrites the earlier one, so the
            // last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for this field throws `unexpectedNull` here; a key that is
                // missing entirely is caught later by `missingProperty`.
                0 -> domainName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domainName",
                    "domainName", reader)
                1 -> itemName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemName", "itemName",
                    reader)
                // A JSON null and an absent key both leave `mapKey` null, so neither is an error.
                2 -> mapKey = nullableStringValueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // property.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after `endObject`, so a required field that is still null here never
        // appeared in the object.
        return GetPrefValueParams(
            domainName = domainName ?: throw Util.missingProperty("domainName", "domainName", reader),
            itemName = itemName ?: throw Util.missingProperty("itemName", "itemName", reader),
            mapKey = mapKey
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPrefValueParams?) {
        if (value_ == null) {
            // This adapter itself refuses a null object; writing null needs the `nullSafe()`
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domainName")
        stringAdapter.toJson(writer, value_.domainName)
        writer.name("itemName")
        stringAdapter.toJson(writer, value_.itemName)
        writer.name("mapKey")
        nullableStringValueAdapter.toJson(writer, value_.mapKey)
        writer.endObject()
    }
}
