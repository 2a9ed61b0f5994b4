/*
 * Converts RequestCertParams to and from JSON with Moshi. Reading stores each known field in a
 * nullable local and builds the object only after the whole JSON object is consumed. A field that
 * holds JSON null fails as soon as it is read, and a field that never appears fails at the end.
 * Writing emits all seven fields in a fixed order.
 */
package kr.mellevo.protocol.server.auth.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class RequestCertParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RequestCertParams>() {
    /**
     * selectName returns a position in this list, so the when branches in fromJson must follow
     * this exact order; reordering only one of them would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "phoneNumber",
        "name",
        "birthdate",
        "memberId",
        "returnAppScheme",
        "os",
        "channel",
    )

    /**
     * One String adapter is shared by all six string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phoneNumber",
    )

    /**
     * Built for the primitive long type because memberId is a non-null Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "memberId",
    )

    /**
     * The capacity 39 is the exact length of "GeneratedJsonAdapter(RequestCertParams)": 21
     * characters for the prefix and its paren, 17 for the name and 1 for the closing paren.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RequestCertParams").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestCertParams {
        // Null here means the key has not been seen yet, so presence is tracked without extra
        // flags.
        var phoneNumber: String? = null
        var name: String? = null
        var birthdate: String? = null
        var memberId: Long? = null
        var returnAppScheme: String? = null
        var os: String? = null
        var channel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins, because each branch just reassigns its
            // local.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here instead of being treated as an absent
                    // field.
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber", "phoneNumber", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                2 -> {
                    birthdate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("birthdate", "birthdate", reader)
                }
                3 -> {
                    memberId = longAdapter.fromJson(reader) ?: throw unexpectedNull("memberId", "memberId", reader)
                }
                4 -> {
                    returnAppScheme = stringAdapter.fromJson(reader) ?: throw unexpectedNull("returnAppScheme", "returnAppScheme", reader)
                }
                5 -> {
                    os = stringAdapter.fromJson(reader) ?: throw unexpectedNull("os", "os", reader)
                }
                6 -> {
                    channel = stringAdapter.fromJson(reader) ?: throw unexpectedNull("channel", "channel", reader)
                }
                -1 -> {
                    // Unknown keys get -1, so in {"name":"a","extra":1} the "extra" entry is
                    // skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A field that was never seen leaves its local null and throws here, so input lacking only
        // memberId fails even after the other six fields were read.
        return RequestCertParams(
            phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            birthdate = birthdate ?: throw missingProperty("birthdate", "birthdate", reader),
            memberId = memberId ?: throw missingProperty("memberId", "memberId", reader),
            returnAppScheme = returnAppScheme ?: throw missingProperty("returnAppScheme", "returnAppScheme", reader),
            os = os ?: throw missingProperty("os", "os", reader),
            channel = channel ?: throw missingProperty("channel", "channel", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestCertParams?) {
        // Null input is refused instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options list.
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("birthdate")
        stringAdapter.toJson(writer, value.birthdate)

        writer.name("memberId")
        longAdapter.toJson(writer, value.memberId)

        writer.name("returnAppScheme")
        stringAdapter.toJson(writer, value.returnAppScheme)

        writer.name("os")
        stringAdapter.toJson(writer, value.os)

        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)

        writer.endObject()
    }
}
