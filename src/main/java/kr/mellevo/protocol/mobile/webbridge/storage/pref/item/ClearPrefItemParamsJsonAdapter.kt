/*
 * Converts ClearPrefItemParams to and from a JSON object with two string fields using Moshi.
 * fromJson accepts the names in any order and skips unknown ones. It builds the object only after
 * the whole JSON object is consumed. toJson writes both fields in a fixed order through one shared
 * String adapter.
 */
package kr.mellevo.protocol.mobile.webbridge.storage.pref.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClearPrefItemParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClearPrefItemParams>() {

    /**
     * selectName returns 0 for domainName, 1 for itemName and -1 for any other name, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("domainName", "itemName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "domainName")

    override fun toString(): String = buildString(capacity = 41) { append("GeneratedJsonAdapter(ClearPrefItemParams)") }

    override fun fromJson(reader: JsonReader): ClearPrefItemParams {
        var domainName: String? = null
        var itemName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws at once instead of being stored, and a
                // repeated name overwrites the earlier value.
                0 -> domainName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domainName", "domainName", reader)
                1 -> itemName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemName", "itemName", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object throws missingProperty here, so {"domainName":"a"} fails
        // on itemName.
        return ClearPrefItemParams(
            domainName = domainName ?: throw Util.missingProperty("domainName", "domainName", reader),
            itemName = itemName ?: throw Util.missingProperty("itemName", "itemName", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClearPrefItemParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domainName")
        stringAdapter.toJson(writer, value_.domainName)
        writer.name("itemName")
        stringAdapter.toJson(writer, value_.itemName)
        writer.endObject()
    }
}
