/*
 * Converts GetServiceTypesResult to and from JSON with Moshi through a List<ServiceType> adapter.
 * If the serviceTypes key is present, the result is built directly. If the key is missing, the
 * Kotlin default-arguments constructor is found by reflection, cached after first use, and used so
 * the list falls back to its empty default.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.ServiceType

class GetServiceTypesResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetServiceTypesResult>() {

    /**
     * Holds the constructor after the first reflective lookup. It is volatile so a value stored by
     * one thread is seen by others; first calls that run at the same time each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetServiceTypesResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("serviceTypes")

    private val listOfServiceTypeAdapter: JsonAdapter<List<ServiceType>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ServiceType::class.java),
            emptySet(),
            "serviceTypes"
        )

    override fun toString(): String = StringBuilder(43)
        .append("GeneratedJsonAdapter(").append("GetServiceTypesResult")
        .append(')').toString()

    override fun fromJson(reader: JsonReader): GetServiceTypesResult {
        var serviceTypes: List<ServiceType>? = null
        // Each cleared bit marks a field read from JSON; set bits fall back to the default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with a JsonDataException naming the field,
                    // rather than being replaced by the default.
                    serviceTypes = listOfServiceTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceTypes", "serviceTypes", reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, so serviceTypes was read and no default is needed; for
        // example {"serviceTypes":[]} takes this path, while {} leaves mask at -1.
        if (mask == -2) {
            return GetServiceTypesResult(
                serviceTypes = serviceTypes as List<ServiceType>
            )
        }
        val localConstructor: Constructor<GetServiceTypesResult> = this.constructorRef
            ?: GetServiceTypesResult::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask -1, bit 0 tells the constructor to ignore the null passed for serviceTypes and
        // use emptyList(); the trailing null fills the marker parameter.
        return localConstructor.newInstance(serviceTypes, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetServiceTypesResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceTypes")
        listOfServiceTypeAdapter.toJson(writer, value_.serviceTypes)
        writer.endObject()
    }
}
