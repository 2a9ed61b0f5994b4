/*
 * Converts MemberCarRental to and from a JSON object with Moshi, with each key mapped to a
 * constructor field. fromJson accepts the keys in any order, collects the seven values into
 * nullable locals, and builds the instance only after the closing brace. This means a key given as
 * JSON null and a key that is absent fail with different errors. toJson writes every field in
 * declaration order through the same two shared adapters.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberCarRentalJsonAdapter(moshi: Moshi) : JsonAdapter<MemberCarRental>() {
    /**
     * The positions here are the indexes selectName returns, so the when branches 0 to 6 depend on
     * this order; changing one means changing the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "memberId", "name", "userid", "carRentalCount", "chargedAmount", "discountAmount",
        "paymentAmount",
    )
    /**
     * One String adapter serves memberId, name and userid, and one primitive Int adapter serves
     * the four numeric fields; the trailing name is used for error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "memberId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "carRentalCount")

    override fun toString(): String {
        return "GeneratedJsonAdapter(MemberCarRental)"
    }

    override fun fromJson(reader: JsonReader): MemberCarRental {
        reader.beginObject()
        var memberId: String? = null
        var name: String? = null
        var userid: String? = null
        var carRentalCount: Int? = null
        var chargedAmount: Int? = null
        var discountAmount: Int? = null
        var paymentAmount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null throws at once. A repeated key overwrites the
                // earlier value, so its last occurrence wins.
                0 -> memberId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("memberId", "memberId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("name", "name", reader)
                2 -> userid = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("userid", "userid", reader)
                3 -> carRentalCount = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("carRentalCount", "carRentalCount", reader)
                4 -> chargedAmount = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("chargedAmount", "chargedAmount", reader)
                5 -> discountAmount = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("discountAmount", "discountAmount", reader)
                6 -> paymentAmount = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("paymentAmount", "paymentAmount", reader)
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared, which is reported as a
        // missing property. For example, an object lacking paymentAmount fails on that field even
        // if the other six are valid.
        return MemberCarRental(
            memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            userid = userid ?: throw Util.missingProperty("userid", "userid", reader),
            carRentalCount = carRentalCount ?: throw Util.missingProperty("carRentalCount",
                "carRentalCount", reader),
            chargedAmount = chargedAmount ?: throw Util.missingProperty("chargedAmount",
                "chargedAmount", reader),
            discountAmount = discountAmount ?: throw Util.missingProperty("discountAmount",
                "discountAmount", reader),
            paymentAmount = paymentAmount ?: throw Util.missingProperty("paymentAmount",
                "paymentAmount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MemberCarRental?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names are written out here rather than taken from options, so renaming a key must be
        // done in both places to keep the output readable by fromJson.
        writer.beginObject()
        writer.name("memberId")
        stringAdapter.toJson(writer, value.memberId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("userid")
        stringAdapter.toJson(writer, value.userid)
        writer.name("carRentalCount")
        intAdapter.toJson(writer, value.carRentalCount)
        writer.name("chargedAmount")
        intAdapter.toJson(writer, value.chargedAmount)
        writer.name("discountAmount")
        intAdapter.toJson(writer, value.discountAmount)
        writer.name("paymentAmount")
        intAdapter.toJson(writer, value.paymentAmount)
        writer.endObject()
    }
}
