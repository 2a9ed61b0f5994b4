/*
 * Converts CheckPlaceParams to and from JSON objects with the keys location, startLocation and
 * serviceType, handing each value to an adapter taken from the Moshi instance. fromJson accepts
 * the keys in any order, skips unknown keys, and records in a bit mask which properties it saw. If
 * all three appeared, it calls the primary constructor directly. Otherwise it reflectively calls
 * the constructor that takes a defaults mask, so missing properties get their declared defaults.
 * toJson writes all three keys, in that order, every time.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Location
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.ServiceType

class CheckPlaceParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CheckPlaceParams>() {
    /**
     * The option indices 0, 1 and 2 match the branches of the when in fromJson. Reordering these
     * names would send each key to a different branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location",
            "startLocation", "serviceType")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
            moshi.adapter(Location::class.java, emptySet(), "location")

    private val nullableRentalLocationAdapter: JsonAdapter<RentalLocation?> =
            moshi.adapter(RentalLocation::class.java, emptySet(), "startLocation")

    private val serviceTypeAdapter: JsonAdapter<ServiceType> = moshi.adapter(ServiceType::class.java,
            emptySet(), "serviceType")

    @Volatile
    private var constructorRef: Constructor<CheckPlaceParams>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CheckPlaceParams").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckPlaceParams {
        // Each property read from JSON clears its bit; the rest fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        var location: Location? = null
        var startLocation: RentalLocation? = null
        var serviceType: ServiceType? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key and its value are
            // skipped, so unknown fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    // Clears bit 0. For example, if only location is present, the mask ends at
                    // 0xfffffffe (-2).
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    startLocation = nullableRentalLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    serviceType = serviceTypeAdapter.fromJson(reader)
                    // An explicit JSON null for serviceType is rejected because the property is
                    // non-null. A missing key instead falls back to the default.
                    if (serviceType == null) throw Util.unexpectedNull("serviceType", "serviceType",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1 and 2 from -1 leaves 0xfffffff8 (-8). That value means every key was
        // read, so no defaults are needed and the cast of serviceType cannot fail.
        if (mask0 == 0xfffffff8.toInt()) {
            return CheckPlaceParams(location, startLocation, serviceType as ServiceType)
        }
        val localConstructor: Constructor<CheckPlaceParams>? = constructorRef
                ?: CheckPlaceParams::class.java.getDeclaredConstructor(Location::class.java,
                        RentalLocation::class.java, ServiceType::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
        // Each bit still set in mask0 tells the constructor to use that property's default. For
        // example, with mask -2, startLocation and serviceType take their defaults even though
        // serviceType is passed as null.
        return localConstructor!!.newInstance(location, startLocation, serviceType, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CheckPlaceParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.name("startLocation")
        nullableRentalLocationAdapter.toJson(writer, value_.startLocation)
        writer.name("serviceType")
        serviceTypeAdapter.toJson(writer, value_.serviceType)
        writer.endObject()
    }
}
