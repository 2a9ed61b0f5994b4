/*
 * Converts GetAddressParams to and from a JSON object with the single key location, and passes the
 * value to a nullable Location adapter. fromJson records in mask0 whether the key was seen. It
 * then picks either the plain constructor or a reflected default-argument constructor cached in
 * constructorRef. toJson throws on a null object but not on a null location.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Location

class GetAddressParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetAddressParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "location"
    )

    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(), "location")

    @Volatile
    private var constructorRef: Constructor<GetAddressParams>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GetAddressParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetAddressParams? {
        var location: Location? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the non-null list in FindIdResult, an explicit JSON null is accepted
                    // and stored here, and it still counts as the key being present.
                    location = nullableLocationAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffffffe only after the key was read, even when its value was null.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetAddressParams(location)
        } else {
            // When location is missing, bit 0 of mask0 stays set, so the synthetic constructor
            // applies the null default.
            val localConstructor: Constructor<GetAddressParams> = this.constructorRef ?:
            GetAddressParams::class.java.getDeclaredConstructor(Location::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(location, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GetAddressParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value.location)
        writer.endObject()
    }
}
