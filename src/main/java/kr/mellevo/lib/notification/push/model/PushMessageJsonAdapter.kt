/*
 * Converts PushMessage to and from JSON with Moshi. The nested notification, the delay and the
 * channel settings are each handled by an adapter obtained from the Moshi instance. fromJson
 * records in a bitmask which of the two defaultable properties appeared. If both appeared it calls
 * the constructor directly; otherwise it calls the Kotlin defaults constructor, found by
 * reflection and cached. channelSettings must be present with a non-null value, and toJson writes
 * the three names in options order.
 */
package kr.mellevo.lib.notification.push.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.lib.notification.model.NotificationChannelSetting
import kr.mellevo.lib.notification.model.NotificationDto

internal class PushMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushMessage>() {
    /**
     * Positions 0 to 2 in this table drive fromJson's when branches and mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationDto",
            "delayTime",
            "channelSettings")

    private val notificationDtoAdapter: JsonAdapter<NotificationDto> =
        moshi.adapter(NotificationDto::class.java, emptySet(), "notificationDto")

    /**
     * Looked up for the boxed Long type, so delayTime can hold null.
     */
    private val delayTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "delayTime")

    private val channelSettingsAdapter: JsonAdapter<NotificationChannelSetting> =
        moshi.adapter(NotificationChannelSetting::class.java, emptySet(), "channelSettings")

    @Volatile
    private var constructorRef: Constructor<PushMessage>? = null

    /**
     * A capacity of 33 is exactly the length of GeneratedJsonAdapter(PushMessage).
     */
    override fun toString(): String =
            buildString(33) { append("GeneratedJsonAdapter(").append("PushMessage").append(')') }

    override fun fromJson(reader: JsonReader): PushMessage {
        var notificationDto: NotificationDto? = null
        var delayTime: Long? = null
        var channelSettings: NotificationChannelSetting? = null
        // Bit 0 stands for notificationDto and bit 1 for delayTime. A bit left set after the loop
        // makes that parameter take its default, and a JSON null still clears the bit and yields
        // null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    notificationDto = this.notificationDtoAdapter.fromJson(reader)

                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    delayTime = this.delayTimeAdapter.fromJson(reader)

                    mask0 = mask0 and 0x2.inv()
                }
                // channelSettings has no mask bit: a null result throws unexpectedNull here, and
                // an absent name throws missingProperty after the loop.
                2 -> channelSettings = this.channelSettingsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("channelSettings", "channelSettings", reader)
                -1                   -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its whole value are both consumed, so the next selectName
                    // starts on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both optional names were present, so the
        // plain constructor runs.
        if (mask0 == -4) {
            return PushMessage(
                notificationDto = notificationDto,
                delayTime = delayTime,
                channelSettings = channelSettings ?: throw Util.missingProperty("channelSettings",
                        "channelSettings", reader)
            )
        } else {
            // Example: an object with only channelSettings leaves mask0 at -1, so notificationDto
            // and delayTime both take their defaults through this constructor. The lookup lists
            // the three property types, an int mask and the DefaultConstructorMarker.
            val localConstructor: Constructor<PushMessage> = this.constructorRef ?:
                PushMessage::class.java.getDeclaredConstructor(
                    NotificationDto::class.java,
                    Long::class.javaObjectType,
                    NotificationChannelSetting::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The final null fills the DefaultConstructorMarker slot, and channelSettings is
            // checked before the call.
            return localConstructor.newInstance(
                notificationDto,
                delayTime,
                channelSettings ?: throw Util.missingProperty("channelSettings",
                        "channelSettings", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null root is refused. A null notificationDto or delayTime is emitted or dropped according
     * to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PushMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notificationDto")
        this.notificationDtoAdapter.toJson(writer, value_.notificationDto)

        writer.name("delayTime")
        this.delayTimeAdapter.toJson(writer, value_.delayTime)

        writer.name("channelSettings")
        this.channelSettingsAdapter.toJson(writer, value_.channelSettings)

        writer.endObject()
    }
}
