/*
 * Converts ResultPhoneNumber to and from JSON with Moshi. fromJson reads an object field by field,
 * keeps only phoneNumber through the String adapter and skips every other name. toJson writes that
 * single field. A null value, a JSON null or an absent field raises an error instead of producing
 * a partial object.
 */
package kr.mellevo.socarapp4.feature.auth.certification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SmsCertificationActivity_ResultPhoneNumberJsonAdapter(moshi: Moshi) :
    JsonAdapter<SmsCertificationActivity.ResultPhoneNumber>() {

    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

    /**
     * Looked up once from Moshi with no qualifiers and reused for every read and write.
     */
    private val phoneNumberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "phoneNumber")

    public override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("SmsCertificationActivity.ResultPhoneNumber").append(')')
    }

    public override fun fromJson(reader: JsonReader): SmsCertificationActivity.ResultPhoneNumber {
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only name in options; an explicit JSON null throws unexpectedNull
                // instead of being stored.
                0 -> phoneNumber = phoneNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                        "phoneNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If phoneNumber never appeared, missingProperty is thrown after the whole object is read;
        // when the key repeats, the last value read wins.
        return SmsCertificationActivity.ResultPhoneNumber(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SmsCertificationActivity.ResultPhoneNumber?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        phoneNumberAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
