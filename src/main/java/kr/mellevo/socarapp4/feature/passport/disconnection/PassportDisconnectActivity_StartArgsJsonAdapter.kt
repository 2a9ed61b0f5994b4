/*
 * Converts PassportDisconnectActivity.StartArgs to and from JSON with Moshi. Reading expects an
 * object, takes its single member field through Moshi's Member adapter and skips any other names.
 * Writing emits that same single field.
 */
package kr.mellevo.socarapp4.feature.passport.disconnection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.Member

class PassportDisconnectActivity_StartArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PassportDisconnectActivity.StartArgs>() {
    /**
     * selectName returns 0 for member and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("member")

    private val memberAdapter: JsonAdapter<Member> = moshi.adapter(Member::class.java,
            emptySet(), "member")

    /**
     * 58 is the exact length of the text built here: 20 + 1 + 36 + 1 characters.
     */
    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter").append('(').append("PassportDisconnectActivity.StartArgs").append(')')
        }


    override fun fromJson(reader: JsonReader): PassportDisconnectActivity.StartArgs {
        // Stays null until the name is seen; a repeated member key overwrites the earlier value.
        var member: Member? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for member fails at once instead of being treated as
                // absent.
                0 -> member = memberAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("member", "member", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without member, such as {} or {"other":1}, throws missingProperty here.
        return PassportDisconnectActivity.StartArgs(
            member = member ?: throw Util.missingProperty("member", "member", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PassportDisconnectActivity.StartArgs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("member")
        memberAdapter.toJson(writer, value.member)
        writer.endObject()
    }
}
