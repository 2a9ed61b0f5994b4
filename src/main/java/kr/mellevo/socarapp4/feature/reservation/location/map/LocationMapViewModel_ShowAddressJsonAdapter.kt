/*
 * Reads and writes ShowAddress as a JSON object with the names name and addressName, using one
 * shared String adapter for both. Reading records in a bitmask which names appeared. When both
 * appeared, the public constructor is used. Otherwise a defaults constructor is looked up by
 * reflection once, cached and called, so that absent properties take their Kotlin default values.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationMapViewModel_ShowAddressJsonAdapter(moshi: Moshi) : JsonAdapter<LocationMapViewModel.ShowAddress>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "addressName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<LocationMapViewModel.ShowAddress>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("LocationMapViewModel.ShowAddress")
        append(')')
    }

    override fun fromJson(reader: JsonReader): LocationMapViewModel.ShowAddress {
        var name: String? = null
        var addressName: String? = null
        // Starts with all bits set; bit 0 is cleared when name is read and bit 1 when addressName
        // is read.
        var localFlags: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is stored as it is and still clears the bit, so an explicit null
                    // replaces the default instead of falling back to it.
                    name = stringAdapter.fromJson(reader)
                    localFlags = localFlags and 0x1.inv()
                }
                1 -> {
                    addressName = stringAdapter.fromJson(reader)
                    localFlags = localFlags and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"A"} leaves -1 and not 1 = 0xfffffffe, which fails this test, so
        // addressName falls back to its default; reading both names gives 0xfffffffc.
        if (localFlags == 0xfffffffc.toInt()) {
            return LocationMapViewModel.ShowAddress(name, addressName)
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The constructor found here takes both strings, the mask and a marker argument,
                // and applies defaults for the parameters whose bit is still set.
                constructorRef =
                    LocationMapViewModel.ShowAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(name, addressName, localFlags, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LocationMapViewModel.ShowAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("addressName")
        stringAdapter.toJson(writer, value.addressName)
        writer.endObject()
    }
}
