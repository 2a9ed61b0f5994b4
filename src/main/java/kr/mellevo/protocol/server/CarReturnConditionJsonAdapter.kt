/*
 * Reads and writes CarReturnCondition objects as JSON objects with the keys "type" and "valid",
 * handing each field to an adapter obtained from the supplied Moshi and skipping any other key.
 * fromJson records in a bit mask whether the defaulted field was read. It then calls either the
 * normal constructor or a reflectively found defaults constructor, which is looked up once and
 * cached in constructorRef.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarReturnConditionJsonAdapter(moshi: Moshi) : JsonAdapter<CarReturnCondition>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "valid",
    )

    private val carReturnConditionTypeAdapter: JsonAdapter<CarReturnConditionType> =
        moshi.adapter(CarReturnConditionType::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "valid")

    /**
     * Filled on first use; volatile makes the cached constructor visible to other threads, and a
     * race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CarReturnCondition>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CarReturnCondition)"

    override fun fromJson(reader: JsonReader): CarReturnCondition {
        var type: CarReturnConditionType? = null
        var valid: Boolean? = null
        // Bit cleared for each defaulted parameter that was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = carReturnConditionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    // Only "type" is treated as a defaulted parameter, so only bit 0 is ever
                    // cleared; "valid" is never tracked in the mask.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null for valid throws here, while an absent "valid" key is
                    // caught later by missingProperty on either path.
                    valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"ENGINE_OFF","valid":true} leaves mask 0xfffffffe and takes the direct
        // path; {"valid":true} keeps -1, so type is passed as null with bit 0 still set and the
        // constructor supplies its default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CarReturnCondition(
                type = type as CarReturnConditionType,
                valid = valid ?: throw Util.missingProperty("valid", "valid", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CarReturnCondition> = this.constructorRef
                ?: CarReturnCondition::class.java.getDeclaredConstructor(CarReturnConditionType::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                type,
                valid ?: throw Util.missingProperty("valid", "valid", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Both keys are always written, in the same order that fromJson's options list them.
     */
    override fun toJson(writer: JsonWriter, value_: CarReturnCondition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        carReturnConditionTypeAdapter.toJson(writer, value_.type)
        writer.name("valid")
        booleanAdapter.toJson(writer, value_.valid)
        writer.endObject()
    }
}
