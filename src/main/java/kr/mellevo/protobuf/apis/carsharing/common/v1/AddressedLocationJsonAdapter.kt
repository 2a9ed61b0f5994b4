/*
 * Maps a JSON object with "location" and "address" keys to AddressedLocation and back, handing
 * each value to a nested adapter obtained from Moshi. While reading, a bit mask records which keys
 * appeared. When both appeared, the plain constructor is called. Otherwise a reflective
 * constructor lets Kotlin supply defaults for the absent ones. Writing emits both keys every time,
 * in a fixed order.
 */
package kr.mellevo.protobuf.apis.carsharing.common.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Location

/**
 * ```
 * GeneratedJsonAdapter(AddressedLocation)
 * ```
 */
class AddressedLocationJsonAdapter(moshi: Moshi) : JsonAdapter<AddressedLocation>() {

    private val options: JsonReader.Options = JsonReader.Options.of("location", "address")

    private val locationAdapter: JsonAdapter<Location?> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    private val addressAdapter: JsonAdapter<Address?> =
        moshi.adapter(Address::class.java, emptySet(), "address")

    /**
     * Looked up on the first read that lacks a key and then reused; if two threads race here, the
     * lookup only runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<AddressedLocation>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AddressedLocation)"

    override fun fromJson(reader: JsonReader): AddressedLocation {
        reader.beginObject()
        var location: Location? = null
        var address: Address? = null

        // All bits start set; reading location clears bit 0 and reading address clears bit 1.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    location = locationAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    address = addressAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were seen. If only "location" is
        // present, the mask is -2 and the branch below runs.
        if (mask0 == -4) {
            return AddressedLocation(location, address)
        } else {
            // Takes the values, the mask and a marker; each bit still set makes Kotlin use that
            // parameter's declared default instead of the passed value.
            val localConstructor: Constructor<AddressedLocation> =
                this.constructorRef ?: AddressedLocation::class.java.getDeclaredConstructor(
                    Location::class.java,
                    Address::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                location,
                address,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddressedLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
