/*
 * Reads and writes GetAddressResult as a JSON object with the keys location and serviceTypes,
 * handing each value to an adapter taken from the Moshi instance. fromJson records which keys it
 * has seen in a bitmask. When both keys are present it calls the primary constructor directly;
 * otherwise it reflectively calls the defaults constructor, so absent keys take the defaults
 * declared in GetAddressResult. toJson always writes both keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.ServiceType

import java.lang.reflect.Constructor

@Suppress("ClassName")
class GetAddressResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetAddressResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("location", "serviceTypes")

    private val nullableAddressedLocationAdapter: JsonAdapter<AddressedLocation?> =
            moshi.adapter(AddressedLocation::class.java, emptySet(), "location")

    private val listOfServiceTypeAdapter: JsonAdapter<List<ServiceType>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ServiceType::class.java),
        emptySet(), "serviceTypes")

    /**
     * Caches the defaults constructor after its first reflective lookup; Volatile makes the cached
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<GetAddressResult>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GetAddressResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetAddressResult {
        // A bit that stays set marks a parameter to default, with bit 0 for location and bit 1 for
        // serviceTypes. Starting from -1, seeing both keys clears the two low bits and leaves
        // 0xfffffffc.
        var mask0 = -1
        var location: AddressedLocation? = null
        var serviceTypes: List<ServiceType>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    location = nullableAddressedLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    serviceTypes = listOfServiceTypeAdapter.fromJson(reader)
                    // An explicit JSON null is rejected because the property is non-null, whereas
                    // an absent key falls back to the empty list.
                    if (serviceTypes == null) {
                        throw Util.unexpectedNull("serviceTypes", "serviceTypes", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return GetAddressResult(
                    location,
                    serviceTypes as List<ServiceType>)
        } else {
            // For input carrying only location, mask0 becomes -2, so its set bit 1 makes the
            // constructor use emptyList() for serviceTypes; the trailing null fills the marker
            // parameter.
            val localConstructor: Constructor<GetAddressResult> = this.constructorRef ?:
                    GetAddressResult::class.java.getDeclaredConstructor(AddressedLocation::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    location,
                    serviceTypes,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetAddressResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        nullableAddressedLocationAdapter.toJson(writer, value_.location)
        writer.name("serviceTypes")
        listOfServiceTypeAdapter.toJson(writer, value_.serviceTypes)
        writer.endObject()
    }
}
