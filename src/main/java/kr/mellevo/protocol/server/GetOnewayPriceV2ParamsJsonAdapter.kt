/*
 * Converts GetOnewayPriceV2Params to and from a JSON object keyed by the four property names.
 * fromJson clears one bit of a mask for each key it reads. When all four keys were present, it
 * calls the primary constructor directly. Otherwise it reflectively calls the defaults constructor
 * that Kotlin generates, passing the mask so that every absent property takes its declared
 * default. toJson writes all four keys in the order of the options list.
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
import kr.mellevo.protocol.ServiceType

internal class GetOnewayPriceV2ParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetOnewayPriceV2Params>() {
    /**
     * Option indices 0 to 3 must match the branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startPoint", "endPoint", "serviceType",
        "interval")

    /**
     * One adapter instance serves both startPoint and endPoint.
     */
    private val nullableRentalLocationAdapter: JsonAdapter<RentalLocation?> =
            moshi.adapter(RentalLocation::class.java, emptySet(), "startPoint")

    private val serviceTypeAdapter: JsonAdapter<ServiceType> =
            moshi.adapter(ServiceType::class.java, emptySet(), "serviceType")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
            moshi.adapter(Interval::class.java, emptySet(), "interval")

    /**
     * Caches the reflective constructor so the lookup happens once. Concurrent first calls may
     * each perform the lookup, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<GetOnewayPriceV2Params>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("GetOnewayPriceV2Params").append(')') }

    override fun fromJson(reader: JsonReader): GetOnewayPriceV2Params {
        var startPoint: RentalLocation? = null
        var endPoint: RentalLocation? = null
        var serviceType: ServiceType? = null
        var interval: Interval? = null
        // All bits start set. Bit i is cleared when key i is read, and a bit still set tells the
        // defaults constructor to use that property's default.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startPoint = nullableRentalLocationAdapter.fromJson(reader)
                    mask1 = mask1 and (1.inv())
                }
                1 -> {
                    endPoint = nullableRentalLocationAdapter.fromJson(reader)
                    mask1 = mask1 and (2.inv())
                }
                2 -> {
                    // An explicit JSON null for serviceType fails with a JsonDataException. An
                    // absent key only leaves bit 2 set.
                    serviceType = serviceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceType",
                            "serviceType", reader)
                    mask1 = mask1 and (4.inv())
                }
                3 -> {
                    interval = nullableIntervalAdapter.fromJson(reader)
                    mask1 = mask1 and (8.inv())
                }
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -16 has its four low bits clear, which means every key was present. For example, JSON
        // with only startPoint and serviceType gives -1 & ~1 & ~4 = -6, so the reflective path
        // runs and defaults endPoint and interval to null.
        return if (mask1 == -16) {
            GetOnewayPriceV2Params(
                startPoint = startPoint,
                endPoint = endPoint,
                serviceType = serviceType as ServiceType,
                interval = interval)
        } else {
            // The volatile field is read once into a local.
            var constructorRef = constructorRef
            val constructor = if (constructorRef == null) {
                // The parameter list is the four property types, then an Int mask, then the marker
                // type, which is the shape of the defaults constructor.
                GetOnewayPriceV2Params::class.java.getDeclaredConstructor(RentalLocation::class.java,
                        RentalLocation::class.java, ServiceType::class.java, Interval::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it }
            } else constructorRef
            constructor.newInstance(
                /* startPoint = */ startPoint,
                /* endPoint = */ endPoint,
                /* serviceType = */ serviceType,
                /* interval = */ interval,
                /* mask1 = */ mask1,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetOnewayPriceV2Params?) {
        if (value == null) {
            // Null top-level values are rejected here; wrapping this adapter with nullSafe()
            // handles them before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("startPoint")
        nullableRentalLocationAdapter.toJson(writer, value.startPoint)
        writer.name("endPoint")
        nullableRentalLocationAdapter.toJson(writer, value.endPoint)
        writer.name("serviceType")
        serviceTypeAdapter.toJson(writer, value.serviceType)
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value.interval)
        writer.endObject()
    }
}
