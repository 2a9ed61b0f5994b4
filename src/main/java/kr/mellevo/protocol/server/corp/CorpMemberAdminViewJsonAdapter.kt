/*
 * Converts CorpMemberAdminView to and from a JSON object through Moshi. fromJson reads keys in any
 * order into nullable locals, rejects explicit nulls and skips unknown keys. It builds the view
 * only if all six keys were present. toJson writes the six fields in a fixed order. The int,
 * string and boolean adapters are fetched once from the Moshi instance at construction and reused
 * on every call.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorpMemberAdminViewJsonAdapter(moshi: Moshi): JsonAdapter<CorpMemberAdminView>() {
    /**
     * The position of each name here must match the branch numbers in fromJson; selectName returns
     * that position for a known key, or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("memberId", "name", "bizProfileEmail",
            "corpGroupId", "corpGroupName", "hasAdminRole")

    /**
     * One adapter per value type serves every field of that type; the last argument is the
     * property name Moshi puts in its error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "memberId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "hasAdminRole")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CorpMemberAdminView").append(')')
    }

    override fun fromJson(reader: JsonReader): CorpMemberAdminView {
        // Each local stays null until its key is read; a repeated key overwrites the earlier
        // value.
        var memberId: Int? = null
        var name: String? = null
        var bizProfileEmail: String? = null
        var corpGroupId: Int? = null
        var corpGroupName: String? = null
        var hasAdminRole: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a present key fails here with unexpectedNull, unlike
                // an absent key, which fails only when the object is built.
                0 -> memberId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
                        "memberId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> bizProfileEmail = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("bizProfileEmail", "bizProfileEmail", reader)
                3 -> corpGroupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpGroupId",
                        "corpGroupId", reader)
                4 -> corpGroupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpGroupName",
                        "corpGroupName", reader)
                5 -> hasAdminRole = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasAdminRole",
                        "hasAdminRole", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value are consumed, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written, so {"memberId":1} alone throws
        // missingProperty for name, the first absent key.
        return CorpMemberAdminView(
                memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                bizProfileEmail = bizProfileEmail ?: throw Util.missingProperty("bizProfileEmail",
                        "bizProfileEmail", reader),
                corpGroupId = corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId",
                        reader),
                corpGroupName = corpGroupName ?: throw Util.missingProperty("corpGroupName",
                        "corpGroupName", reader),
                hasAdminRole = hasAdminRole ?: throw Util.missingProperty("hasAdminRole", "hasAdminRole", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorpMemberAdminView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in declaration order, whatever order fromJson accepted on input.
        writer.beginObject()
        writer.name("memberId")
        intAdapter.toJson(writer, value_.memberId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("bizProfileEmail")
        stringAdapter.toJson(writer, value_.bizProfileEmail)
        writer.name("corpGroupId")
        intAdapter.toJson(writer, value_.corpGroupId)
        writer.name("corpGroupName")
        stringAdapter.toJson(writer, value_.corpGroupName)
        writer.name("hasAdminRole")
        booleanAdapter.toJson(writer, value_.hasAdminRole)
        writer.endObject()
    }
}
