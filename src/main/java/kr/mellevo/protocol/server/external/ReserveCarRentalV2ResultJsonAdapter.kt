/*
 * Reads and writes ReserveCarRentalV2Result as a JSON object with one optional carRental key,
 * passing the nested value to a CarRental adapter obtained from the given Moshi. fromJson records
 * in a bit mask whether the key appeared. It then builds the result through the plain constructor
 * when the key was read, and otherwise through a defaults constructor found by reflection and
 * cached in constructorRef.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReserveCarRentalV2ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReserveCarRentalV2Result>() {

    /**
     * selectName returns 0 for carRental and -1 for any other key, which is skipped below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRental")

    private val nullableCarRentalAdapter: JsonAdapter<CarRental?> = moshi.adapter<CarRental?>(
        CarRental::class.java, emptySet(), "carRental"
    )

    @Volatile
    private var constructorRef: Constructor<ReserveCarRentalV2Result>? = null

    override fun fromJson(reader: JsonReader): ReserveCarRentalV2Result {
        var carRental: CarRental? = null
        // Every bit starts set, meaning "use the default"; bit 0 is cleared once carRental is
        // read, even when its JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    carRental = nullableCarRentalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This matches only when bit 0 was cleared, so no default is needed; for {} the mask stays
        // -1 and the defaults path below runs.
        if (mask0 == 0xFFFF_FFFE.toInt()) {
            return ReserveCarRentalV2Result(carRental = carRental)
        }
        // The synthetic constructor takes the arguments, the mask and a marker slot; it is looked
        // up once and stored, and the field is volatile so a stored value is visible to other
        // threads.
        val constructorRef = this.constructorRef
            ?: ReserveCarRentalV2Result::class.java.getDeclaredConstructor(
                CarRental::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return constructorRef.newInstance(carRental, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ReserveCarRentalV2Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("carRental")
        nullableCarRentalAdapter.toJson(writer, value.carRental)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ReserveCarRentalV2Result)"

}
