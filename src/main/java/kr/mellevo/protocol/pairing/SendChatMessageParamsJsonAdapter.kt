/*
 * Converts SendChatMessageParams to and from JSON objects with the keys reservationId, message and
 * type. fromJson accepts the keys in any order and skips unknown ones. It uses a bit mask to
 * record whether type was seen. With type present it calls the constructor directly; without it,
 * it calls the class's defaults constructor by reflection and caches that constructor in
 * constructorRef. toJson always writes all three keys in the same order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SendChatMessageParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendChatMessageParams>() {
    /**
     * selectName returns the position of the matched name here, so 0, 1 and 2 in fromJson mean
     * reservationId, message and type; reordering these names would send values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reservationId", "message", "type")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reservationId")
    private val messageTypeAdapter: JsonAdapter<SendChatMessageParams.MessageType> =
        moshi.adapter(SendChatMessageParams.MessageType::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<SendChatMessageParams>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SendChatMessageParams").append(')')
    }

    override fun fromJson(reader: JsonReader): SendChatMessageParams {
        var reservationId: String? = null
        var message: String? = null
        var type: SendChatMessageParams.MessageType? = null
        // Starts with every bit set; bit 2 (value 4) stands for the third constructor parameter,
        // type, and a bit left set tells the defaults constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reservationId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reservationId", "reservationId", reader)
                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> {
                    type = messageTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    // -1 and 0xFFFFFFFB gives 0xFFFFFFFB, so only bit 2 is cleared, marking type
                    // as supplied.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only type is tracked in the mask, so a missing reservationId or message throws
        // missingProperty in either branch.
        return if (mask == 0xFFFFFFFB.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SendChatMessageParams(
                reservationId = reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                type = type as SendChatMessageParams.MessageType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor to substitute absent optional values
            val localConstructor = constructorRef
                ?: SendChatMessageParams::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    SendChatMessageParams.MessageType::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Arguments follow the defaults constructor's layout: the three values, then the mask,
            // then null for the marker parameter; type is null here, and bit 2 still being set
            // makes the constructor use its default.
            localConstructor.newInstance(
                reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                type,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, params: SendChatMessageParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, params.reservationId)

        writer.name("message")
        stringAdapter.toJson(writer, params.message)

        writer.name("type")
        messageTypeAdapter.toJson(writer, params.type)
        writer.endObject()
    }
}
