/*
 * Reads and writes the field-less params object as JSON with Moshi. Every input key is skipped,
 * and a non-null value is written as an empty object; null throws unless the adapter is wrapped
 * with nullSafe().
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetCorpGroupRegulationsParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetCorpGroupRegulationsParams>() {
    /**
     * No names are registered, so selectName returns -1 for every key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetCorpGroupRegulationsParams").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetCorpGroupRegulationsParams {
        reader.beginObject()
        while (reader.hasNext()) {
            // Each key is skipped along with its value, so input such as {"a":1} or {} still
            // yields a new params object.
            if (reader.selectName(options) == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
        }
        reader.endObject()
        return GetCorpGroupRegulationsParams()
    }

    public override fun toJson(writer: JsonWriter, value_: GetCorpGroupRegulationsParams?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
