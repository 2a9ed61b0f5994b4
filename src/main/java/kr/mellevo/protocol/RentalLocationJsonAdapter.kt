/*
 * Converts RentalLocation to and from a JSON object with four keys, handing each value to an
 * adapter taken from Moshi at construction. fromJson records which defaulted properties appeared
 * in a bit mask. When all of them appeared, it calls the primary constructor. Otherwise it
 * reflects on the defaults constructor so Kotlin supplies the missing values.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RentalLocationJsonAdapter(moshi: Moshi) : JsonAdapter<RentalLocation>() {
    /**
     * The order of these names gives the indices that selectName returns and that the branches in
     * fromJson match.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("addressType", "memo", "zoneId", "deliveryLocation")

    private val addressTypeAdapter: JsonAdapter<AddressType> =
            moshi.adapter(AddressType::class.java, emptySet(), "addressType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "memo")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "zoneId")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
            moshi.adapter(Location::class.java, emptySet(), "deliveryLocation")

    override fun fromJson(reader: JsonReader): RentalLocation {
        var addressType: AddressType? = null
        var memo: String? = null
        var zoneId: String? = null
        var deliveryLocation: Location? = null


        reader.beginObject()
        // Every bit starts set, and reading a defaulted property clears its bit: bit 0 for
        // addressType, bit 2 for zoneId, bit 3 for deliveryLocation. Memo has no default, so bit 1
        // stays set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    addressType = addressTypeAdapter.fromJson(reader)
                    // A JSON null here is an error, not a request for the default.
                    if (addressType == null) {
                        throw Util.unexpectedNull("addressType", "addressType", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    memo = stringAdapter.fromJson(reader)
                    if (memo == null) {
                        throw Util.unexpectedNull("memo", "memo", reader)
                    }
                }
                2 -> {
                    zoneId = nullableStringAdapter.fromJson(reader)
                    // An explicit null still counts as present and clears the bit.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deliveryLocation = nullableLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // With all three defaulted keys read, -1 minus 1, 4 and 8 gives -14. addressType cannot be
        // null here because its bit is cleared only after the null check.
        return if (mask0 == -14) {
            RentalLocation(
                    addressType = addressType!!,
                    memo = memo ?: throw Util.missingProperty("memo", "memo", reader),
                    zoneId = zoneId,
                    deliveryLocation = deliveryLocation
            )
        } else {
            // The parameter list is the four properties plus the int mask and a marker, which is
            // the shape Kotlin generates for default arguments. A set bit makes it use that
            // parameter's default. It is cached after the first lookup.
            val constructor = this.constructorRef ?: RentalLocation::class.java.getDeclaredConstructor(AddressType::class.java, String::class.java, String::class.java, Location::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // A missing memo fails before reflection, because memo has no default.
            constructor.newInstance(
                    addressType,
                    memo ?: throw Util.missingProperty("memo", "memo", reader),
                    zoneId,
                    deliveryLocation,
                    mask0,
                    null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<RentalLocation>? = null
    /**
     * Writes all four names every time and passes nulls for zoneId and deliveryLocation to their
     * nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: RentalLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressType")
        addressTypeAdapter.toJson(writer, value_.addressType)
        writer.name("memo")
        stringAdapter.toJson(writer, value_.memo)
        writer.name("zoneId")
        nullableStringAdapter.toJson(writer, value_.zoneId)
        writer.name("deliveryLocation")
        nullableLocationAdapter.toJson(writer, value_.deliveryLocation)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("RentalLocation")
            append(')')
        }
    }

}
