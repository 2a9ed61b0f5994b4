/*
 * Reads and writes SmartKeyParams as a JSON object for Moshi. fromJson matches each field name to
 * an index, skips unknown names and tracks which defaultable fields were present in a bitmask. If
 * both were present it calls the primary constructor; otherwise it calls, through cached
 * reflection, the constructor that fills in Kotlin defaults. toJson writes all five fields in a
 * fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.MeasuredLocation

internal class SmartKeyParamsJsonAdapter(moshi: Moshi): JsonAdapter<SmartKeyParams>() {

    /**
     * The position of each name here is the index that fromJson's when branches switch on, so the
     * two must stay in the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("smartKeyToken", "command", "carRentalId", "memberLocation", "actionUuid")

    /**
     * One string adapter serves smartKeyToken, carRentalId and actionUuid.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "smartKeyToken")

    private val smartKeyCommandAdapter: JsonAdapter<SmartKeyCommand> = moshi.adapter(SmartKeyCommand::class.java,
        emptySet(), "command")

    private val nullableMeasuredLocationAdapter: JsonAdapter<MeasuredLocation?> =
        moshi.adapter(MeasuredLocation::class.java, emptySet(), "memberLocation")

    /**
     * Filled lazily in fromJson; if two threads race, at worst both repeat the same reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SmartKeyParams>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SmartKeyParams").append(')')
    }

    override fun fromJson(reader: JsonReader): SmartKeyParams {
        var smartKeyToken: String? = null
        var command: SmartKeyCommand? = null
        var carRentalId: String? = null
        var memberLocation: MeasuredLocation? = null
        var actionUuid: String? = null
        // Bit n stands for constructor parameter n; a set bit tells the defaults constructor to
        // use the default value. Only command (bit 1) and memberLocation (bit 3) have defaults, so
        // only those bits are ever cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, while a field that is absent is reported only
                // after the loop, as a missing property.
                0 -> smartKeyToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smartKeyToken", "smartKeyToken",
                    reader)
                1 -> {
                    command = smartKeyCommandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("command", "command",
                        reader)

                    mask = mask and (1 shl 1).inv()
                }
                2 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId",
                    "carRentalId",
                    reader)
                3 -> {

                    // Null is accepted, and the bit is cleared even for a JSON null, so the parsed
                    // null is passed on.
                    memberLocation = nullableMeasuredLocationAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> actionUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionUuid", "actionUuid",
                    reader)
            }
        }
        reader.endObject()
        // Every property with a default was read: the primary constructor can be used directly
        if (mask == 0xFFFFFFF5.toInt()) {
            return SmartKeyParams(
                smartKeyToken = smartKeyToken ?: throw Util.missingProperty("smartKeyToken", "smartKeyToken", reader),
                command = command as SmartKeyCommand,
                carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
                memberLocation = memberLocation,
                actionUuid = actionUuid ?: throw Util.missingProperty("actionUuid", "actionUuid", reader)
            )
        } else {
            // The extra Int parameter carries the mask, and the marker type tells this constructor
            // apart from the primary one.
            val localConstructor: Constructor<SmartKeyParams> = constructorRef ?:
            SmartKeyParams::class.java.getDeclaredConstructor(String::class.java,
                SmartKeyCommand::class.java, String::class.java, MeasuredLocation::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // command may still be null here; the constructor replaces it with its default because
            // its mask bit is set.
            return localConstructor.newInstance(
                smartKeyToken ?: throw Util.missingProperty("smartKeyToken", "smartKeyToken", reader),
                command,
                carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
                memberLocation,
                actionUuid ?: throw Util.missingProperty("actionUuid", "actionUuid", reader),
                mask,
                /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SmartKeyParams?) {
        if (value == null) {
            // The adapter accepts only non-null values; wrapping it with nullSafe() makes a null
            // value write as JSON null instead of throwing.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("smartKeyToken")
        stringAdapter.toJson(writer, value.smartKeyToken)
        writer.name("command")
        smartKeyCommandAdapter.toJson(writer, value.command)
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value.carRentalId)
        writer.name("memberLocation")
        nullableMeasuredLocationAdapter.toJson(writer, value.memberLocation)
        writer.name("actionUuid")
        stringAdapter.toJson(writer, value.actionUuid)
        writer.endObject()
    }
}
