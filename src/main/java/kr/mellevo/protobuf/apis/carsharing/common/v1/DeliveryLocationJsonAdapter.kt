/*
 * Maps JSON with "location", "addressType" and "memo" keys to DeliveryLocation and back. fromJson
 * tracks the two keys that have defaults in a mask, while memo has no default and must appear. A
 * JSON null for addressType or memo fails at once. With both defaulted keys present the
 * constructor is called directly; otherwise a cached reflective constructor lets Kotlin fill in
 * the defaults. toJson writes all three keys in order.
 */
package kr.mellevo.protobuf.apis.carsharing.common.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * ```
 * GeneratedJsonAdapter(DeliveryLocation)
 * ```
 */
class DeliveryLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryLocation>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("location", "addressType", "memo")

    private val locationAdapter: JsonAdapter<AddressedLocation?> =
        moshi.adapter(AddressedLocation::class.java, emptySet(), "location")

    private val addressTypeAdapter: JsonAdapter<DeliveryLocation.AddressType> =
        moshi.adapter(DeliveryLocation.AddressType::class.java, emptySet(), "addressType")

    private val memoAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "memo")

    @Volatile
    private var constructorRef: Constructor<DeliveryLocation>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryLocation)"

    override fun fromJson(reader: JsonReader): DeliveryLocation {
        reader.beginObject()

        // Bit 0 stands for location and bit 1 for addressType; memo gets no bit because it is
        // required.
        var mask0 = -1
        var location: AddressedLocation? = null
        var addressType: DeliveryLocation.AddressType? = null
        var memo: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    location = locationAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A null addressType throws instead of falling back to the default, since the
                    // property is non-null.
                    addressType = addressTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "addressType", "addressType", reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                // memo leaves the mask untouched; if it never appears, missingProperty catches
                // that after the loop.
                2 -> memo = memoAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("memo", "memo", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -4 means bits 0 and 1 were both cleared. Bit 1 is cleared only after a non-null
        // addressType is stored, so the cast below holds.
        if (mask0 == -4) {
            return DeliveryLocation(
                location,
                addressType as DeliveryLocation.AddressType,
                memo ?: throw Util.missingProperty("memo", "memo", reader)
            )
        } else {
            // For example, {"memo":"x"} leaves the mask at -1, so this constructor receives null
            // for location and addressType with both bits set. Kotlin then swaps in null and
            // ADDRESS_TYPE_UNSPECIFIED.
            val localConstructor: Constructor<DeliveryLocation> =
                this.constructorRef ?: DeliveryLocation::class.java.getDeclaredConstructor(
                    AddressedLocation::class.java,
                    DeliveryLocation.AddressType::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                location,
                addressType,
                memo ?: throw Util.missingProperty("memo", "memo", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("addressType")
        addressTypeAdapter.toJson(writer, value_.addressType)
        writer.name("memo")
        memoAdapter.toJson(writer, value_.memo)
        writer.endObject()
    }
}
