/*
 * Converts CorpGroupInvitation to and from a JSON object with Moshi. fromJson reads keys in any
 * order into nullable locals and skips unknown keys. It builds the object only if all six keys
 * were present and non-null. toJson writes all six keys in a fixed order. The field adapters are
 * obtained once from the Moshi instance at construction and reused on every call.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorpGroupInvitationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CorpGroupInvitation>() {
    /**
     * The position of each name is the index selectName returns, so the branches in fromJson (0
     * for token through 5 for expiresAt) depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token",
            "corpGroupId",
            "email",
            "phone",
            "hasAdminRole",
            "expiresAt")

    /**
     * One String adapter is shared by token, corpGroupId, email and phone.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "hasAdminRole")

    /**
     * Requested for the primitive long type to match the non-null Long property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "expiresAt")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CorpGroupInvitation").append(')')
    }

    override fun fromJson(reader: JsonReader): CorpGroupInvitation {
        var token: String? = null
        var corpGroupId: String? = null
        var email: String? = null
        var phone: String? = null
        var hasAdminRole: Boolean? = null
        var expiresAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option's index, or -1 for a name not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws here rather than being treated as
                // absent, and a repeated key simply overwrites the earlier value.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                1 -> corpGroupId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("corpGroupId", "corpGroupId", reader)
                2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                3 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                        "phone", reader)
                4 -> hasAdminRole = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasAdminRole", "hasAdminRole", reader)
                5 -> expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
                        "expiresAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty; for
        // example, an object lacking expiresAt fails even if the other five fields are valid.
        return CorpGroupInvitation(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            corpGroupId = corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId",
                reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            hasAdminRole = hasAdminRole ?: throw Util.missingProperty("hasAdminRole", "hasAdminRole",
                reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorpGroupInvitation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, regardless of input order, and all six always
        // appear.
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("corpGroupId")
        stringAdapter.toJson(writer, value_.corpGroupId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("hasAdminRole")
        booleanAdapter.toJson(writer, value_.hasAdminRole)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }
}
