/*
 * Converts IssueSmartKeyTokenParams to and from a JSON object with a single string field,
 * carRentalId. fromJson matches each name against a fixed option list, skips unknown names, and
 * throws if carRentalId is null or never appears; toJson writes that one field back.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IssueSmartKeyTokenParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<IssueSmartKeyTokenParams>() {
    /**
     * selectName returns 0 for carRentalId because it is the first option, which is what the when
     * branch in fromJson expects.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "carRentalId")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("IssueSmartKeyTokenParams").append(')') }

    override fun fromJson(reader: JsonReader): IssueSmartKeyTokenParams {
        // Stays null until the key is read, so an absent key can still be detected after the loop.
        var carRentalId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here instead of being stored, because the
                    // property cannot be null; if the key repeats, the last value wins.
                    carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "carRentalId", "carRentalId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For an unknown name, both the name and its whole value (including nested
                    // objects) are consumed, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"other":1}, the loop skips the pair, carRentalId is still null, and the
        // exception from missingProperty is thrown here.
        return IssueSmartKeyTokenParams(
            carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId",
                    "carRentalId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IssueSmartKeyTokenParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Produces {"carRentalId":"..."}, which fromJson reads back into an equal object.
        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value_.carRentalId)
        writer.endObject()
    }
}
