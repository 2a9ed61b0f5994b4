/*
 * Converts a ReservationLocation to and from a JSON object with the optional fields
 * "pseudoLocation", "addressedLocation" and "memo", handing each value to an adapter obtained from
 * the supplied Moshi. fromJson records in a bitmask which fields appeared. It then builds the
 * object through the primary constructor when all three appeared, or otherwise through a
 * reflectively found default-filling constructor cached in constructorRef. toJson writes all three
 * names in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.StringValue

public class ReservationLocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReservationLocation>() {
    /**
     * The index of each name here is the case number matched in fromJson, so reordering the names
     * requires reordering the cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pseudoLocation",
        "addressedLocation", "memo")

    private val nullablePseudoLocationAdapter: JsonAdapter<PseudoLocation?> =
        moshi.adapter(PseudoLocation::class.java, emptySet(), "pseudoLocation")

    private val nullableAddressedLocationAdapter: JsonAdapter<AddressedLocation?> =
        moshi.adapter(AddressedLocation::class.java, emptySet(), "addressedLocation")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "memo")

    /**
     * Looked up lazily on the first partial object; volatile so other threads see the cached
     * value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReservationLocation>? = null

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ReservationLocation").append(')')
    }

    public override fun fromJson(reader: JsonReader): ReservationLocation {
        var pseudoLocation: PseudoLocation? = null
        var addressedLocation: AddressedLocation? = null
        var memo: StringValue? = null
        // Starts with every bit set; bits 0, 1 and 2 are cleared when pseudoLocation,
        // addressedLocation or memo is read, even if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pseudoLocation = nullablePseudoLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    addressedLocation = nullableAddressedLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    memo = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // All three bits cleared means every field was present. With only "memo", for example,
        // mask0 is -1 and 4.inv(), so bits 0 and 1 stay set and the constructor below fills those
        // two parameters with their declared defaults; the trailing null is the marker argument.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            return ReservationLocation(
                pseudoLocation = pseudoLocation,
                addressedLocation = addressedLocation,
                memo = memo
            )
        }
        val localConstructor = this.constructorRef
        return (localConstructor ?: ReservationLocation::class.java.getDeclaredConstructor(PseudoLocation::class.java,
            AddressedLocation::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(pseudoLocation,
            addressedLocation, memo, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: ReservationLocation?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pseudoLocation")
        nullablePseudoLocationAdapter.toJson(writer, value_.pseudoLocation)
        writer.name("addressedLocation")
        nullableAddressedLocationAdapter.toJson(writer, value_.addressedLocation)
        writer.name("memo")
        nullableStringValueAdapter.toJson(writer, value_.memo)
        writer.endObject()
    }
}
