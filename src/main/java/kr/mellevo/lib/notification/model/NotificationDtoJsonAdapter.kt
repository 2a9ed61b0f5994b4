/*
 * Converts NotificationDto to and from JSON objects with Moshi. fromJson matches each name against
 * a fixed options table and passes the value to a shared String, Int or List<Long> adapter. It
 * records in a bitmask which defaultable parameters appeared. When all eleven appeared it calls
 * the ordinary constructor; otherwise it calls the Kotlin default-arguments constructor, which it
 * finds by reflection once and then caches. toJson writes all thirteen properties in the same
 * order as the options table.
 */
package kr.mellevo.lib.notification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * The moshi argument is used only while the delegate adapters are looked up during construction;
 * it is not kept.
 */
internal class NotificationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationDto>() {
    /**
     * Order matters: selectName returns the position of the matched name in this table, and
     * fromJson's when branches and mask bits are keyed to those positions, so adding or reordering
     * a name means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "title",
            "message",
            "uri",
            "imgUrl",
            "notificationId",
            "defaults",
            "vibrationPattern",
            "number",
            "flags",
            "priority",
            "hashKey",
            "pushType")

    /**
     * One String adapter serves all eleven String properties, not just id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Used only for notificationId; a null result is rejected in fromJson rather than passed on.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "notificationId")

    /**
     * The element type is boxed Long, matching the List<Long> property.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "vibrationPattern")

    @Volatile
    private var constructorRef: Constructor<NotificationDto>? = null

    /**
     * A capacity of 37 is exactly the length of GeneratedJsonAdapter(NotificationDto).
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("NotificationDto").append(')') }

    /**
     * Locals start as null so that an absent notificationId can be told apart from a read one;
     * presence of the other defaultable names is tracked by mask0 instead.
     */
    override fun fromJson(reader: JsonReader): NotificationDto {
        var id: String? = null
        var title: String? = null
        var message: String? = null
        var uri: String? = null
        var imgUrl: String? = null
        var notificationId: Int? = null
        var defaults: String? = null
        var vibrationPattern: List<Long>? = null
        var number: String? = null
        var flags: String? = null
        var priority: String? = null
        var hashKey: String? = null
        var pushType: String? = null
        // mask0 starts with every bit set, and reading a defaultable name clears its bit, so a bit
        // still set after the loop means that parameter takes its default. Bits 5 (notificationId)
        // and 7 (vibrationPattern) are never cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)

                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default with null.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    message = this.stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    uri = this.stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    imgUrl = this.stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // notificationId has no mask bit: a null result throws unexpectedNull here,
                    // and an absent name throws missingProperty once the loop ends.
                    notificationId = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("notificationId", "notificationId", reader)

                }
                6 -> {
                    defaults = this.stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x40.inv()
                }
                // A null value is kept as null, and mask0 is left unchanged.
                7 -> vibrationPattern = this.listOfLongAdapter.fromJson(reader)
                8 -> {
                    number = this.stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    flags = this.stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    priority = this.stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    hashKey = this.stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    pushType = this.stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x1000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8032 is -1 with bits 0x1F, 0x40 and 0x1F00 cleared (31 + 64 + 7936 = 8031 taken away).
        // That happens only when all eleven defaultable names were read, so no default is needed
        // and the normal constructor is used.
        if (mask0 == -8032) {
            return NotificationDto(
                id = id,
                title = title,
                message = message,
                uri = uri,
                imgUrl = imgUrl,
                notificationId = notificationId ?: throw Util.missingProperty("notificationId",
                        "notificationId", reader),
                defaults = defaults,
                vibrationPattern = vibrationPattern,
                number = number,
                flags = flags,
                priority = priority,
                hashKey = hashKey,
                pushType = pushType
            )
        } else {
            // Example: JSON that lacks only uri leaves bit 3 set, so mask0 is -8024 and this path
            // runs. The lookup asks for the thirteen property types, then an int mask and the
            // DefaultConstructorMarker, which is the shape of the Kotlin defaults constructor.
            val localConstructor: Constructor<NotificationDto> = this.constructorRef ?:
                NotificationDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments follow the lookup order. The mask tells the constructor which parameters
            // to default, and the final null fills the marker slot. notificationId is checked
            // while the arguments are built, so a missing one throws before any instance is made.
            return localConstructor.newInstance(
                id,
                title,
                message,
                uri,
                imgUrl,
                notificationId ?: throw Util.missingProperty("notificationId", "notificationId",
                    reader),
                defaults,
                vibrationPattern,
                number,
                flags,
                priority,
                hashKey,
                pushType,
                mask0,
                null
            )
        }
    }

    /**
     * Names are written in options order. For a null property the name is still written, and
     * whether the null pair is emitted or dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: NotificationDto?) {
        // A null root is refused rather than written as JSON null; nullSafe() wraps the adapter to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)

        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)

        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)

        writer.name("uri")
        this.stringAdapter.toJson(writer, value_.uri)

        writer.name("imgUrl")
        this.stringAdapter.toJson(writer, value_.imgUrl)

        writer.name("notificationId")
        this.intAdapter.toJson(writer, value_.notificationId)

        writer.name("defaults")
        this.stringAdapter.toJson(writer, value_.defaults)

        writer.name("vibrationPattern")
        this.listOfLongAdapter.toJson(writer, value_.vibrationPattern)

        writer.name("number")
        this.stringAdapter.toJson(writer, value_.number)

        writer.name("flags")
        this.stringAdapter.toJson(writer, value_.flags)

        writer.name("priority")
        this.stringAdapter.toJson(writer, value_.priority)

        writer.name("hashKey")
        this.stringAdapter.toJson(writer, value_.hashKey)

        writer.name("pushType")
        this.stringAdapter.toJson(writer, value_.pushType)

        writer.endObject()
    }
}
