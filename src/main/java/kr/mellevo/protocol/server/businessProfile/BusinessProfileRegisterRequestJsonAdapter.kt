/*
 * Converts BusinessProfileRegisterRequest to and from a JSON object with six required keys using
 * Moshi. fromJson matches each key by index against a fixed option table and hands its value to a
 * shared string, int or boolean adapter. Each value goes into a nullable local, and once the
 * object closes every local must be set or reading fails. toJson writes the six keys in one fixed
 * order. Unknown keys are skipped on read.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BusinessProfileRegisterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessProfileRegisterRequest>() {
    /**
     * The order of these names fixes the indices selectName returns in fromJson (0 is token, 5 is
     * oneselfIdentityValue), so reordering them means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token",
            "email",
            "corpGroupId",
            "billingId",
            "isAutoSendEmail",
            "oneselfIdentityValue")

    /**
     * A single String adapter serves token, email, billingId and oneselfIdentityValue.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "corpGroupId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAutoSendEmail")

    override fun fromJson(reader: JsonReader): BusinessProfileRegisterRequest {
        var token: String? = null
        var email: String? = null
        var corpGroupId: Int? = null
        var billingId: String? = null
        var isAutoSendEmail: Boolean? = null
        var oneselfIdentityValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read both times, and the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, so null never reaches the local even
                // though the local starts out null.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                2 -> corpGroupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpGroupId",
                        "corpGroupId",
                        reader)
                3 -> billingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingId",
                        "billingId",
                        reader)
                4 -> isAutoSendEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAutoSendEmail",
                        "isAutoSendEmail",
                        reader)
                5 -> oneselfIdentityValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oneselfIdentityValue",
                        "oneselfIdentityValue",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed because selectName returns -1 without consuming the
                    // unmatched name, and the value must also be passed over before the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is required, and the first absent one in argument order is reported; for
        // example, input holding only token and email fails on corpGroupId.
        return BusinessProfileRegisterRequest(
                token ?: throw Util.missingProperty("token", "token", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId", reader),
                billingId ?: throw Util.missingProperty("billingId", "billingId", reader),
                isAutoSendEmail ?: throw Util.missingProperty("isAutoSendEmail", "isAutoSendEmail", reader),
                oneselfIdentityValue ?: throw Util.missingProperty("oneselfIdentityValue",
                        "oneselfIdentityValue",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BusinessProfileRegisterRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always written, in the same order as the option table.
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("corpGroupId")
        intAdapter.toJson(writer, value_.corpGroupId)
        writer.name("billingId")
        stringAdapter.toJson(writer, value_.billingId)
        writer.name("isAutoSendEmail")
        booleanAdapter.toJson(writer, value_.isAutoSendEmail)
        writer.name("oneselfIdentityValue")
        stringAdapter.toJson(writer, value_.oneselfIdentityValue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BusinessProfileRegisterRequest)"
}
