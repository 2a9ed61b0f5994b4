/*
 * Converts CarReturnConditions to and from JSON objects with the keys "conditions" and
 * "lastDoorLockedAt", skipping unknown keys. Both constructor parameters have defaults, so
 * fromJson clears bit 0 or bit 1 of mask0 when it reads the matching key. Only when both keys were
 * read does it call the constructor directly. Otherwise it passes the mask to the synthetic
 * defaults constructor, which it looks up once and caches in constructorRef.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Int64Value

class CarReturnConditionsJsonAdapter(moshi: Moshi) : JsonAdapter<CarReturnConditions>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "conditions",
        "lastDoorLockedAt",
    )

    private val listOfCarReturnConditionAdapter: JsonAdapter<List<CarReturnCondition>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CarReturnCondition::class.java), emptySet(),
            "conditions")

    private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> =
        moshi.adapter(Int64Value::class.java, emptySet(), "lastDoorLockedAt")

    @Volatile
    private var constructorRef: Constructor<CarReturnConditions>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CarReturnConditions)"

    override fun fromJson(reader: JsonReader): CarReturnConditions {
        var conditions: List<CarReturnCondition>? = null
        var lastDoorLockedAt: Int64Value? = null
        // Bit cleared for each defaulted parameter that was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for conditions throws rather than falling back to the empty-list
                    // default.
                    conditions = listOfCarReturnConditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conditions",
                            "conditions", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null is accepted and still clears bit 1, so the value stays null
                    // instead of being treated as absent.
                    lastDoorLockedAt = nullableInt64ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: {"conditions":[]} leaves mask
        // 0xfffffffe, so the reflective path runs with lastDoorLockedAt null and bit 1 still set,
        // and the constructor applies its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CarReturnConditions(
                conditions = conditions as List<CarReturnCondition>,
                lastDoorLockedAt = lastDoorLockedAt
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CarReturnConditions> = this.constructorRef
                ?: CarReturnConditions::class.java.getDeclaredConstructor(List::class.java, Int64Value::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that the synthetic constructor's
            // signature requires, matching the DEFAULT_CONSTRUCTOR_MARKER type used in the lookup.
            return localConstructor.newInstance(
                conditions,
                lastDoorLockedAt,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarReturnConditions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conditions")
        listOfCarReturnConditionAdapter.toJson(writer, value_.conditions)
        // lastDoorLockedAt is written even when it is null; how that null appears is left to
        // nullableInt64ValueAdapter and the writer.
        writer.name("lastDoorLockedAt")
        nullableInt64ValueAdapter.toJson(writer, value_.lastDoorLockedAt)
        writer.endObject()
    }
}
