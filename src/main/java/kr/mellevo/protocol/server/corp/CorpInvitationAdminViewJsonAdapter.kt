/*
 * Converts a CorpInvitationAdminView to and from a JSON object with five keys, using Moshi's
 * string and primitive long adapters. fromJson collects each key into a nullable local while it
 * reads, then builds the view only after the whole object has been consumed. toJson writes the
 * same five keys in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CorpInvitationAdminViewJsonAdapter(moshi: Moshi) : JsonAdapter<CorpInvitationAdminView>() {
    /**
     * The position of each name here is the index selectName returns, so "phone" maps to 2 in
     * fromJson; reordering this list without changing the when branches would send values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("invitationId", "email", "phone",
            "corpGroupName", "expiresAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "invitationId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "expiresAt")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("CorpInvitationAdminView").append(')') }

    override fun fromJson(reader: JsonReader): CorpInvitationAdminView {
        var invitationId: String? = null
        var email: String? = null
        var phone: String? = null
        var corpGroupName: String? = null
        var expiresAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key fails at once with unexpectedNull instead of
                // counting as absent. If a key repeats, the later value overwrites the earlier
                // one.
                0 -> invitationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitationId", "invitationId", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                3 -> corpGroupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpGroupName",
                        "corpGroupName", reader)
                4 -> expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt", "expiresAt",
                        reader)
                -1 -> {
                    // An unrecognised key such as "status" yields -1, and both its name and its
                    // value are skipped so the reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty reports the first
        // such field in this order.
        return CorpInvitationAdminView(
            invitationId = invitationId ?: throw Util.missingProperty("invitationId", "invitationId", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            corpGroupName = corpGroupName ?: throw Util.missingProperty("corpGroupName", "corpGroupName", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorpInvitationAdminView?) {
        // This adapter rejects a null value; nullable use needs the adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invitationId")
        stringAdapter.toJson(writer, value_.invitationId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("corpGroupName")
        stringAdapter.toJson(writer, value_.corpGroupName)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }
}
