/*
 * Reads and writes GetMarketingAgreementsParams as a JSON object with no known keys. Reading
 * consumes and discards every member the object holds, and writing emits an empty object.
 */
package kr.mellevo.protocol.server.marketingAgreements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetMarketingAgreementsParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetMarketingAgreementsParams>() {
    /**
     * With no names registered, selectName can only return -1, so every member goes to the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("GetMarketingAgreementsParams").append(')') }

    public override fun fromJson(reader: JsonReader): GetMarketingAgreementsParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The class has no state, so a new instance is returned whatever the input contained.
        return GetMarketingAgreementsParams()
    }

    public override fun toJson(writer: JsonWriter, value: GetMarketingAgreementsParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.endObject()
    }
}
