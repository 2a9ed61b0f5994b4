/*
 * Converts PassportConnectActivity.StartArgs to and from a JSON object keyed memberItem and
 * subscriptionId, handing each value to a Moshi adapter for Member or String. Reading tolerates
 * extra keys but needs both fields present and non-null. Writing always emits both fields in that
 * order.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.Member

internal class PassportConnectActivity_StartArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PassportConnectActivity.StartArgs>() {

    /**
     * The key order here fixes the indexes selectName returns: 0 for memberItem, 1 for
     * subscriptionId, and -1 for any other name.
     */
    private val options = JsonReader.Options.of("memberItem", "subscriptionId")

    private val memberItemAdapter: JsonAdapter<Member> = moshi
        .adapter(Member::class.java, emptySet(), "memberItem")
    private val subscriptionIdAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "subscriptionId")

    override fun toString(): String {
        return buildString(capacity = 55) {
            append("GeneratedJsonAdapter(")
            append("PassportConnectActivity.StartArgs")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PassportConnectActivity.StartArgs {
        reader.beginObject()
        var memberItem: Member? = null
        var subscriptionId: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit null throws at once, while
            // an absent key is only caught after the loop.
            when (reader.selectName(options)) {
                0 -> memberItem = memberItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberItem", "memberItem", reader)
                1 -> subscriptionId = subscriptionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionId", "subscriptionId", reader)
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields don't
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed; a missing field throws here, citing the
        // reader's path.
        return PassportConnectActivity.StartArgs(
            memberItem = memberItem
                ?: throw Util.missingProperty("memberItem", "memberItem", reader),
            subscriptionId = subscriptionId
                ?: throw Util.missingProperty("subscriptionId", "subscriptionId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PassportConnectActivity.StartArgs?) {
        // A null StartArgs is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberItem")
        memberItemAdapter.toJson(writer, value.memberItem)
        writer.name("subscriptionId")
        subscriptionIdAdapter.toJson(writer, value.subscriptionId)
        writer.endObject()
    }
}
