/*
 * Converts the two-flag consent value to and from a JSON object with Moshi. Reading matches each
 * property name against a prebuilt options table, fills nullable locals, and only builds the value
 * once the object is closed. A JSON null or a missing property throws. Writing always emits both
 * properties in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UpdateCasperEventAgreementsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCasperEventAgreementsParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("providingPersonalInfoAgreed",
            "receivingMarketingInfoAgreed")

    /**
     * One primitive Boolean adapter is shared by both properties because they have the same type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "providingPersonalInfoAgreed")

    /**
     * 55 is the exact length: 21 characters for the prefix, 33 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("UpdateCasperEventAgreementsParams").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateCasperEventAgreementsParams {
        var providingPersonalInfoAgreed: Boolean? = null
        var receivingMarketingInfoAgreed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options. For example,
            // {"providingPersonalInfoAgreed":true,"x":1} sets the first local at 0, skips "x" at
            // -1, and then fails below because the second flag is still null.
            when (reader.selectName(options)) {
                0 -> providingPersonalInfoAgreed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providingPersonalInfoAgreed",
                        "providingPersonalInfoAgreed", reader)
                1 -> receivingMarketingInfoAgreed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receivingMarketingInfoAgreed",
                        "receivingMarketingInfoAgreed", reader)
                -1 -> {
                    // On -1 the unmatched name has not been consumed yet, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties are checked only after the whole object has been read.
        return UpdateCasperEventAgreementsParams(providingPersonalInfoAgreed = providingPersonalInfoAgreed ?: throw Util.missingProperty("providingPersonalInfoAgreed",
                "providingPersonalInfoAgreed", reader), receivingMarketingInfoAgreed = receivingMarketingInfoAgreed ?: throw Util.missingProperty("receivingMarketingInfoAgreed",
                "receivingMarketingInfoAgreed", reader))
    }

    override fun toJson(writer: JsonWriter, value: UpdateCasperEventAgreementsParams?) {
        // Null is rejected here, so callers that need null output must wrap this adapter in
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("providingPersonalInfoAgreed")
        booleanAdapter.toJson(writer, value.providingPersonalInfoAgreed)

        writer.name("receivingMarketingInfoAgreed")
        booleanAdapter.toJson(writer, value.receivingMarketingInfoAgreed)

        writer.endObject()
    }
}
