/*
 * Converts between JSON objects and CarAllocation values using Moshi, with one delegate adapter
 * for each property type. fromJson reads the fields in any order into local variables and records
 * in a bit mask which defaulted properties appeared. It then builds the result through the
 * ordinary constructor or through a reflected defaults constructor. toJson writes the four
 * properties back in a fixed order. The only state kept between calls is the cached defaults
 * constructor.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Interval
import java.lang.reflect.Constructor

public class CarAllocationJsonAdapter(moshi: Moshi) : JsonAdapter<CarAllocation>() {
    /**
     * The order of these names gives the indices that selectName returns, so the branches in
     * fromJson must keep the same order (id 0, refId 1, type 2, interval 3).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "refId", "type", "interval")

    /**
     * One adapter serves both id and refId, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<CarAllocation.Type> = moshi.adapter(CarAllocation.Type::class.java,
        emptySet(), "type")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java, emptySet(),
        "interval")

    @Volatile
    private var constructorRef: Constructor<CarAllocation>? = null

    /**
     * id and refId are required, and a JSON null for either throws at once. type and interval have
     * defaults, so their absence is tracked in mask0 instead of failing; an explicit null for type
     * still throws.
     */
    public override fun fromJson(reader: JsonReader): CarAllocation {
        var id: String? = null
        var refId: String? = null

        var type: CarAllocation.Type? = null

        var interval: Interval? = null
        // Each cleared bit marks a property with a default value that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values so that parsing continues; a
                    // repeated known key simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    refId = stringAdapter.fromJson(reader)
                    if (refId == null) {
                        throw Util.unexpectedNull("refId", "refId", reader)
                    }
                }
                2 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    // Bit 2 matches type's parameter position, and clearing it tells the
                    // constructor to use the value read here.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    interval = nullableIntervalAdapter.fromJson(reader)
                    // A JSON null for interval is accepted and still counts as supplied, so the
                    // null replaces the default.
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // The bits for type (4) and interval (8) are clear only if both keys appeared, which gives
        // 0xfffffff3. In that case the normal constructor runs without defaults, and the cast of
        // type holds because bit 2 is cleared only after a non-null check.
        if (mask0 == 0xfffffff3.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CarAllocation(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                refId = refId ?: throw Util.missingProperty("refId", "refId", reader),
                type = type as CarAllocation.Type,
                interval = interval
            )
        }
        // Looks up the defaults constructor: the four properties, then an int mask and a marker
        // parameter. Set bits in the mask make the constructor substitute defaults for those
        // positions.
        val localConstructor: Constructor<CarAllocation> = this.constructorRef ?:
                CarAllocation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    CarAllocation.Type::class.java, Interval::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For example, if interval is missing then mask0 is 0xfffffffb, so bit 3 makes the default
        // apply and the null passed for interval is ignored.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            refId ?: throw Util.missingProperty("refId", "refId", reader),
            type,
            interval,
            mask0,
            null
        )
    }

    /**
     * Every property is written, including a null interval. Whether a null is emitted or its name
     * dropped depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: CarAllocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("refId")
        stringAdapter.toJson(writer, value_.refId)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value_.interval)
        writer.endObject()
    }

    /**
     * The capacity 35 is exactly the length of "GeneratedJsonAdapter(CarAllocation)".
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CarAllocation").append(')')
    }
}
