/*
 * Converts CouponDetail to and from a JSON object with four keys, passing every value through one
 * shared List<String> adapter. fromJson keeps the values it finds and records in a bitmask which
 * keys were present. When every key was present it calls the primary constructor. Otherwise it
 * calls the Kotlin synthetic defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson always writes all four keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CouponDetail>() {

    /**
     * The index of each name here is the value selectName returns, and it must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "instructions",
        "zoneConstraints",
        "vehicleConstraints",
        "etc",
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "instructions",
    )

    /**
     * Volatile so a constructor found by one thread is seen by the others. Two threads may both
     * look it up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CouponDetail>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CouponDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): CouponDetail {
        var instructions: List<String>? = null
        var zoneConstraints: List<String>? = null
        var vehicleConstraints: List<String>? = null
        var etc: List<String>? = null
        // Starts with all bits set. Reading a field clears its bit: bit 0 for instructions, 1 for
        // zoneConstraints, 2 for vehicleConstraints and 3 for etc. A bit left set means that
        // parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    instructions = listOfStringAdapter.fromJson(reader)
                    // An explicit JSON null throws here instead of falling back to the default
                    // empty list.
                    if (instructions == null) {
                        throw Util.unexpectedNull(
                            "instructions",
                            "instructions",
                            reader,
                        )
                    }
                    // Example: if only instructions and etc appear, mask ends as 0xfffffff6, so
                    // zoneConstraints and vehicleConstraints take their defaults.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    zoneConstraints = listOfStringAdapter.fromJson(reader)
                    if (zoneConstraints == null) {
                        throw Util.unexpectedNull(
                            "zoneConstraints",
                            "zoneConstraints",
                            reader,
                        )
                    }
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    vehicleConstraints = listOfStringAdapter.fromJson(reader)
                    if (vehicleConstraints == null) {
                        throw Util.unexpectedNull(
                            "vehicleConstraints",
                            "vehicleConstraints",
                            reader,
                        )
                    }
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    etc = listOfStringAdapter.fromJson(reader)
                    if (etc == null) {
                        throw Util.unexpectedNull(
                            "etc",
                            "etc",
                            reader,
                        )
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Every field was read; otherwise the synthetic defaults constructor fills the missing ones
        if (mask == 0xfffffff0.toInt()) {
            // The casts hold because a cleared bit means that variable was assigned a non-null
            // list.
            return CouponDetail(
                instructions = instructions as List<String>,
                zoneConstraints = zoneConstraints as List<String>,
                vehicleConstraints = vehicleConstraints as List<String>,
                etc = etc as List<String>,
            )
        }
        var localConstructorRef: Constructor<CouponDetail>? = constructorRef
        if (localConstructorRef == null) {
            // The parameters are the four lists, the int default mask and the marker type, which
            // together make up the synthetic defaults constructor.
            localConstructorRef = CouponDetail::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = localConstructorRef
        }
        // The marker argument is null. Set mask bits make the constructor put empty lists in place
        // of the null variables.
        return localConstructorRef.newInstance(
            instructions,
            zoneConstraints,
            vehicleConstraints,
            etc,
            (mask),
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: CouponDetail?) {
        if (value == null) {
            // Null is rejected here, and a nullSafe() wrapper is what writes null values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as options, even when a list is
        // empty.
        writer.beginObject()
        writer.name("instructions")
        listOfStringAdapter.toJson(writer, value.instructions)
        writer.name("zoneConstraints")
        listOfStringAdapter.toJson(writer, value.zoneConstraints)
        writer.name("vehicleConstraints")
        listOfStringAdapter.toJson(writer, value.vehicleConstraints)
        writer.name("etc")
        listOfStringAdapter.toJson(writer, value.etc)
        writer.endObject()
    }
}
