/*
 * Converts GetOnewayRecommendedPriceParams to and from a JSON object with the keys startPoint,
 * endPoint, serviceType and interval. Each value is handed to an adapter obtained from the Moshi
 * instance at construction. fromJson accepts the keys in any order and records which ones it saw
 * in a bit mask. When all four appeared it calls the ordinary constructor; otherwise it calls a
 * reflective constructor that receives the mask. toJson always writes the four keys in a fixed
 * order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.ServiceType

class GetOnewayRecommendedPriceParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetOnewayRecommendedPriceParams>() {
    /**
     * Looked up on first need and reused after that; volatile makes the stored reference visible
     * to other threads, and two threads racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetOnewayRecommendedPriceParams>? = null

    /**
     * The positions here are the indices that selectName returns, so this order must match
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("startPoint", "endPoint", "serviceType", "interval")

    /**
     * Shared by startPoint and endPoint, since both are RentalLocation.
     */
    private val nullableRentalLocationAdapter: JsonAdapter<RentalLocation?> =
        moshi.adapter(RentalLocation::class.java, emptySet(), "startPoint")

    private val serviceTypeAdapter: JsonAdapter<ServiceType> =
        moshi.adapter(ServiceType::class.java, emptySet(), "serviceType")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
        moshi.adapter(Interval::class.java, emptySet(), "interval")

    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(")
            append("GetOnewayRecommendedPriceParams")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetOnewayRecommendedPriceParams {
        var startPoint: RentalLocation? = null
        var endPoint: RentalLocation? = null
        var serviceType: ServiceType? = null
        var interval: Interval? = null
        // One bit per property; a cleared bit marks a property present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startPoint = nullableRentalLocationAdapter.fromJson(reader)
                    // Bits 1, 2, 4 and 8 stand for startPoint, endPoint, serviceType and interval,
                    // in that order.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    endPoint = nullableRentalLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // An explicit JSON null for serviceType fails here instead of reaching the
                    // constructor, because the property type is non-null.
                    serviceType = serviceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "serviceType",
                        "serviceType",
                        reader
                    )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    interval = nullableIntervalAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with its low four bits cleared is -16, so this holds only when all four keys were
        // read; for example, JSON without interval leaves bit 8 set, and mask0 ends as -8.
        if (mask0 == -16) {
            return GetOnewayRecommendedPriceParams(
                startPoint = startPoint,
                endPoint = endPoint,
                serviceType = serviceType as ServiceType,
                interval = interval
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<GetOnewayRecommendedPriceParams> = this.constructorRef
            ?: GetOnewayRecommendedPriceParams::class.java.getDeclaredConstructor(
                RentalLocation::class.java,
                RentalLocation::class.java,
                ServiceType::class.java,
                Interval::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask0 tell the constructor which arguments to replace with their
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(startPoint, endPoint, serviceType, interval, mask0, null)
    }

    /**
     * A null value throws; the message points callers to nullSafe() for nullable use.
     */
    override fun toJson(writer: JsonWriter, value_: GetOnewayRecommendedPriceParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startPoint")
        nullableRentalLocationAdapter.toJson(writer, value_.startPoint)
        writer.name("endPoint")
        nullableRentalLocationAdapter.toJson(writer, value_.endPoint)
        writer.name("serviceType")
        serviceTypeAdapter.toJson(writer, value_.serviceType)
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value_.interval)
        writer.endObject()
    }
}
