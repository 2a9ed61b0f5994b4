/*
 * Converts CreateJaltaLixParams to and from a JSON object with the keys serialNumber and location,
 * handing each value to an adapter obtained from the Moshi instance. Reading walks the object's
 * names and records which fields were seen. It then builds the result either through the primary
 * constructor or through a reflective constructor that takes a bit mask of the fields left out;
 * that constructor is looked up once and cached. Writing emits both keys in a fixed order.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location

@Suppress("IfThenToElvis", "RedundantVisibilityModifier", "ClassName", "RedundantSemicolon", "SpellCheckingInspection", "LocalVariableName", "CanBeVal", "REDUNDANT_PROJECTION")
class CreateJaltaLixParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateJaltaLixParams>() {
    /**
     * Name positions here are the indices that selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serialNumber",
        "location")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "serialNumber")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    /**
     * Filled after the first reflective lookup. If two threads race, each may do the lookup once,
     * and both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CreateJaltaLixParams>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateJaltaLixParams)"

    }

    override fun fromJson(reader: JsonReader): CreateJaltaLixParams {
        var serialNumber: String? = null
        var location: Location? = null

        // A cleared bit marks a defaulted constructor parameter that was read from JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    serialNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "serialNumber", "serialNumber", reader)
                }

                1 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    // Clears bit 1, the bit for location. When nothing else is missing, the mask
                    // then equals 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, input that has location gives a mask of 0xfffffffd and uses the primary
        // constructor. Input without location keeps the mask at -1, so the mask-taking constructor
        // is used and Kotlin fills location with its declared default.
        return if (mask0 == 0xfffffffd.toInt()) {
            // All defaulted parameters were read; use the primary constructor.
            CreateJaltaLixParams(
                serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber",
                    "serialNumber", reader),
                location = location
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    CreateJaltaLixParams::class.java.getDeclaredConstructor(String::class.java,
                        Location::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                serialNumber ?: throw Util.missingProperty("serialNumber", "serialNumber", reader),
                location,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, params: CreateJaltaLixParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serialNumber")
        stringAdapter.toJson(writer, params.serialNumber)
        writer.name("location")
        // Location goes through the nullable adapter, so a null location is handed to the writer
        // as null rather than being skipped here.
        nullableLocationAdapter.toJson(writer, params.location)
        writer.endObject()
    }
}
