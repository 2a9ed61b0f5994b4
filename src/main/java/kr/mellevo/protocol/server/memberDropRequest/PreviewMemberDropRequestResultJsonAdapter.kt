/*
 * Converts PreviewMemberDropRequestResult to and from JSON with Moshi. fromJson accepts keys in
 * any order, matching each name against options, and builds the result only after the closing
 * brace. It fails if any count is absent or null. toJson writes the four properties in a fixed
 * order.
 */
package kr.mellevo.protocol.server.memberDropRequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.StringValue

class PreviewMemberDropRequestResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviewMemberDropRequestResult>() {

    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so
     * reordering this list needs the same change to the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carRentalCount",
        "creditBalance",
        "couponCount",
        "carRentalId"
    )

    /**
     * One adapter serves all three counts, looked up through the primitive int type so Moshi
     * returns its built-in int adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType ?: Int::class.java, emptySet(), "carRentalCount"
    )

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "carRentalId")

    override fun toString(): String = "GeneratedJsonAdapter(PreviewMemberDropRequestResult)"

    override fun fromJson(reader: JsonReader): PreviewMemberDropRequestResult {
        reader.beginObject()
        // These locals stay null until their key is read, which is how a missing count is detected
        // after the loop.
        var carRentalCount: Int? = null
        var creditBalance: Int? = null
        var couponCount: Int? = null
        var carRentalId: StringValue? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> carRentalCount =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "carRentalCount", "carRentalCount", reader
                    )

                1 -> creditBalance =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "creditBalance", "creditBalance", reader
                    )

                2 -> couponCount =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "couponCount", "couponCount", reader
                    )

                // A JSON null or an absent key both leave carRentalId null, unlike the counts.
                3 -> carRentalId = nullableStringValueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreviewMemberDropRequestResult(
            carRentalCount = carRentalCount ?: throw Util.missingProperty(
                "carRentalCount", "carRentalCount", reader
            ),
            creditBalance = creditBalance ?: throw Util.missingProperty(
                "creditBalance", "creditBalance", reader
            ),
            couponCount = couponCount ?: throw Util.missingProperty(
                "couponCount", "couponCount", reader
            ),
            carRentalId = carRentalId
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreviewMemberDropRequestResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRentalCount")
        intAdapter.toJson(writer, value_.carRentalCount)
        writer.name("creditBalance")
        intAdapter.toJson(writer, value_.creditBalance)
        writer.name("couponCount")
        intAdapter.toJson(writer, value_.couponCount)
        writer.name("carRentalId")
        // A null carRentalId is written as a JSON null value, and the writer drops the whole pair
        // unless it serializes nulls.
        nullableStringValueAdapter.toJson(writer, value_.carRentalId)
        writer.endObject()
    }
}
