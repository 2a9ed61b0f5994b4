/*
 * Moshi adapter that converts RegisterTadaDriverInsuranceParams to and from a JSON object with the
 * keys carRentalId, driverId and driverInsuranceId. fromJson collects each known key into a local
 * and skips unknown keys. It then builds the object directly when driverId was present, or through
 * the synthetic defaults constructor when driverId was absent, so the declared default applies.
 * toJson always writes all three keys.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("unused")
class RegisterTadaDriverInsuranceParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterTadaDriverInsuranceParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId", "driverId",
            "driverInsuranceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "carRentalId")

    private val nullableDriverIdAdapter: JsonAdapter<DriverId?> = moshi.adapter(DriverId::class.java,
            emptySet(), "driverId")

    /**
     * Caches the reflective constructor lookup. Volatile makes the cached value visible across
     * threads, and a race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterTadaDriverInsuranceParams>? = null

    override fun fromJson(reader: JsonReader): RegisterTadaDriverInsuranceParams {
        var carRentalId: String? = null
        // Bit mask of parameters that still need their defaults. It starts with all bits set, and
        // only bit 1 (driverId, the second parameter) is ever cleared.
        var mask0 = 0xffffffff.toInt()
        var driverId: DriverId? = null
        var driverInsuranceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required string fails here at once, before the later
                // missing-property check.
                0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId",
                        "carRentalId", reader)
                1 -> {
                    driverId = nullableDriverIdAdapter.fromJson(reader)
                    // Clears bit 1 even for an explicit JSON null, so the null read from the JSON
                    // wins over the default. For example, -1 and 0xfffffffd gives 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> driverInsuranceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverInsuranceId",
                        "driverInsuranceId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffd only after driverId was read. Otherwise it is still all ones,
        // and the reflective defaults path runs.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RegisterTadaDriverInsuranceParams(
                carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId",
                        reader),
                driverId = driverId,
                driverInsuranceId = driverInsuranceId ?: throw Util.missingProperty("driverInsuranceId",
                        "driverInsuranceId", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RegisterTadaDriverInsuranceParams> = this.constructorRef ?:
                    RegisterTadaDriverInsuranceParams::class.java.getDeclaredConstructor(String::class.java,
                    DriverId::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing int mask tells the synthetic constructor which parameters to replace
            // with their defaults. A missing required string still throws before the call.
            return localConstructor.newInstance(
                carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
                driverId,
                driverInsuranceId ?: throw Util.missingProperty("driverInsuranceId", "driverInsuranceId",
                        reader),
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RegisterTadaDriverInsuranceParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value.carRentalId)
        writer.name("driverId")
        nullableDriverIdAdapter.toJson(writer, value.driverId)
        writer.name("driverInsuranceId")
        stringAdapter.toJson(writer, value.driverInsuranceId)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("RegisterTadaDriverInsuranceParams").append(')')
    }
}
