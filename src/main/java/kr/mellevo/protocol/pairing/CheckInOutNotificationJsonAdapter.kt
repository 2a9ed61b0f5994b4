/*
 * Converts CheckInOutNotification to and from a JSON object with Moshi, handing each field to an
 * adapter obtained once from the Moshi instance. fromJson matches names against a fixed options
 * list and uses a bitmask to record whether the defaulted type field arrived. It then calls either
 * the plain constructor or, through reflection, the defaults constructor, which it caches. toJson
 * writes all four fields in declaration order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CheckInOutNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckInOutNotification>() {
    /**
     * selectName returns indexes in this order, so in fromJson's branches 0 is type and 3 is
     * enabledAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "reservationId", "enabled", "enabledAt")

    private val typeAdapter: JsonAdapter<CheckInOutNotification.Type> =
        moshi.adapter(CheckInOutNotification.Type::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "reservationId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "enabledAt")

    @Volatile
    private var constructorRef: Constructor<CheckInOutNotification>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CheckInOutNotification)"
    }

    override fun fromJson(reader: JsonReader): CheckInOutNotification {
        var type: CheckInOutNotification.Type? = null
        var reservationId: String? = null
        var enabled: Boolean? = null
        var enabledAt: Long? = null
        // All bits start set; bit 0 stands for type, the only parameter with a default, and a set
        // bit asks the defaults constructor to use that default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    // Clears bit 0, so after type is read the mask is 0xfffffffe, which is -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // An explicit JSON null for a required field throws here, while an absent field is
                // caught after the loop.
                1 -> reservationId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("reservationId", "reservationId", reader)
                2 -> enabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                3 -> enabledAt = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("enabledAt", "enabledAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input containing type leaves the mask at -2 and takes this branch; input
        // without type keeps the mask at -1 and takes the reflective branch, so type falls back to
        // UNKNOWN_TYPE.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val typeNonNull = type as CheckInOutNotification.Type
            val reservationIdNonNull = reservationId ?: throw Util.missingProperty("reservationId",
                "reservationId", reader)
            val enabledNonNull = enabled ?: throw Util.missingProperty("enabled", "enabled",
                reader)
            val enabledAtNonNull = enabledAt ?: throw Util.missingProperty("enabledAt",
                "enabledAt", reader)
            return CheckInOutNotification(
                type = typeNonNull,
                reservationId = reservationIdNonNull,
                enabled = enabledNonNull,
                enabledAt = enabledAtNonNull
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CheckInOutNotification> = this.constructorRef ?:
                    CheckInOutNotification::class.java.getDeclaredConstructor(
                    CheckInOutNotification.Type::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Here type may be null with the mask still -1, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                type,
                reservationId ?: throw Util.missingProperty("reservationId", "reservationId",
                    reader),
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                enabledAt ?: throw Util.missingProperty("enabledAt", "enabledAt", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CheckInOutNotification?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including type even when it is UNKNOWN_TYPE, so the output
        // always has four names.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("reservationId")
        stringAdapter.toJson(writer, value.reservationId)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("enabledAt")
        longAdapter.toJson(writer, value.enabledAt)
        writer.endObject()
    }
}
