/*
 * Converts ChatChannel to and from JSON with the members channelId, message, unreadMessageCount
 * and enabled. Only message may be absent or null; the other three throw unexpectedNull on a JSON
 * null and missingProperty when absent. mask0 tracks whether message appeared, and that choice
 * decides between the primary constructor and a cached, reflectively found default-argument
 * constructor that supplies message's default.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatChannelJsonAdapter(moshi: Moshi) : JsonAdapter<ChatChannel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channelId", "message", "unreadMessageCount", "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "channelId")
    private val nullableChatMessageAdapter: JsonAdapter<ChatMessage?> = moshi.adapter(ChatMessage::class.java, emptySet(), "message")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "unreadMessageCount")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<ChatChannel>? = null

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(ChatChannel)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ChatChannel").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatChannel {
        var channelId: String? = null
        var message: ChatMessage? = null
        var unreadMessageCount: Int? = null
        var enabled: Boolean? = null
        // Only message has a default, so only bit 0 is used. Reading message clears that bit even
        // when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId", "channelId", reader)
                1 -> {
                    message = nullableChatMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                2 -> unreadMessageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadMessageCount", "unreadMessageCount", reader)
                3 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning message was present, so the primary constructor
        // gets whatever was read. Example:
        // {"channelId":"a","message":null,"unreadMessageCount":0,"enabled":true} takes this branch
        // with message null.
        if (mask0 == -2) {
            return ChatChannel(
                channelId = channelId ?: throw Util.missingProperty("channelId", "channelId", reader),
                message = message,
                unreadMessageCount = unreadMessageCount ?: throw Util.missingProperty("unreadMessageCount", "unreadMessageCount", reader),
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
            )
        } else {
            // Reached when message is absent. The signature is the four field types plus the int
            // mask and DefaultConstructorMarker, and it must track any change to ChatChannel's
            // parameters.
            val localConstructor: Constructor<ChatChannel> = this.constructorRef
                ?: ChatChannel::class.java.getDeclaredConstructor(String::class.java, ChatMessage::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The required members are checked before the call, so a missing one still throws
            // missingProperty here. The set bit 0 makes the constructor ignore the null message
            // and use its default.
            return localConstructor.newInstance(
                channelId ?: throw Util.missingProperty("channelId", "channelId", reader),
                message,
                unreadMessageCount ?: throw Util.missingProperty("unreadMessageCount", "unreadMessageCount", reader),
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChatChannel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelId")
        stringAdapter.toJson(writer, value_.channelId)
        writer.name("message")
        nullableChatMessageAdapter.toJson(writer, value_.message)
        writer.name("unreadMessageCount")
        intAdapter.toJson(writer, value_.unreadMessageCount)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
