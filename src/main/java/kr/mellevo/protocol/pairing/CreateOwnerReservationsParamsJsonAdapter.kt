/*
 * Converts CreateOwnerReservationsParams to and from a JSON object with the keys "carId" and
 * "intervals", handing each value to an adapter taken from the Moshi instance. fromJson records
 * which keys appeared, throws when a value is JSON null or carId is absent, and skips unknown
 * keys. When "intervals" is absent, it builds the object through the Kotlin default-argument
 * constructor, looked up by reflection once and cached, so the declared default applies. toJson
 * always writes both keys.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval

class CreateOwnerReservationsParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateOwnerReservationsParams>() {
    /**
     * The key order here fixes the indices that selectName returns below: 0 for carId, 1 for
     * intervals, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carId", "intervals")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carId")

    private val listOfIntervalAdapter: JsonAdapter<List<Interval>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Interval::class.java), emptySet(), "intervals")

    /**
     * Volatile so a constructor looked up on one thread is seen by the others; two threads racing
     * here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreateOwnerReservationsParams>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CreateOwnerReservationsParams").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateOwnerReservationsParams {
        var carId: String? = null
        var intervals: List<Interval>? = null
        // Bit 1 is cleared once "intervals" has been read; -3 means no default is needed.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for carId fails at once, while an absent carId fails
                    // only after the whole object has been read.
                    carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId", "carId", reader)
                }
                1 -> {
                    intervals = listOfIntervalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("intervals", "intervals", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -3) {
            return CreateOwnerReservationsParams(
                carId = carId ?: throw Util.missingProperty("carId", "carId", reader),
                intervals = intervals as List<Interval>
            )
        } else {
            // Reached only when "intervals" was absent, so mask0 is still -1 and intervals is
            // null; for {"carId":"c1"} the constructor receives ("c1", null, -1, null), and the
            // set bit makes it use emptyList().
            val localConstructor: Constructor<CreateOwnerReservationsParams> = this.constructorRef
                ?: CreateOwnerReservationsParams::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                carId ?: throw Util.missingProperty("carId", "carId", reader),
                intervals,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateOwnerReservationsParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("carId")
        stringAdapter.toJson(writer, value.carId)

        writer.name("intervals")
        listOfIntervalAdapter.toJson(writer, value.intervals)

        writer.endObject()
    }
}
