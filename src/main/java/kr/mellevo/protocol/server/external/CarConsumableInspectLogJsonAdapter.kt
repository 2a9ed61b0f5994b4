/*
 * Converts CarConsumableInspectLog to and from a JSON object with keys id, consumableType, state
 * and createdAt, passing each value to an adapter obtained from Moshi. Reading fills nullable
 * locals and records in a bit mask whether state was seen. It then builds the object through the
 * plain constructor, or through the reflected Kotlin default-argument constructor cached in
 * constructorRef when state is absent. Writing emits all four keys in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarConsumableInspectLogJsonAdapter(moshi: Moshi) : JsonAdapter<CarConsumableInspectLog>() {
    /**
     * The index of each name is the value selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "consumableType", "state",
            "createdAt")

    /**
     * Shared by id and consumableType, which are both read and written as strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val stateAdapter: JsonAdapter<CarConsumableInspectLog.State> =
            moshi.adapter(CarConsumableInspectLog.State::class.java, emptySet(), "state")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "createdAt")

    /**
     * Caches the reflected default-argument constructor; two concurrent first calls may each look
     * it up, and the last assignment is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CarConsumableInspectLog>? = null

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("CarConsumableInspectLog").append(')')
        }
    }

    /**
     * A JSON null for any known key throws via unexpectedNull, a missing id, consumableType or
     * createdAt throws via missingProperty, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CarConsumableInspectLog {
        var id: String? = null
        var consumableType: String? = null
        var state: CarConsumableInspectLog.State? = null
        var createdAt: Long? = null
        // Bit 2 is cleared once "state" was read; if it stays set, the constructor default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> consumableType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("consumableType", "consumableType", reader)
                2 -> {
                    state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                            "state", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> createdAt = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing only bit value 4 from -1 gives -1 and inv(4) = -5, so this branch runs exactly
        // when state was read and every argument can be passed directly; the cast holds because
        // state is non-null in that case.
        if (mask0 == -5) {
            return CarConsumableInspectLog(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    consumableType = consumableType ?: throw Util.missingProperty("consumableType",
                            "consumableType", reader),
                    state = state as CarConsumableInspectLog.State,
                    createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt",
                            reader)
            )
        }
        // Reached only when state was absent: the mask still has bit value 4 set, which tells the
        // default-argument constructor to use its own state default while the other three values
        // stay required.
        val localConstructor: Constructor<CarConsumableInspectLog> = this.constructorRef
                ?: CarConsumableInspectLog::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, CarConsumableInspectLog.State::class.java,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                consumableType ?: throw Util.missingProperty("consumableType", "consumableType",
                        reader),
                state,
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                mask0,
                // DefaultConstructorMarker
                null
        )
    }

    /**
     * Rejects a null value instead of writing JSON null, and always writes all four properties.
     */
    override fun toJson(writer: JsonWriter, value_: CarConsumableInspectLog?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("consumableType")
        stringAdapter.toJson(writer, value_.consumableType)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("createdAt")
        longAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
