/*
 * Converts GetCarRentalsResult to and from a JSON object with the keys carRentals and nextToken,
 * using Moshi adapters for the element types. fromJson records which keys it saw in a bitmask.
 * When both keys are present it calls the primary constructor directly. Otherwise it calls the
 * Kotlin synthetic defaults constructor, which fills in the missing properties. toJson always
 * writes both keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class GetCarRentalsResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarRentalsResult>() {
    /**
     * Caches the reflected defaults constructor, looked up on first need; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetCarRentalsResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("carRentals", "nextToken")

    private val listOfCarRentalCompactAdapter: JsonAdapter<List<CarRentalCompact>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CarRentalCompact::class.java), emptySet(), "carRentals")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "nextToken")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("GetCarRentalsResult").append(')')
        }

    override fun fromJson(reader: JsonReader): GetCarRentalsResult {
        var carRentals_: List<CarRentalCompact>? = null
        var nextToken_: StringValue? = null
        // Each bit is cleared once the matching property has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for carRentals throws, while an absent key falls back
                    // to the emptyList default.
                    carRentals_ = listOfCarRentalCompactAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentals", "carRentals", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // Null is accepted here, since nextToken is nullable.
                    nextToken_ = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Keys other than carRentals and nextToken are skipped along with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is binary ...11111100, which is -4, so this path runs only
        // when both keys were read.
        if (mask0 == -4) {
            return GetCarRentalsResult(
                carRentals = carRentals_ as List<CarRentalCompact>,
                nextToken = nextToken_
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor
        val localConstructor = this.constructorRef ?: GetCarRentalsResult::class.java.getDeclaredConstructor(
            List::class.java,
            StringValue::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults. For example,
        // JSON with only carRentals leaves mask0 = -2, so bit 1 stays set and nextToken takes its
        // default of null.
        return localConstructor.newInstance(carRentals_, nextToken_, mask0, /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value_: GetCarRentalsResult?) {
        if (value_ == null) {
            // Writing a null top-level value is rejected; nullSafe() handles that case instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRentals")
        listOfCarRentalCompactAdapter.toJson(writer, value_.carRentals)
        writer.name("nextToken")
        nullableStringValueAdapter.toJson(writer, value_.nextToken)
        writer.endObject()
    }
}
