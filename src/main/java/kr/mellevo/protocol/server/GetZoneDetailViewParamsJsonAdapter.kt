/*
 * Reads and writes GetZoneDetailViewParams as a JSON object with "zoneId" and "serviceType" keys,
 * skipping any other key. zoneId is required. An explicit JSON null for either key throws. When
 * serviceType is absent, the object is built through a constructor found by reflection, so the
 * class default applies. That constructor is cached for later reads.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.ServiceType

class GetZoneDetailViewParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetZoneDetailViewParams>() {

    /**
     * Position gives selectName's result: 0 for zoneId, 1 for serviceType, and -1 for anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zoneId", "serviceType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "zoneId")


    private val serviceTypeAdapter: JsonAdapter<ServiceType> = moshi.adapter(ServiceType::class.java,
    emptySet(), "serviceType")

    /**
     * Set lazily and shared across threads. A race at worst performs the reflective lookup twice.
     */
    @Volatile
    private var constructorRef: Constructor<GetZoneDetailViewParams>? = null

    public override fun toString(): String = buildString(45) {
    	append("GeneratedJsonAdapter(").append("GetZoneDetailViewParams").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetZoneDetailViewParams {
        var zoneId: String? = null
        var serviceType: ServiceType? = null
        // One bit per defaulted property, cleared once the property has been read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // zoneId has no default, so it never touches the mask. Its absence is caught after
                // the loop by missingProperty.
                0 -> zoneId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zoneId", "zoneId", reader)
                1 -> {
                    serviceType = serviceTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceType", "serviceType", reader)
                    // Clears bit 1 for serviceType, the second constructor parameter, so -1
                    // becomes 0xfffffffd. Bit 0 is never cleared, which the comparison below
                    // expects.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // True only when serviceType was read. The cast cannot fail then, because a null value
        // would already have thrown above.
        if (mask0 == 0xfffffffd.toInt()) {
            return GetZoneDetailViewParams(
            	zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
            	serviceType = serviceType as ServiceType
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor
        val localConstructor: Constructor<GetZoneDetailViewParams> = this.constructorRef
            ?: GetZoneDetailViewParams::class.java.getDeclaredConstructor(String::class.java,
                ServiceType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Reached when serviceType was absent. It is passed as null with bit 1 still set, so the
        // constructor substitutes ServiceType.values()[0]. zoneId is still checked for presence
        // first.
        return localConstructor.newInstance(
            zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
            serviceType,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetZoneDetailViewParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zoneId")
        stringAdapter.toJson(writer, value_.zoneId)
        writer.name("serviceType")
        serviceTypeAdapter.toJson(writer, value_.serviceType)
        writer.endObject()
    }
}
