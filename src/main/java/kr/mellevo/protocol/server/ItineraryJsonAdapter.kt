/*
 * Converts Itinerary objects to and from a JSON object with the keys classId, interval,
 * startPoint, endPoint and rentalOption, passing each value to a Moshi adapter built once in the
 * constructor. Reading goes key by key and records in a bit mask which of the four keys after
 * classId were seen. If all four appeared, the plain constructor is used. Otherwise a constructor
 * found by reflection receives the mask, and Itinerary's defaults fill the missing properties.
 * Writing emits all five keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation

class ItineraryJsonAdapter(moshi: Moshi) : JsonAdapter<Itinerary>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * branches in fromJson: classId is 0 and rentalOption is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "classId",
            "interval",
            "startPoint",
            "endPoint",
            "rentalOption")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "classId")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
            moshi.adapter(Interval::class.java, emptySet(), "interval")

    /**
     * Also used for endPoint, since both startPoint and endPoint hold RentalLocation values.
     */
    private val nullableRentalLocationAdapter: JsonAdapter<RentalLocation?> =
            moshi.adapter(RentalLocation::class.java, emptySet(), "startPoint")

    private val carRentalOptionAdapter: JsonAdapter<CarRentalOption> =
            moshi.adapter(CarRentalOption::class.java, emptySet(), "rentalOption")

    @Volatile
    private var constructorRef: Constructor<Itinerary>? = null

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("Itinerary").append(')') }

    override fun fromJson(reader: JsonReader): Itinerary {
        // Starts with every bit set. Bits 1 to 4 are cleared as interval, startPoint, endPoint and
        // rentalOption are read, so a bit that is still set marks an absent key.
        var mask0 = -1
        reader.beginObject()
        var classId: String? = null
        var interval: Interval? = null
        var startPoint: RentalLocation? = null
        var endPoint: RentalLocation? = null
        var rentalOption: CarRentalOption? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    classId = stringAdapter.fromJson(reader)
                    if (classId == null) {
                        // An explicit null for classId fails here, while a classId that is missing
                        // entirely fails later through missingProperty.
                        throw Util.unexpectedNull("classId", "classId", reader)
                    }
                }
                1 -> {
                    interval = nullableIntervalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    startPoint = nullableRentalLocationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    endPoint = nullableRentalLocationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    rentalOption = carRentalOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "rentalOption", "rentalOption", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present in the JSON.
        if (mask0 == 0xffffffe1.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Itinerary(
                    classId = classId ?: throw Util.missingProperty("classId", "classId", reader),
                    interval = interval,
                    startPoint = startPoint,
                    endPoint = endPoint,
                    rentalOption = rentalOption as CarRentalOption
            )
        } else {
            // Example: JSON with only classId and interval leaves mask0 at 0xfffffffd, so bits 2
            // to 4 tell this constructor to use defaults for startPoint, endPoint and
            // rentalOption.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            Itinerary::class.java.getDeclaredConstructor(String::class.java, Interval::class.java,
                    RentalLocation::class.java, RentalLocation::class.java,
                    CarRentalOption::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The final null fills the parameter typed by Util.DEFAULT_CONSTRUCTOR_MARKER in the
            // lookup above.
            return localConstructor.newInstance(
                    classId ?: throw Util.missingProperty("classId", "classId", reader),
                    interval,
                    startPoint,
                    endPoint,
                    rentalOption,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Itinerary?) {
        // A null value has to be handled by a nullSafe wrapper; this adapter rejects it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("classId")
        stringAdapter.toJson(writer, value_.classId)
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value_.interval)
        writer.name("startPoint")
        nullableRentalLocationAdapter.toJson(writer, value_.startPoint)
        writer.name("endPoint")
        nullableRentalLocationAdapter.toJson(writer, value_.endPoint)
        writer.name("rentalOption")
        carRentalOptionAdapter.toJson(writer, value_.rentalOption)
        writer.endObject()
    }
}
